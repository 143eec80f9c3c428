// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

/**
 * A composite object whose parts are looked up by their class names.
 */
public interface IOwner {
	/**
	 * @param partIdentifier the fully qualified class name of the part
	 * @return the part, or null when there is none of that name
	 */
	Object getPart(String partIdentifier);
}
