// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

/**
 * Runs the first executing-enabled message, in the order added, that no scenario forbids.
 * Monitored messages are only watched, never run.
 */
public class CoordinatorStrategyNaiveImpl implements ICoordinatorStrategy {
	public MSDMethod chooseMethod(MSDMethodSet monitoringEnabled, MSDMethodSet executingEnabled,
			MSDMethodSet coldViolation, MSDMethodSet hotViolation) {
		for (MSDMethod method : executingEnabled)
			if (!hotViolation.contains(method))
				return method;
		return null;
	}
}
