// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One message of a scenario: a call of method messageID from sourceInstance to targetInstance.
 */
public class MSDMethod {
	public Object sourceInstance;
	public Object targetInstance;
	public int messageID;
	public ArrayList args;

	public MSDMethod(Object sourceInstance, Object targetInstance, int messageID, ArrayList args) {
		this.sourceInstance = sourceInstance;
		this.targetInstance = targetInstance;
		this.messageID = messageID;
		this.args = args;
	}

	/**
	 * The same message: the same source and target objects, the same id and equal arguments.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MSDMethod))
			return false;
		MSDMethod m = (MSDMethod) o;
		return sourceInstance == m.sourceInstance && targetInstance == m.targetInstance
				&& messageID == m.messageID && Objects.equals(args, m.args);
	}

	@Override
	public int hashCode() {
		return Objects.hash(System.identityHashCode(sourceInstance), System.identityHashCode(targetInstance), messageID, args);
	}
}
