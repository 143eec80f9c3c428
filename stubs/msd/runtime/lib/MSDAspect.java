// Stand-in for the scenario runtime msd.runtime.lib, which cannot be had; written from its callers.
package msd.runtime.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;

/**
 * Base of the scenario aspects. Each scenario runs as active copies: a copy is made by a minimal
 * event, moves from cut to cut as the subclass hands it messages, and leaves when it completes.
 */
public abstract class MSDAspect {
	private static final Logger LOG = Logger.getLogger(MSDAspect.class.getName());

	/** The sizes of a copy's cut, lifeline instances and variables. */
	protected int numberOfLifeLines;
	protected int numberOfInstances;
	protected int numberOfVariables;

	private final ArrayList<Integer> minimalEvents = new ArrayList<Integer>();
	private final ArrayList<int[]> hotCuts = new ArrayList<int[]>();
	private int[] lastCut;
	private final ArrayList<ActiveMSDAspect> activeMSDs = new ArrayList<ActiveMSDAspect>();

	protected abstract void changeActiveMSDCutState(int messageID, Object sourceObject, Object targetObject,
			ActiveMSDAspect amsd, ArrayList args);

	protected abstract void doBindings(ActiveMSDAspect amsd);

	protected abstract void getActiveMSDCutState(MSDMethodSet ME, MSDMethodSet EE, MSDMethodSet CV,
			MSDMethodSet HV, ActiveMSDAspect amsd);

	protected void addMinimalEvent(int messageID) {
		minimalEvents.add(messageID);
	}

	protected void setHotCut(int... cut) {
		hotCuts.add(cut);
	}

	protected void setLastCut(int... cut) {
		lastCut = cut;
	}

	protected ArrayList getArgsList(Object arg) {
		ArrayList<Object> args = new ArrayList<Object>();
		args.add(arg);
		return args;
	}

	/**
	 * @return o as a lifeline of the given type: o itself, the part of that type of an owner, or,
	 *         for an interface type, the owner of a part; null when none fits
	 */
	protected <T> T getUnifiable(Object o, Class<T> type) {
		if (type.isInstance(o))
			return type.cast(o);
		if (o instanceof IOwner) {
			Object part = ((IOwner) o).getPart(type.getName());
			if (type.isInstance(part))
				return type.cast(part);
		}
		if (type.isInterface() && o instanceof IPart) {
			Object owner = ((IPart) o).getOwner();
			if (type.isInstance(owner))
				return type.cast(owner);
		}
		return null;
	}

	/**
	 * Hands a message to each active copy; a minimal event also starts a new copy, kept only when
	 * the message moved it and did not complete it.
	 */
	protected <S, T> void changeCutState(int messageID, S source, T target, ArrayList args) {
		for (ActiveMSDAspect amsd : new ArrayList<ActiveMSDAspect>(activeMSDs))
			changeActiveMSDCutState(messageID, source, target, amsd, args);
		if (minimalEvents.contains(messageID)) {
			ActiveMSDAspect amsd = new ActiveMSDAspect();
			doBindings(amsd);
			changeActiveMSDCutState(messageID, source, target, amsd, args);
			if (!amsd.completed && !amsd.isInCut(new int[numberOfLifeLines]))
				activeMSDs.add(amsd);
		}
	}

	/**
	 * Each active copy adds the messages it monitors, enables, or forbids at its cut.
	 */
	public void getCutState(MSDMethodSet ME, MSDMethodSet EE, MSDMethodSet CV, MSDMethodSet HV) {
		for (ActiveMSDAspect amsd : new ArrayList<ActiveMSDAspect>(activeMSDs))
			getActiveMSDCutState(ME, EE, CV, HV, amsd);
	}

	public static void handlingEvent(JoinPoint joinPoint) {
		LOG.fine(() -> "handling " + joinPoint);
	}

	/**
	 * One running copy of the scenario: its cut, its bound lifeline instances and variables.
	 */
	public class ActiveMSDAspect {
		private int[] cut = new int[numberOfLifeLines];
		private final Object[] lineInstances = new Object[numberOfInstances];
		private final Object[] privateVariables = new Object[numberOfVariables];
		private boolean completed;

		/** Null stands for an unbound lifeline. */
		public boolean instancesEquals(int line, Object o) {
			return lineInstances[line] == o;
		}

		public boolean variableEquals(int index, Object o) {
			return Objects.equals(privateVariables[index], o);
		}

		public boolean isInCut(int... aCut) {
			return Arrays.equals(cut, aCut);
		}

		public void setCut(int... aCut) {
			cut = aCut;
		}

		public void setLineInstance(int line, Object o) {
			lineInstances[line] = o;
		}

		public Object getLineInstance(int line) {
			return lineInstances[line];
		}

		public void setPrivateVariable(int index, Object o) {
			privateVariables[index] = o;
		}

		public Object getPrivateVariable(int index) {
			return privateVariables[index];
		}

		public boolean checkOwnerType(Object o, Class type) {
			return o instanceof IPart && type.isInstance(((IPart) o).getOwner());
		}

		public boolean checkEqualOwners(Object a, Object b) {
			return a instanceof IPart && b instanceof IPart && ((IPart) a).getOwner() != null
					&& ((IPart) a).getOwner() == ((IPart) b).getOwner();
		}

		public boolean ownerInstanceEqual(Object o, int line) {
			return o instanceof IPart && ((IPart) o).getOwner() == lineInstances[line];
		}

		/**
		 * Called when a message stopped the copy where it is. The copy ends: at the last cut as
		 * finished, at a cold cut quietly, and at a hot cut with a hot violation reported.
		 */
		public boolean checkViolation() {
			if (isInCut(lastCut))
				return true;
			for (int[] hotCut : hotCuts)
				if (isInCut(hotCut))
					System.err.println("hot violation in " + MSDAspect.this.getClass().getSimpleName() + " at cut " + Arrays.toString(cut));
			return true;
		}

		public void completion() {
			completed = true;
			activeMSDs.remove(this);
		}
	}
}
