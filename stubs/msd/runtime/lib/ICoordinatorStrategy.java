// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

/**
 * Chooses the next message to run from the messages the active scenarios allow.
 */
public interface ICoordinatorStrategy {
	/**
	 * @return the message to run next, or null when there is none
	 */
	MSDMethod chooseMethod(MSDMethodSet monitoringEnabled, MSDMethodSet executingEnabled,
			MSDMethodSet coldViolation, MSDMethodSet hotViolation);
}
