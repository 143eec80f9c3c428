// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The messages of one kind (monitored, executing-enabled, cold or hot violation), in the order
 * added.
 */
public class MSDMethodSet extends ArrayList<MSDMethod> {
	private static final long serialVersionUID = 1L;

	public void add(MSDMethod... methods) {
		addAll(Arrays.asList(methods));
	}
}
