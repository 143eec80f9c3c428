/*
 * Checks at run time that the phone book controller reacts to each user input the way scenario 1
 * prescribes. Each after-advice catches a call, either userHasInput from the view to the
 * controller or setState, searchPhoneNumber, setName, saveAll or addAnEntry from the controller to
 * the model. It maps the caller and receiver onto lifeline types through getUnifiable and passes
 * them to the inherited changeCutState. The protected hooks changeActiveMSDCutState,
 * evaluateCondition, doBindings and getActiveMSDCutState share one piece of state: an
 * ActiveMSDAspect whose lifeline instances, private variable slots and cut they read and write.
 * The only instance is built in the static initializer and returned by aspectOf.
 */
package phonebook.aspects;

import java.util.ArrayList;

import msd.runtime.lib.MSDAspect;
import msd.runtime.lib.MSDMethod;
import msd.runtime.lib.MSDMethodSet;

import mvc.interfaces.IView;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import phonebook.MSDEnv;
import phonebook.PhoneBookConstants;
import phonebook.PhoneBookController;
import phonebook.model.PhoneBookModel;

/**
 * This is an aspect for phonebook program which enables MSD user input verification
 */
@SuppressWarnings("unused")
@Aspect
public class MSDAspectUserInput extends MSDAspect {
	/**
	 * Lifeline slots for the view, controller and model, which match numberOfLifeLines = 3. The
	 * code below passes these indices as literal numbers to setLineInstance, getLineInstance and
	 * instancesEquals.
	 */
	static final int IView_INST_iView = 0;
	static final int PhoneBookController_INST_controller = 1;
	static final int PhoneBookModel_INST_model = 2;
	
	/**
	 * Private variable slots 0 to 10, used as literals with getPrivateVariable, setPrivateVariable
	 * and variableEquals. Slot 3 holds the user input captured from userHasInput. doBindings fills
	 * every other slot with a fixed PhoneBookConstants state value.
	 */
	static final int Integer_arg_exact_sFirst0 = 0;
	static final int Integer_arg_exact_sThird4 = 1;
	static final int Integer_arg_exact_sFive8 = 2;
	static final int String_arg_symbolic_input = 3;
	static final int Integer_arg_exact_sEight14 = 4;
	static final int Integer_arg_exact_sSix10 = 5;
	static final int Integer_arg_exact_sFour6 = 6;
	static final int Integer_arg_exact_sLast18 = 7;
	static final int Integer_arg_exact_sSecond2 = 8;
	static final int Integer_arg_exact_sNine16 = 9;
	static final int Integer_arg_exact_sSeven12 = 10;

	/**
	 * Stays null when initAspectInstance succeeds. Otherwise it holds the exception, which
	 * aspectOf passes on as the cause.
	 */
	private static Throwable initFailureCause;
	/**
	 * The single instance returned by aspectOf. It stays null only when the constructor threw
	 * during static initialization.
	 */
	public static MSDAspectUserInput ajc$perSingletonInstance;

	static {
		// An exception thrown while creating the instance is kept in initFailureCause so
		// aspectOf can report it, rather than the class failing to load.
		try {
			initAspectInstance();
		} catch (Throwable e) {
			initFailureCause = e;
		}
	}

	// registers the minimal event and the hot and last cuts of MSD 1
	MSDAspectUserInput() {
		// userHasInput is the only message that changeActiveMSDCutState accepts from the initial
		// cut (0,0,0), so it is the single minimal event.
		addMinimalEvent(MSDMethods.IView_PhoneBookController_userHasInput);
		// These 13 hot cuts are exactly the cuts at which getActiveMSDCutState files the
		// unexpected messages under HV. The two expecting cuts left out, (15,13) and (26,24), use
		// CV instead.
		setHotCut(1, 20, 18);
		setHotCut(1, 21, 19);
		setHotCut(1, 4, 2);
		setHotCut(1, 6, 4);
		setHotCut(1, 7, 5);
		setHotCut(1, 9, 7);
		setHotCut(1, 29, 27);
		setHotCut(1, 24, 22);
		setHotCut(1, 27, 25);
		setHotCut(1, 14, 12);
		setHotCut(1, 17, 15);
		setHotCut(1, 18, 16);
		setHotCut(1, 11, 9);
		// Every branch of changeActiveMSDCutState ends at this cut once condition 6 holds, and
		// that condition always returns true.
		setLastCut(1, 32, 30);
		// These counts must agree with the index constants above: three lifeline slots (0 to 2)
		// and eleven private variable slots (0 to 10).
		numberOfLifeLines = 3;
		numberOfInstances = 3;
		numberOfVariables = 11;
	}
	
	// careful: in @After directive, make sure the first parameter is caller
	// the second is reciever
	@SuppressWarnings("unused")
	@Pointcut(value = "call(void userHasInput(..))" + " && target(receiver)" + " && this(caller)" + " && args(symbolic_input)", argNames = "caller,receiver,symbolic_input")
	void IView_PhoneBookController_userHasInput(Object caller, Object receiver, String symbolic_input) {	}

	@After(value = "IView_PhoneBookController_userHasInput(caller, receiver, symbolic_input)", argNames = "caller,receiver,symbolic_input")
	public void afterIViewPhoneBookControllerUserHasInput(Object caller, Object receiver, String symbolic_input) {
		// The single argument is wrapped in a list. changeActiveMSDCutState reads it as
		// args.get(0) and stores it in private slot 3.
		ArrayList args = getArgsList(symbolic_input);
		// get lifeline objects from context
		IView iView = this.<IView>getUnifiable(caller, IView.class);
		// A null from getUnifiable on either side makes the advice skip this call, so the monitor
		// never sees it.
		PhoneBookController phoneBookController = this.<PhoneBookController>getUnifiable(receiver, PhoneBookController.class);

		// call msd moniter routine
		if ((phoneBookController != null) && (iView != null)) {
			// Type parameters and arguments go in source-then-target order: view first, then
			// controller.
			this.<IView, PhoneBookController>changeCutState(MSDMethods.IView_PhoneBookController_userHasInput, iView, phoneBookController, args);
		}

	}

	@SuppressWarnings("unused")
	@Pointcut(value = "call(void setState(..))" + " && target(receiver)" + " && this(caller)" + " && args(exact_sLast18)", argNames = "caller,receiver,exact_sLast18")
	void PhoneBookController_PhoneBookModel_setState(Object caller, Object receiver, Integer exact_sLast18) {	}

	@After(value = "PhoneBookController_PhoneBookModel_setState(caller, receiver, exact_sLast18)", argNames = "caller,receiver,exact_sLast18")
	public void afterPhoneBookControllerPhoneBookModelSetState(Object caller, Object receiver, Integer exact_sLast18) {
		// changeActiveMSDCutState compares this state value against one private slot per expected
		// cut.
		ArrayList args = getArgsList(exact_sLast18);
		// get lifeline objects from context
		PhoneBookController phoneBookController = this.<PhoneBookController>getUnifiable(caller, PhoneBookController.class);

		PhoneBookModel phoneBookModel = this.<PhoneBookModel>getUnifiable(receiver, PhoneBookModel.class);

		// call msd moniter routine
		if ((phoneBookModel != null) && (phoneBookController != null)) {
			// Controller is the source and model the target, matching lifeline slots 1 and 2.
			this.<PhoneBookController, PhoneBookModel>changeCutState(MSDMethods.PhoneBookController_PhoneBookModel_setState, phoneBookController, phoneBookModel, args);
		}

	}

	/**
	 * The searched string must equal the input stored in slot 3 for the message to count.
	 */
	@SuppressWarnings("unused")
	@Pointcut(value = "call(void searchPhoneNumber(..))" + " && target(receiver)" + " && this(caller)" + " && args(symbolic_input)", argNames = "caller,receiver,symbolic_input")
	void PhoneBookController_PhoneBookModel_searchPhoneNumber(Object caller, Object receiver, String symbolic_input) {	}

	@After(value = "PhoneBookController_PhoneBookModel_searchPhoneNumber(caller, receiver, symbolic_input)", argNames = "caller,receiver,symbolic_input")
	public void afterPhoneBookControllerPhoneBookModelSearchPhoneNumber(Object caller, Object receiver, String symbolic_input) {
		// Only the list's first element is read, and it is compared with slot 3.
		ArrayList args = getArgsList(symbolic_input);
		// get lifeline objects from context
		PhoneBookController phoneBookController = this.<PhoneBookController>getUnifiable(caller, PhoneBookController.class);

		PhoneBookModel phoneBookModel = this.<PhoneBookModel>getUnifiable(receiver, PhoneBookModel.class);

		// call msd moniter routine
		if ((phoneBookModel != null) && (phoneBookController != null)) {
			this.<PhoneBookController, PhoneBookModel>changeCutState(MSDMethods.PhoneBookController_PhoneBookModel_searchPhoneNumber, phoneBookController, phoneBookModel, args);
		}

	}

	/**
	 * Matched like searchPhoneNumber: the name must equal the stored input in slot 3.
	 */
	@SuppressWarnings("unused")
	@Pointcut(value = "call(void setName(..))" + " && target(receiver)" + " && this(caller)" + " && args(symbolic_input)", argNames = "caller,receiver,symbolic_input")
	void PhoneBookController_PhoneBookModel_setName(Object caller, Object receiver, String symbolic_input) {	}

	@After(value = "PhoneBookController_PhoneBookModel_setName(caller, receiver, symbolic_input)", argNames = "caller,receiver,symbolic_input")
	public void afterPhoneBookControllerPhoneBookModelSetName(Object caller, Object receiver, String symbolic_input) {
		// The name argument becomes args.get(0) for the comparison with slot 3.
		ArrayList args = getArgsList(symbolic_input);
		// get lifeline objects from context
		PhoneBookController phoneBookController = this.<PhoneBookController>getUnifiable(caller, PhoneBookController.class);

		PhoneBookModel phoneBookModel = this.<PhoneBookModel>getUnifiable(receiver, PhoneBookModel.class);

		// call msd moniter routine
		if ((phoneBookModel != null) && (phoneBookController != null)) {
			this.<PhoneBookController, PhoneBookModel>changeCutState(MSDMethods.PhoneBookController_PhoneBookModel_setName, phoneBookController, phoneBookModel, args);
		}

	}

	/**
	 * saveAll takes no arguments, so the pointcut has no args clause.
	 */
	@SuppressWarnings("unused")
	@Pointcut(value = "call(void saveAll(..))" + " && target(receiver)" + " && this(caller)", argNames = "caller,receiver")
	void PhoneBookController_PhoneBookModel_saveAll(Object caller, Object receiver) {	}

	@After(value = "PhoneBookController_PhoneBookModel_saveAll(caller, receiver)", argNames = "caller,receiver")
	public void afterPhoneBookControllerPhoneBookModelSaveAll(Object caller, Object receiver) {
		// get lifeline objects from context
		PhoneBookController phoneBookController = this.<PhoneBookController>getUnifiable(caller, PhoneBookController.class);

		PhoneBookModel phoneBookModel = this.<PhoneBookModel>getUnifiable(receiver, PhoneBookModel.class);

		// call msd moniter routine
		if ((phoneBookModel != null) && (phoneBookController != null)) {
			// null is passed for the argument list because the saveAll case in
			// changeActiveMSDCutState never reads args.
			this.<PhoneBookController, PhoneBookModel>changeCutState(MSDMethods.PhoneBookController_PhoneBookModel_saveAll, phoneBookController, phoneBookModel, null);
		}

	}

	/**
	 * The entry argument must equal the stored input in slot 3, just as for setName.
	 */
	@SuppressWarnings("unused")
	@Pointcut(value = "call(void addAnEntry(..))" + " && target(receiver)" + " && this(caller)" + " && args(symbolic_input)", argNames = "caller,receiver,symbolic_input")
	void PhoneBookController_PhoneBookModel_addAnEntry(Object caller, Object receiver, String symbolic_input) {	}

	@After(value = "PhoneBookController_PhoneBookModel_addAnEntry(caller, receiver, symbolic_input)", argNames = "caller,receiver,symbolic_input")
	public void afterPhoneBookControllerPhoneBookModelAddAnEntry(Object caller, Object receiver, String symbolic_input) {
		// The entry string is wrapped so that changeActiveMSDCutState can compare args.get(0) with
		// slot 3.
		ArrayList args = getArgsList(symbolic_input);
		// get lifeline objects from context
		PhoneBookController phoneBookController = this.<PhoneBookController>getUnifiable(caller, PhoneBookController.class);

		PhoneBookModel phoneBookModel = this.<PhoneBookModel>getUnifiable(receiver, PhoneBookModel.class);

		// call msd moniter routine
		if ((phoneBookModel != null) && (phoneBookController != null)) {
			this.<PhoneBookController, PhoneBookModel>changeCutState(MSDMethods.PhoneBookController_PhoneBookModel_addAnEntry, phoneBookController, phoneBookModel, args);
		}

	}

	/**
	 * msdNumber is matched against MSDMethods message ids. Each case checks that the message's
	 * objects, and its argument where there is one, match what this ActiveMSDAspect holds. If the
	 * cut is the one that expects the message, the cut advances. Moves that end at a hot cut
	 * return at once. Moves that end at a cold or last cut break out to the violation check at the
	 * bottom.
	 */
	protected void changeActiveMSDCutState(int msdNumber, Object sourceObject, Object targetObject, MSDAspect.ActiveMSDAspect amsd, ArrayList args) {
		// Becomes true once the message's objects and argument match this copy's bindings. If it
		// is still false at the end of a case, the message does not concern this copy, and the
		// method returns without checking violations.
		boolean method_cut_bound = false;
		// state machine
		switch (msdNumber) {
		case MSDMethods.IView_PhoneBookController_userHasInput:
			// Both the view and controller slots being empty means this copy has not started, so
			// the message is taken as the first event.
			if (amsd.instancesEquals(1, null) && amsd.instancesEquals(0, null)) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(0, 0, 0)) {
					// bind lifeline instances
					amsd.setLineInstance(1, targetObject);
					// The view and controller are bound here; doBindings supplies the model slot.
					amsd.setLineInstance(0, sourceObject);
					// bind private variables
					amsd.setPrivateVariable(3, args.get(0));
					// move cut to a new state
					amsd.setCut(1, 1, 0);
					// When condition 1 fails (null or empty input), the cut stays at (1,0), and
					// the break below leads to the violation check.
					if (evaluateCondition(1, amsd)) {
						amsd.setCut(1, 2, 0);
						amsd.setCut(1, 2, 0);
						// check called method
						if (evaluateCondition(2, amsd)) {
							amsd.setCut(1, 3, 1);
							amsd.setCut(1, 3, 1);
							// check called method
							if (evaluateCondition(3, amsd)) {
								amsd.setCut(1, 4, 2);
								// Returning here skips checkViolation, which leaves the copy
								// waiting at a hot cut.
								return;
							} else {
								if (evaluateCondition(4, amsd)) {
									// The quit command in the idle state leads to (6,4), where
									// saveAll is the expected message.
									amsd.setCut(1, 6, 4);
									return;
								} else {
									if (evaluateCondition(5, amsd)) {
										amsd.setCut(1, 9, 7);
										return;
									} else {
										if (evaluateCondition(6, amsd)) {
											amsd.setCut(1, 11, 9);
											return;
										} else {
											// No command matched, so the cut steps through
											// (13,11). Condition 6 always returns true, which
											// takes it straight on to the last cut.
											amsd.setCut(1, 13, 11);
											if (evaluateCondition(6, amsd)) {
												amsd.setCut(1, 32, 30);
											}
										}
									}
								}
							}
						} else {
							// Conditions 8 to 11 test the model state: adding a name, adding a
							// number, searching, and search result or error.
							if (evaluateCondition(8, amsd)) {
								amsd.setCut(1, 14, 12);
								return;
							} else {
								if (evaluateCondition(9, amsd)) {
									// While a number is being added, the next expected message is
									// addAnEntry with the stored input.
									amsd.setCut(1, 17, 15);
									return;
								} else {
									if (evaluateCondition(10, amsd)) {
										amsd.setCut(1, 20, 18);
										return;
									} else {
										if (evaluateCondition(11, amsd)) {
											// In the search result or error state, the stored
											// input is tested as a command: start, quit, or
											// anything else.
											amsd.setCut(1, 23, 21);
											amsd.setCut(1, 23, 21);
											// check called method
											if (evaluateCondition(12, amsd)) {
												amsd.setCut(1, 24, 22);
												return;
											} else {
												if (evaluateCondition(4, amsd)) {
													// Quitting from this branch reaches (26,24). That
													// cut is not hot, so getActiveMSDCutState files the
													// other messages under CV there.
													amsd.setCut(1, 26, 24);
													return;
												} else {
													if (evaluateCondition(6, amsd)) {
														amsd.setCut(1, 29, 27);
														return;
													} else {
														amsd.setCut(1, 31, 29);
														if (evaluateCondition(6, amsd)) {
															amsd.setCut(1, 32, 30);
														}
													}
												}
											}
										} else {
											// No known model state matched, so the cut jumps
											// directly to the last cut.
											amsd.setCut(1, 32, 30);
										}
									}
								}
							}
						}
					}
					// The break, not a return, makes the violation check at the bottom run after a
					// start that reached a cold or last cut.
					break;
				}
			}
			// For a copy that is already running, userHasInput between its own view and controller
			// counts as bound and leads to the violation check. Any other pair returns without
			// changing anything.
			if (amsd.instancesEquals(0, sourceObject) && amsd.instancesEquals(1, targetObject)) {
				method_cut_bound = true;
			}
			if (!method_cut_bound) {
				return;
			}
			break;
		// saveAll is expected at two cuts: (26,24) after quit in the search result or error
		// branch, and (6,4) after quit in the idle branch.
		case MSDMethods.PhoneBookController_PhoneBookModel_saveAll:
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject)) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 26, 24)) {
					amsd.setCut(1, 27, 25);
					return;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject)) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 6, 4)) {
					amsd.setCut(1, 7, 5);
					return;
				}
			}
			if (!method_cut_bound) {
				return;
			}
			break;
		case MSDMethods.PhoneBookController_PhoneBookModel_addAnEntry:
			// A matching addAnEntry advances (17,15) to (18,16), a hot cut where setState with
			// slot 5 is expected.
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(3, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 17, 15)) {
					amsd.setCut(1, 18, 16);
					return;
				}
			}
			if (!method_cut_bound) {
				return;
			}
			break;
		// Each block below compares the argument with a different private slot and expects a
		// different cut. Example: at (4,2), setState(STATE_ADD_NAME) matches slot 0. The cut goes
		// to (5,3), then (13,11), then (32,30), and then the violation check runs. A block that
		// matches the objects and argument but not the cut still sets method_cut_bound and falls
		// through to the next block.
		case MSDMethods.PhoneBookController_PhoneBookModel_setState:
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(10, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 21, 19)) {
					amsd.setCut(1, 22, 20);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 32, 30);
					}
					// The break leaves the switch, so checkViolation runs; it does not leave the
					// method.
					break;
				}
			}
			// Slot 7 (STATE_ERROR) closes the path that started from the start command at (29,27).
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(7, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 29, 27)) {
					amsd.setCut(1, 30, 28);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 31, 29);
						amsd.setCut(1, 31, 29);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(4, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 24, 22)) {
					amsd.setCut(1, 25, 23);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 31, 29);
						amsd.setCut(1, 31, 29);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(9, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 27, 25)) {
					amsd.setCut(1, 28, 26);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 31, 29);
						amsd.setCut(1, 31, 29);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			// Slot 2 (STATE_ADD_NUMBER) follows setName at (15,13).
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(2, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 15, 13)) {
					amsd.setCut(1, 16, 14);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 32, 30);
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(1, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 9, 7)) {
					amsd.setCut(1, 10, 8);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 13, 11);
						amsd.setCut(1, 13, 11);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(8, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 7, 5)) {
					amsd.setCut(1, 8, 6);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 13, 11);
						amsd.setCut(1, 13, 11);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(0, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 4, 2)) {
					amsd.setCut(1, 5, 3);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 13, 11);
						amsd.setCut(1, 13, 11);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(6, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 11, 9)) {
					amsd.setCut(1, 12, 10);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 13, 11);
						amsd.setCut(1, 13, 11);
						if (evaluateCondition(6, amsd)) {
							amsd.setCut(1, 32, 30);
						}
					}
					break;
				}
			}
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(5, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 18, 16)) {
					amsd.setCut(1, 19, 17);
					if (evaluateCondition(6, amsd)) {
						amsd.setCut(1, 32, 30);
					}
					break;
				}
			}
			// If the message matched the bindings but no expected cut, it still reaches the
			// violation check below.
			if (!method_cut_bound) {
				return;
			}
			break;
		case MSDMethods.PhoneBookController_PhoneBookModel_searchPhoneNumber:
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(3, args.get(0)))) {
				// The searched string must equal the input captured at the start of this copy.
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 20, 18)) {
					// (21,19) is hot; setState with slot 10, STATE_SEARCH_RESULT, must follow.
					amsd.setCut(1, 21, 19);
					return;
				}
			}
			if (!method_cut_bound) {
				return;
			}
			break;
		case MSDMethods.PhoneBookController_PhoneBookModel_setName:
			if (amsd.instancesEquals(1, sourceObject) && amsd.instancesEquals(2, targetObject) && (amsd.variableEquals(3, args.get(0)))) {
				method_cut_bound = true;
				// check if the cut is active in this MSD
				if (amsd.isInCut(1, 14, 12)) {
					// From (15,13), a cut that is not hot, setState with slot 2 is expected next.
					amsd.setCut(1, 15, 13);
					return;
				}
			}
			if (!method_cut_bound) {
				return;
			}
			break;
		default:
			break;
		}
		// This check is reached only through a break: from the start path, from moves that end at
		// a cold or last cut, or from a bound message that matched no expected cut.
		if (amsd.checkViolation()) {
			amsd.completion();
		}
	}

	/**
	 * Reads every lifeline and slot into locals, then tests the numbered condition. Condition 6
	 * always returns true, so it acts as an unconditional step. Condition 7, and any number
	 * without a case, returns false.
	 */
	private boolean evaluateCondition(int conditionNumber, MSDAspect.ActiveMSDAspect amsd) {
		// write the unify assignment
		IView iView;
		PhoneBookController controller;
		PhoneBookModel model;
		Integer sFirst0;
		Integer sThird4;
		Integer sFive8;
		String input;
		Integer sEight14;
		Integer sSix10;
		Integer sFour6;
		Integer sLast18;
		Integer sSecond2;
		Integer sNine16;
		Integer sSeven12;
		boolean returnValue = false;
		// Each slot is cast to the type used below, so a slot holding another type throws
		// ClassCastException.
		iView = (IView) amsd.getLineInstance(0);
		controller = (PhoneBookController) amsd.getLineInstance(1);
		model = (PhoneBookModel) amsd.getLineInstance(2);
		sFirst0 = (Integer) amsd.getPrivateVariable(0);
		sThird4 = (Integer) amsd.getPrivateVariable(1);
		sFive8 = (Integer) amsd.getPrivateVariable(2);
		input = (String) amsd.getPrivateVariable(3);
		sEight14 = (Integer) amsd.getPrivateVariable(4);
		sSix10 = (Integer) amsd.getPrivateVariable(5);
		sFour6 = (Integer) amsd.getPrivateVariable(6);
		sLast18 = (Integer) amsd.getPrivateVariable(7);
		sSecond2 = (Integer) amsd.getPrivateVariable(8);
		sNine16 = (Integer) amsd.getPrivateVariable(9);
		sSeven12 = (Integer) amsd.getPrivateVariable(10);
		// change the condition of cut
		switch (conditionNumber) {
		case 1:
			// A null or empty input fails the condition, so no command branch is tried.
			if (input == null || input.length() == 0) {
				returnValue = false;
			} 
			else {
				returnValue = true;
			}
			break;
		case 2:
			// Conditions 2 and 8 to 11 dereference the model bound by doBindings.
			if (model.getState() == PhoneBookConstants.STATE_IDLE) {
				returnValue = true;
			} 
			else {
				returnValue = false;
			}
			break;
		case 3:
			// input cannot be null here, because conditions 3, 4, 5 and 12 are evaluated only
			// after condition 1 has passed.
			returnValue = input.equals(PhoneBookConstants.COMMAND_ADD_STRING);
			break;
		case 4:
			returnValue = input.equals(PhoneBookConstants.COMMAND_QUIT_STRING);
			break;
		case 5:
			returnValue = input.equals(PhoneBookConstants.COMMAND_SEARCH_STRING);
			break;
		case 6:
			returnValue = true;
			break;
		case 7:
			break;
		case 8:
			if (model.getState() == PhoneBookConstants.STATE_ADD_NAME) {
				returnValue = true;
			} 
			else {
				returnValue = false;
			}
			break;
		case 9:
			if (model.getState() == PhoneBookConstants.STATE_ADD_NUMBER) {
				returnValue = true;
			} 
			else {
				returnValue = false;
			}
			break;
		case 10:
			if (model.getState() == PhoneBookConstants.STATE_SEARCH) {
				returnValue = true;
			} 
			else {
				returnValue = false;
			}
			break;
		case 11:
			// The two states share one branch, so any of the start, quit or other paths can
			// follow.
			if (model.getState() == PhoneBookConstants.STATE_SEARCH_RESULT || model.getState() == PhoneBookConstants.STATE_ERROR) {
				returnValue = true;
			} 
			else {
				returnValue = false;
			}
			break;
		case 12:
			returnValue = input.equals(PhoneBookConstants.COMMAND_START_STRING);
			break;
		}
		return returnValue;
	}

	/**
	 * Binds the model lifeline by looking up the instance registered under "PhoneBookModel".
	 * Because model messages are matched with instancesEquals(2, targetObject), calls on any other
	 * model object are ignored. This method leaves the view, the controller and slot 3 unset; they
	 * are bound by the first userHasInput.
	 */
	protected void doBindings(MSDAspect.ActiveMSDAspect amsd) {
		// find lifeline instances
		{
			Object o = MSDEnv.getLifeLineInstance("PhoneBookModel");
			amsd.setLineInstance(2, o);
		}
		// bind private variables
		{
			// Each slot below is the state one setState must carry at one cut: slot 0 at (4,2),
			// slot 1 at (9,7), slot 2 at (15,13), slot 4 at (24,22), slot 5 at (18,16), slot 6 at
			// (11,9), slot 7 at (29,27), slot 8 at (7,5), slot 9 at (27,25) and slot 10 at
			// (21,19).
			Object o = PhoneBookConstants.STATE_ADD_NAME;
			amsd.setPrivateVariable(0, o);
		}

		{
			Object o = PhoneBookConstants.STATE_SEARCH;
			amsd.setPrivateVariable(1, o);
		}

		{
			Object o = PhoneBookConstants.STATE_ADD_NUMBER;
			amsd.setPrivateVariable(2, o);
		}

		{
			Object o = PhoneBookConstants.STATE_IDLE;
			amsd.setPrivateVariable(4, o);
		}

		{
			Object o = PhoneBookConstants.STATE_IDLE;
			amsd.setPrivateVariable(5, o);
		}

		{
			Object o = PhoneBookConstants.STATE_ERROR;
			amsd.setPrivateVariable(6, o);
		}

		{
			Object o = PhoneBookConstants.STATE_ERROR;
			amsd.setPrivateVariable(7, o);
		}

		{
			Object o = PhoneBookConstants.STATE_EXIT;
			amsd.setPrivateVariable(8, o);
		}

		{
			Object o = PhoneBookConstants.STATE_EXIT;
			amsd.setPrivateVariable(9, o);
		}

		{
			Object o = PhoneBookConstants.STATE_SEARCH_RESULT;
			amsd.setPrivateVariable(10, o);
		}
	}

	/**
	 * Builds one MSDMethod for every message from the currently bound objects and slot values. It
	 * then files them by the current cut: userHasInput goes into ME at the start. Elsewhere the
	 * single expected message goes into EE, and other messages go into HV at hot cuts or into CV
	 * at the other cuts.
	 */
	@SuppressWarnings("unchecked")
	protected void getActiveMSDCutState(MSDMethodSet ME, MSDMethodSet EE, MSDMethodSet CV, MSDMethodSet HV, MSDAspect.ActiveMSDAspect amsd) {
		// get lifeline instances
		IView iView = (IView) amsd.getLineInstance(0);
		PhoneBookController controller = (PhoneBookController) amsd.getLineInstance(1);
		PhoneBookModel model = (PhoneBookModel) amsd.getLineInstance(2);
		// get private variables
		Integer sEight14 = (Integer) amsd.getPrivateVariable(4);
		Integer sSix10 = (Integer) amsd.getPrivateVariable(5);
		Integer sFour6 = (Integer) amsd.getPrivateVariable(6);
		String input = (String) amsd.getPrivateVariable(3);
		Integer sSeven12 = (Integer) amsd.getPrivateVariable(10);
		Integer sSecond2 = (Integer) amsd.getPrivateVariable(8);
		Integer sNine16 = (Integer) amsd.getPrivateVariable(9);
		Integer sFive8 = (Integer) amsd.getPrivateVariable(2);
		Integer sFirst0 = (Integer) amsd.getPrivateVariable(0);
		Integer sThird4 = (Integer) amsd.getPrivateVariable(1);
		Integer sLast18 = (Integer) amsd.getPrivateVariable(7);
		// the messages of MSD 1
		MSDMethod mSaveAll1 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_saveAll, null);
		MSDMethod mSaveAll2 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_saveAll, null);
		MSDMethod mSearchPhoneNumber = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_searchPhoneNumber, getArgsList(input));
		MSDMethod mAddAnEntry = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_addAnEntry, getArgsList(input));
		MSDMethod mSetName = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setName, getArgsList(input));
		MSDMethod mSetStateSeven12 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sSeven12));
		MSDMethod mSetStateLast18 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sLast18));
		MSDMethod mSetStateEight14 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sEight14));
		MSDMethod mSetStateNine16 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sNine16));
		MSDMethod mSetStateFive8 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sFive8));
		MSDMethod mSetStateThird4 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sThird4));
		MSDMethod mSetStateSecond2 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sSecond2));
		MSDMethod mSetStateFirst0 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sFirst0));
		MSDMethod mSetStateFour6 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sFour6));
		MSDMethod mSetStateSix10 = new MSDMethod(controller, model, MSDMethods.PhoneBookController_PhoneBookModel_setState, getArgsList(sSix10));
		MSDMethod mUserHasInput = new MSDMethod(iView, controller, MSDMethods.IView_PhoneBookController_userHasInput, getArgsList(input));
		// At the initial cut only userHasInput is filed under ME, and every other message is filed
		// under CV.
		if (amsd.isInCut(0, 0, 0)) {
			ME.add(mUserHasInput);
			CV.add(mSetStateFirst0, mSetStateSeven12, mSetStateFour6, mSetStateSix10, mSearchPhoneNumber, mSetStateLast18, mSetStateEight14, mSetStateNine16);
			CV.add(mSetStateFive8, mSetName, mSetStateThird4, mSaveAll2, mSaveAll1, mAddAnEntry, mSetStateSecond2);
			return;
		}
		// At cuts that expect a setState, only the six non-setState messages go into HV; the other
		// setState values are filed nowhere.
		if (amsd.isInCut(1, 4, 2)) {
			EE.add(mSetStateFirst0);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 6, 4)) {
			EE.add(mSaveAll2);
			HV.add(mSetStateFirst0, mSetStateSeven12, mSetStateFour6, mSetStateSix10, mSearchPhoneNumber, mSetStateLast18, mSetStateEight14, mSetStateNine16);
			HV.add(mSetStateFive8, mSetName, mSetStateThird4, mUserHasInput, mAddAnEntry, mSetStateSecond2);
			return;
		}
		if (amsd.isInCut(1, 7, 5)) {
			EE.add(mSetStateSecond2);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 9, 7)) {
			EE.add(mSetStateThird4);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 11, 9)) {
			EE.add(mSetStateFour6);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 14, 12)) {
			EE.add(mSetName);
			HV.add(mSetStateFirst0, mSetStateSeven12, mSetStateFour6, mSetStateSix10, mSearchPhoneNumber, mSetStateLast18, mSetStateEight14, mSetStateNine16);
			HV.add(mSetStateFive8, mSetStateThird4, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry, mSetStateSecond2);
			return;
		}
		// (15,13) is not among the hot cuts, so the messages here are filed under CV.
		if (amsd.isInCut(1, 15, 13)) {
			EE.add(mSetStateFive8);
			CV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 17, 15)) {
			EE.add(mAddAnEntry);
			HV.add(mSetStateFirst0, mSetStateSeven12, mSetStateFour6, mSetStateSix10, mSearchPhoneNumber, mSetStateLast18, mSetStateEight14, mSetStateNine16);
			HV.add(mSetStateFive8, mSetName, mSetStateThird4, mSaveAll2, mUserHasInput, mSaveAll1, mSetStateSecond2);
			return;
		}
		if (amsd.isInCut(1, 18, 16)) {
			EE.add(mSetStateSix10);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 20, 18)) {
			EE.add(mSearchPhoneNumber);
			HV.add(mSetStateFirst0, mSetStateSeven12, mSetStateFour6, mSetStateSix10, mSetStateLast18, mSetStateEight14, mSetStateNine16, mSetStateFive8);
			HV.add(mSetName, mSetStateThird4, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry, mSetStateSecond2);
			return;
		}
		if (amsd.isInCut(1, 21, 19)) {
			EE.add(mSetStateSeven12);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		if (amsd.isInCut(1, 24, 22)) {
			EE.add(mSetStateEight14);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		// At this cut saveAll goes into EE, and the rest go into CV.
		if (amsd.isInCut(1, 26, 24)) {
			EE.add(mSaveAll1);
			CV.add(mSetStateFirst0, mSetStateSeven12, mSetStateFour6, mSetStateSix10, mSearchPhoneNumber, mSetStateLast18, mSetStateEight14, mSetStateNine16);
			CV.add(mSetStateFive8, mSetName, mSetStateThird4, mUserHasInput, mAddAnEntry, mSetStateSecond2);
			return;
		}
		if (amsd.isInCut(1, 27, 25)) {
			EE.add(mSetStateNine16);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
		// A cut that matches none of these checks, such as the last cut (32,30), adds nothing to
		// any set.
		if (amsd.isInCut(1, 29, 27)) {
			EE.add(mSetStateLast18);
			HV.add(mSearchPhoneNumber, mSetName, mSaveAll2, mUserHasInput, mSaveAll1, mAddAnEntry);
			return;
		}
	}

	/**
	 * Throws NoAspectBoundException, carrying the stored construction failure as its cause, when
	 * no instance exists.
	 */
	public static MSDAspectUserInput aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("phonebook_aspects_MSDAspectUserInput", initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	/**
	 * Reports false only when construction failed in the static initializer.
	 */
	public static boolean hasAspect() {
		if (ajc$perSingletonInstance == null) {
			return false;
		}
		return true;
	}

	/**
	 * Runs once, from the static initializer; any exception it throws is caught there.
	 */
	private static void initAspectInstance() {
		ajc$perSingletonInstance = new MSDAspectUserInput();
	}

}
