// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

/**
 * A part of a composite object, such as a view's input pane.
 */
public interface IPart {
	/**
	 * @return the composite object this part belongs to
	 */
	Object getOwner();
}
