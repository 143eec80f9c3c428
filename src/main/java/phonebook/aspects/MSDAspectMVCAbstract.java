/*
 * Checks at run time that calls among the phone book's InputPane, ViewControll,
 * PhoneBookController, ModelControll, MessagePane and DBConnector follow the order of one
 * scenario. Each advice catches one kind of call, resolves caller and callee to the expected
 * classes, and passes the message with its argument list to changeCutState from the MSDAspect base
 * class. changeActiveMSDCutState matches a message against an active diagram's bound lifelines and
 * stored variables and moves its six-number cut, using evaluateCondition for guarded steps.
 * doBindings supplies four lifelines and two fixed variables up front, and the others are bound as
 * messages arrive. getActiveMSDCutState lists, for each cut, which messages go into each of four
 * sets.
 */
package phonebook.aspects;

import msd.runtime.lib.MSDAspect.ActiveMSDAspect;

import org.aspectj.lang.annotation.Aspect;

import phonebook.MSDEnv;

/**
 * One instance of this aspect serves every advised call. The static initializer creates it, and
 * aspectOf hands it out.
 */
@Aspect
public class MSDAspectMVCAbstract extends msd.runtime.lib.MSDAspect {
    
    /**
     * Lifeline indices for setLineInstance, instancesEquals and getLineInstance. The code below
     * uses the literal numbers, so index 3 is always cast to ViewControll and index 5 to
     * ModelControll. There are eight indices, matching numberOfInstances = 8.
     */
    final static int INPUT_PANE_INSTANCE = 0;
    
    /**
     * Index 1 is never compared with a message end. Its only assignment binds it to the owner of
     * the InputPane when the opening userHasInput is seen.
     */
    final static int VIEW_INSTANCE = 1;
    
    final static int MESSAGE_PANE_INSTANCE = 2;
    
    final static int VIEW_CONTROLL_INSTANCE = 3;
    
    final static int PHONE_BOOK_CONTROLLER_INSTANCE = 4;
    
    final static int MODEL_CONTROLL_INSTANCE = 5;
    
    /**
     * Index 6 is used only through ownerInstanceEqual: a setState receiver is accepted only when
     * its owner matches the object that doBindings bound here.
     */
    final static int PHONE_BOOK_MODEL_INSTANCE = 6;
    
    final static int DB_CONNECTOR_INSTANCE = 7;
    
    /**
     * Private variable indices for getPrivateVariable, setPrivateVariable and variableEquals.
     * There are four, matching numberOfVariables = 4. doBindings fixes variables 0 and 2, while 1
     * and 3 are filled from the arguments of the opening userHasInput and of setState.
     */
    final static int VAR_EXACT_ENABLED5 = 0;
    
    final static int VAR_SYMBOLIC_INPUT = 1;
    
    final static int VAR_EXACT_ENABLE2 = 2;
    
    final static int VAR_SYMBOLIC_STATE = 3;
    
    /**
     * Holds whatever the constructor threw during class initialization, so aspectOf can report it
     * as the cause rather than just a missing instance.
     */
    private static java.lang.Throwable initFailureCause;
    
    static {
        // Catching every Throwable keeps a failing constructor from failing class initialization
        // itself. The instance then stays null, and the error shows up later through aspectOf.
        try {
            initAspectInstance();
        } catch (java.lang.Throwable t) {
            initFailureCause = t;
        }
    }
    
    /**
     * Returns the shared instance. When the static initializer could not create it, this throws
     * NoAspectBoundException carrying initFailureCause.
     */
    public static MSDAspectMVCAbstract aspectOf() {
        if (MSDAspectMVCAbstract.ajc$perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("phonebook_aspects_MSDAspectMVCAbstract", initFailureCause);
        }
        return MSDAspectMVCAbstract.ajc$perSingletonInstance;
    }
    
    /**
     * Reports whether the static initializer managed to create the instance. Unlike aspectOf, it
     * never throws.
     */
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Called only from the static block, so the instance is created once per class load.
     */
    private static void initAspectInstance() {
        MSDAspectMVCAbstract.ajc$perSingletonInstance = new MSDAspectMVCAbstract();
    }
    
    // Singleton instance of this aspect, created during class initialization
    public static MSDAspectMVCAbstract ajc$perSingletonInstance;
    
    /**
     * Describes the scenario's shape to the base class: the starting message, the hot cuts, the
     * final cut, and the sizes of the lifeline, instance and variable tables. Each cut is six
     * numbers, the same count as numberOfLifeLines.
     */
    MSDAspectMVCAbstract() {
        // Only InputPane to ViewControll userHasInput is registered. It is the one message whose
        // branch in changeActiveMSDCutState binds lifelines from the initial cut 0,0,0,0,0,0.
        addMinimalEvent(MSDMethods.InputPane_ViewControll_userHasInput);
        // Twenty cuts are marked hot. Some cuts that changeActiveMSDCutState can also set are not
        // in the list, such as (1,0,2,1,0,0), (3,2,5,2,0,0), (3,2,5,3,3,2) and (3,2,6,3,7,5).
        setHotCut(2, 1, 3, 3, 6, 5);
        setHotCut(2, 2, 4, 3, 6, 5);
        setHotCut(2, 1, 3, 3, 5, 4);
        setHotCut(3, 2, 5, 3, 6, 5);
        setHotCut(2, 2, 4, 3, 5, 4);
        setHotCut(3, 2, 7, 3, 7, 5);
        setHotCut(3, 3, 8, 3, 7, 5);
        setHotCut(2, 1, 3, 3, 4, 3);
        setHotCut(2, 2, 4, 3, 4, 3);
        setHotCut(2, 1, 3, 3, 3, 2);
        setHotCut(2, 2, 4, 3, 3, 2);
        setHotCut(3, 2, 5, 3, 4, 3);
        setHotCut(2, 2, 4, 3, 2, 1);
        setHotCut(2, 1, 3, 3, 2, 1);
        setHotCut(2, 2, 4, 3, 1, 0);
        setHotCut(3, 2, 5, 3, 2, 1);
        setHotCut(2, 1, 3, 3, 1, 0);
        setHotCut(2, 2, 4, 2, 0, 0);
        setHotCut(1, 0, 1, 0, 0, 0);
        setHotCut(2, 1, 3, 2, 0, 0);
        // The last cut is reached only by the setEnabled branch that compares against variable 0,
        // starting from (3,3,8,3,7,5). That branch breaks instead of returning, so checkViolation
        // runs right after.
        setLastCut(4, 3, 9, 3, 7, 5);
        // Six lifelines but eight instance slots: instances use indices 0 to 7, while each cut has
        // six positions.
        numberOfLifeLines = 6;
        numberOfInstances = 8;
        numberOfVariables = 4;
    }
    
    /**
     * this(caller) matches only calls made from instance code. Neither end's type is fixed here,
     * so any one-argument void setEnabled call is caught, and the advice does the filtering.
     */
    @org.aspectj.lang.annotation.Pointcut(value="(call(void setEnabled(..)) && (target(receiver) && (this(caller) && args(exact_enabled5))))" ,argNames="caller,receiver,exact_enabled5")
    void ViewControll_InputPane_setEnabled(java.lang.Object caller,java.lang.Object receiver,java.lang.Boolean exact_enabled5) {}
    
    @org.aspectj.lang.annotation.After(value="ViewControll_InputPane_setEnabled(caller, receiver, exact_enabled5)" ,argNames="caller,receiver,exact_enabled5")
    public void afterViewControllInputPaneSetEnabled(java.lang.Object caller,java.lang.Object receiver,java.lang.Boolean exact_enabled5) {
        java.util.ArrayList args = getArgsList(exact_enabled5);
        phonebook.view.simple.ViewControll controll = this.getUnifiable(caller, phonebook.view.simple.ViewControll.class);
        phonebook.view.simple.InputPane pane = this.getUnifiable(receiver, phonebook.view.simple.InputPane.class);
        // changeCutState is called only when getUnifiable yields a non-null value for both the
        // ViewControll caller and the InputPane receiver.
        if (pane != null && controll != null)
            changeCutState(MSDMethods.ViewControll_InputPane_setEnabled,controll,pane,args);
    }
    
    /**
     * Catches any void setState call whose single argument is bound as an Integer; that value
     * later becomes variable 3.
     */
    @org.aspectj.lang.annotation.Pointcut(value="(call(void setState(..)) && (target(receiver) && (this(caller) && args(symbolic_state))))" ,argNames="caller,receiver,symbolic_state")
    void PhoneBookController_ModelControll_setState(java.lang.Object caller,java.lang.Object receiver,java.lang.Integer symbolic_state) {}
    
    /**
     * The Integer state passed on here is what the setState branches store in variable 3. The
     * caller must resolve to a PhoneBookController and the receiver to a ModelControll.
     */
    @org.aspectj.lang.annotation.After(value="PhoneBookController_ModelControll_setState(caller, receiver, symbolic_state)" ,argNames="caller,receiver,symbolic_state")
    public void afterPhoneBookControllerModelControllSetState(java.lang.Object caller,java.lang.Object receiver,java.lang.Integer symbolic_state) {
        java.util.ArrayList args = getArgsList(symbolic_state);
        phonebook.PhoneBookController controller = this.getUnifiable(caller, phonebook.PhoneBookController.class);
        phonebook.model.ModelControll controll = this.getUnifiable(receiver, phonebook.model.ModelControll.class);
        if (controll != null && controller != null)
            changeCutState(MSDMethods.PhoneBookController_ModelControll_setState,controller,controll,args);
    }
    
    /**
     * With (..) and no args() binding, this matches clear with any parameter list.
     */
    @org.aspectj.lang.annotation.Pointcut(value="(call(void clear(..)) && (target(receiver) && this(caller)))" ,argNames="caller,receiver")
    void ViewControll_MessagePane_clear(java.lang.Object caller,java.lang.Object receiver) {}
    
    /**
     * No argument is bound, so null goes as the argument list. The clear branches in
     * changeActiveMSDCutState compare only objects and never read args.
     */
    @org.aspectj.lang.annotation.After(value="ViewControll_MessagePane_clear(caller, receiver)" ,argNames="caller,receiver")
    public void afterViewControllMessagePaneClear(java.lang.Object caller,java.lang.Object receiver) {
        phonebook.view.simple.ViewControll controll = this.getUnifiable(caller, phonebook.view.simple.ViewControll.class);
        phonebook.view.simple.MessagePane pane = this.getUnifiable(receiver, phonebook.view.simple.MessagePane.class);
        if (pane != null && controll != null)
            changeCutState(MSDMethods.ViewControll_MessagePane_clear,controll,pane,null);
    }
    
    @org.aspectj.lang.annotation.Pointcut(value="(call(void standBy(..)) && (target(receiver) && this(caller)))" ,argNames="caller,receiver")
    void ModelControll_DBConnector_standBy(java.lang.Object caller,java.lang.Object receiver) {}
    
    @org.aspectj.lang.annotation.After(value="ModelControll_DBConnector_standBy(caller, receiver)" ,argNames="caller,receiver")
    public void afterModelControllDBConnectorStandBy(java.lang.Object caller,java.lang.Object receiver) {
        phonebook.model.ModelControll controll = this.getUnifiable(caller, phonebook.model.ModelControll.class);
        phonebook.model.DBConnector connector = this.getUnifiable(receiver, phonebook.model.DBConnector.class);
        if (connector != null && controll != null)
            changeCutState(MSDMethods.ModelControll_DBConnector_standBy,controll,connector,null);
    }
    
    @org.aspectj.lang.annotation.Pointcut(value="(call(void stateHasChanged(..)) && (target(receiver) && (this(caller) && args(symbolic_state))))" ,argNames="caller,receiver,symbolic_state")
    void ModelControll_ViewControll_stateHasChanged(java.lang.Object caller,java.lang.Object receiver,java.lang.Integer symbolic_state) {}
    
    /**
     * The reported state is later compared with variable 3 and also handed to ViewControll.isLegal
     * through condition 31.
     */
    @org.aspectj.lang.annotation.After(value="ModelControll_ViewControll_stateHasChanged(caller, receiver, symbolic_state)" ,argNames="caller,receiver,symbolic_state")
    public void afterModelControllViewControllStateHasChanged(java.lang.Object caller,java.lang.Object receiver,java.lang.Integer symbolic_state) {
        java.util.ArrayList args = getArgsList(symbolic_state);
        phonebook.model.ModelControll controll = this.getUnifiable(caller, phonebook.model.ModelControll.class);
        phonebook.view.simple.ViewControll viewControll = this.getUnifiable(receiver, phonebook.view.simple.ViewControll.class);
        if (viewControll != null && controll != null)
            changeCutState(MSDMethods.ModelControll_ViewControll_stateHasChanged,controll,viewControll,args);
    }
    
    @org.aspectj.lang.annotation.Pointcut(value="(call(void userHasInput(..)) && (target(receiver) && (this(caller) && args(symbolic_input))))" ,argNames="caller,receiver,symbolic_input")
    void ViewControll_PhoneBookController_userHasInput(java.lang.Object caller,java.lang.Object receiver,java.lang.String symbolic_input) {}
    
    /**
     * Forwards the text the user typed. Its branch requires the text to equal variable 1, which
     * the opening message captured.
     */
    @org.aspectj.lang.annotation.After(value="ViewControll_PhoneBookController_userHasInput(caller, receiver, symbolic_input)" ,argNames="caller,receiver,symbolic_input")
    public void afterViewControllPhoneBookControllerUserHasInput(java.lang.Object caller,java.lang.Object receiver,java.lang.String symbolic_input) {
        java.util.ArrayList args = getArgsList(symbolic_input);
        phonebook.view.simple.ViewControll controll = this.getUnifiable(caller, phonebook.view.simple.ViewControll.class);
        phonebook.PhoneBookController controller = this.getUnifiable(receiver, phonebook.PhoneBookController.class);
        if (controller != null && controll != null)
            changeCutState(MSDMethods.ViewControll_PhoneBookController_userHasInput,controll,controller,args);
    }
    
    /**
     * Same pointcut expression as ViewControll_PhoneBookController_userHasInput, so every
     * userHasInput call triggers both advices. Only the class pairs passed to getUnifiable tell
     * them apart.
     */
    @org.aspectj.lang.annotation.Pointcut(value="(call(void userHasInput(..)) && (target(receiver) && (this(caller) && args(symbolic_input))))" ,argNames="caller,receiver,symbolic_input")
    void InputPane_ViewControll_userHasInput(java.lang.Object caller,java.lang.Object receiver,java.lang.String symbolic_input) {}
    
    @org.aspectj.lang.annotation.After(value="InputPane_ViewControll_userHasInput(caller, receiver, symbolic_input)" ,argNames="caller,receiver,symbolic_input")
    public void afterInputPaneViewControllUserHasInput(java.lang.Object caller,java.lang.Object receiver,java.lang.String symbolic_input) {
        java.util.ArrayList args = getArgsList(symbolic_input);
        phonebook.view.simple.InputPane pane = this.getUnifiable(caller, phonebook.view.simple.InputPane.class);
        phonebook.view.simple.ViewControll controll = this.getUnifiable(receiver, phonebook.view.simple.ViewControll.class);
        if (controll != null && pane != null)
            changeCutState(MSDMethods.InputPane_ViewControll_userHasInput,pane,controll,args);
    }
    
    @org.aspectj.lang.annotation.Pointcut(value="(call(void closeConnection(..)) && (target(receiver) && this(caller)))" ,argNames="caller,receiver")
    void ModelControll_DBConnector_closeConnection(java.lang.Object caller,java.lang.Object receiver) {}
    
    @org.aspectj.lang.annotation.After(value="ModelControll_DBConnector_closeConnection(caller, receiver)" ,argNames="caller,receiver")
    public void afterModelControllDBConnectorCloseConnection(java.lang.Object caller,java.lang.Object receiver) {
        phonebook.model.ModelControll controll = this.getUnifiable(caller, phonebook.model.ModelControll.class);
        phonebook.model.DBConnector connector = this.getUnifiable(receiver, phonebook.model.DBConnector.class);
        if (connector != null && controll != null)
            changeCutState(MSDMethods.ModelControll_DBConnector_closeConnection,controll,connector,null);
    }
    
    @org.aspectj.lang.annotation.Pointcut(value="(call(void changeView(..)) && (target(receiver) && (this(caller) && args(symbolic_state))))" ,argNames="caller,receiver,symbolic_state")
    void ViewControll_MessagePane_changeView(java.lang.Object caller,java.lang.Object receiver,java.lang.Integer symbolic_state) {}
    
    /**
     * The Integer view state must equal variable 3 for the changeView branch to move the cut.
     */
    @org.aspectj.lang.annotation.After(value="ViewControll_MessagePane_changeView(caller, receiver, symbolic_state)" ,argNames="caller,receiver,symbolic_state")
    public void afterViewControllMessagePaneChangeView(java.lang.Object caller,java.lang.Object receiver,java.lang.Integer symbolic_state) {
        java.util.ArrayList args = getArgsList(symbolic_state);
        phonebook.view.simple.ViewControll controll = this.getUnifiable(caller, phonebook.view.simple.ViewControll.class);
        phonebook.view.simple.MessagePane pane = this.getUnifiable(receiver, phonebook.view.simple.MessagePane.class);
        if (pane != null && controll != null)
            changeCutState(MSDMethods.ViewControll_MessagePane_changeView,controll,pane,args);
    }
    
    // Advances the cut of the active MSD for an observed message; some transitions return without a violation check
    protected void changeActiveMSDCutState(int MSDm,java.lang.Object sourceObject,java.lang.Object targetObject,msd.runtime.lib.MSDAspect.ActiveMSDAspect activeMSD,java.util.ArrayList args) {
        // Records whether the message matched the diagram's bindings at all, whatever the cut. If
        // it stays false, the method returns before checkViolation, so calls that belong to other
        // objects leave this diagram untouched.
        boolean unification = false;
        // Each case tests whether the message ends (and its argument, where bound) match, then
        // whether the diagram sits in one expected cut. A matched return skips checkViolation;
        // only a break reaches it. An idle-state run goes (1,0,1,0,0,0), (2,1,3,2,0,0),
        // (2,1,3,3,2,1), (2,1,3,3,6,5), (2,2,4,3,6,5), (3,2,5,3,6,5), (3,2,7,3,7,5),
        // (3,3,8,3,7,5), (4,3,9,3,7,5).
        switch (MSDm) {
            case MSDMethods.ViewControll_InputPane_setEnabled:
                // Every setEnabled branch except the one at (3,3,8,3,7,5) compares the argument
                // with variable 2, which only doBindings sets, to false. Each of those branches
                // moves the first three positions from 2,2,4 to 3,2,5 and keeps the last three.
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(0, targetObject) && activeMSD.variableEquals(2, args.get(0))) {
                    unification = true;
                    if (activeMSD.isInCut(2, 2, 4, 3, 6, 5)) {
                        activeMSD.setCut(3, 2, 5, 3, 6, 5);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(0, targetObject) && activeMSD.variableEquals(0, args.get(0))) {
                    unification = true;
                    // Variable 0 is set to true by doBindings, so setEnabled(true) in
                    // (3,3,8,3,7,5) reaches the last cut, then breaks to checkViolation and
                    // completion.
                    if (activeMSD.isInCut(3, 3, 8, 3, 7, 5)) {
                        activeMSD.setCut(4, 3, 9, 3, 7, 5);
                        break;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(0, targetObject) && activeMSD.variableEquals(2, args.get(0))) {
                    unification = true;
                    if (activeMSD.isInCut(2, 2, 4, 3, 4, 3)) {
                        activeMSD.setCut(3, 2, 5, 3, 4, 3);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(0, targetObject) && activeMSD.variableEquals(2, args.get(0))) {
                    unification = true;
                    if (activeMSD.isInCut(2, 2, 4, 3, 2, 1)) {
                        activeMSD.setCut(3, 2, 5, 3, 2, 1);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(0, targetObject) && activeMSD.variableEquals(2, args.get(0))) {
                    unification = true;
                    // From (2,2,4,3,1,0) this makes the same choice setState makes. STATE_IDLE
                    // leads to ...,3,2,1, STATE_EXIT to ...,3,4,3, and any other state to
                    // ...,3,6,5.
                    if (activeMSD.isInCut(2, 2, 4, 3, 1, 0)) {
                        activeMSD.setCut(3, 2, 5, 3, 1, 0);
                        if (evaluateCondition(5, activeMSD)) {
                            activeMSD.setCut(3, 2, 5, 3, 2, 1);
                            return;
                        }
                        if (evaluateCondition(6, activeMSD)) {
                            activeMSD.setCut(3, 2, 5, 3, 4, 3);
                            return;
                        }
                        activeMSD.setCut(3, 2, 5, 3, 6, 5);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(0, targetObject) && activeMSD.variableEquals(2, args.get(0))) {
                    unification = true;
                    // setEnabled may also come before setState. From (2,2,4,2,0,0) it moves to
                    // (3,2,5,2,0,0), where setState is still awaited.
                    if (activeMSD.isInCut(2, 2, 4, 2, 0, 0)) {
                        activeMSD.setCut(3, 2, 5, 2, 0, 0);
                        return;
                    }
                }
                // Reached when no branch found its expected cut. A message that unified but
                // arrived in another cut falls through to checkViolation; one that never unified
                // is ignored.
                if (!unification)
                    return;
                
                break;
            case MSDMethods.InputPane_ViewControll_userHasInput:
                if (activeMSD.instancesEquals(3, null) && activeMSD.instancesEquals(0, null) && activeMSD.checkOwnerType(sourceObject, mvc.interfaces.IView.class) && activeMSD.checkOwnerType(targetObject, mvc.interfaces.IView.class) && activeMSD.checkEqualOwners(sourceObject, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(0, 0, 0, 0, 0, 0)) {
                        activeMSD.setLineInstance(3, targetObject);
                        activeMSD.setLineInstance(0, sourceObject);
                        activeMSD.setPrivateVariable(1, args.get(0));
                        activeMSD.setLineInstance(1, ((msd.runtime.lib.IPart)sourceObject).getOwner());
                        activeMSD.setCut(1, 0, 1, 0, 0, 0);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(0, sourceObject) && activeMSD.instancesEquals(3, targetObject) && activeMSD.checkOwnerType(sourceObject, mvc.interfaces.IView.class) && activeMSD.checkOwnerType(targetObject, mvc.interfaces.IView.class) && activeMSD.checkEqualOwners(sourceObject, targetObject)) {
                    unification = true;
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.ViewControll_PhoneBookController_userHasInput:
                // The forwarded text must equal variable 1. Condition 33 then needs it non-null
                // with nonzero length: typing abc goes from (1,0,1,0,0,0) through (1,0,2,1,0,0) to
                // (2,1,3,2,0,0) and returns. Null or zero-length text stays at (1,0,2,1,0,0) and
                // breaks to checkViolation.
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(4, targetObject) && activeMSD.variableEquals(1, args.get(0))) {
                    unification = true;
                    if (activeMSD.isInCut(1, 0, 1, 0, 0, 0)) {
                        activeMSD.setCut(1, 0, 2, 1, 0, 0);
                        if (evaluateCondition(33, activeMSD)) {
                            activeMSD.setCut(2, 1, 3, 2, 0, 0);
                            return;
                        }
                        break;
                    }
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.ModelControll_DBConnector_closeConnection:
                // There is one branch for each value the first three positions can hold here
                // (2,1,3, 3,2,5 and 2,2,4). Each moves from ...,4,3 through ...,5,4, and because
                // condition 25 always returns true, it ends at ...,6,5 and returns.
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(7, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 3, 4, 3)) {
                        activeMSD.setCut(2, 1, 3, 3, 5, 4);
                        if (evaluateCondition(25, activeMSD)) {
                            activeMSD.setCut(2, 1, 3, 3, 6, 5);
                            return;
                        }
                        break;
                    }
                }
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(7, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(3, 2, 5, 3, 4, 3)) {
                        activeMSD.setCut(3, 2, 5, 3, 5, 4);
                        if (evaluateCondition(25, activeMSD)) {
                            activeMSD.setCut(3, 2, 5, 3, 6, 5);
                            return;
                        }
                        break;
                    }
                }
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(7, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 2, 4, 3, 4, 3)) {
                        activeMSD.setCut(2, 2, 4, 3, 5, 4);
                        if (evaluateCondition(25, activeMSD)) {
                            activeMSD.setCut(2, 2, 4, 3, 6, 5);
                            return;
                        }
                        break;
                    }
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.ViewControll_MessagePane_changeView:
                // The view state must equal variable 3, the state captured from setState. The only
                // cut advanced is (3,2,7,3,7,5), after stateHasChanged.
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(2, targetObject) && activeMSD.variableEquals(3, args.get(0))) {
                    unification = true;
                    if (activeMSD.isInCut(3, 2, 7, 3, 7, 5)) {
                        activeMSD.setCut(3, 3, 8, 3, 7, 5);
                        return;
                    }
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.ModelControll_ViewControll_stateHasChanged:
                // The reported state must equal variable 3. Condition 31 asks the bound
                // ViewControll whether that state is legal: a legal state reaches (3,2,7,3,7,5)
                // and returns. Otherwise the cut stays at (3,2,6,3,7,5), and the break runs
                // checkViolation.
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(3, targetObject) && activeMSD.variableEquals(3, args.get(0))) {
                    unification = true;
                    if (activeMSD.isInCut(3, 2, 5, 3, 6, 5)) {
                        activeMSD.setCut(3, 2, 6, 3, 7, 5);
                        if (evaluateCondition(31, activeMSD)) {
                            activeMSD.setCut(3, 2, 7, 3, 7, 5);
                            return;
                        }
                        break;
                    }
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.PhoneBookController_ModelControll_setState:
                if (activeMSD.instancesEquals(4, sourceObject) && activeMSD.instancesEquals(5, null) && activeMSD.ownerInstanceEqual(targetObject, 6)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 2, 0, 0)) {
                        activeMSD.setLineInstance(5, targetObject);
                        activeMSD.setPrivateVariable(3, args.get(0));
                        activeMSD.setCut(2, 1, 3, 3, 1, 0);
                        if (evaluateCondition(5, activeMSD)) {
                            activeMSD.setCut(2, 1, 3, 3, 2, 1);
                            return;
                        }
                        if (evaluateCondition(6, activeMSD)) {
                            activeMSD.setCut(2, 1, 3, 3, 4, 3);
                            return;
                        }
                        activeMSD.setCut(2, 1, 3, 3, 6, 5);
                        return;
                    }
                }
                // The same step for when setEnabled came before setState, so the first three
                // positions are already 3,2,5.
                if (activeMSD.instancesEquals(4, sourceObject) && activeMSD.instancesEquals(5, null) && activeMSD.ownerInstanceEqual(targetObject, 6)) {
                    unification = true;
                    if (activeMSD.isInCut(3, 2, 5, 2, 0, 0)) {
                        activeMSD.setLineInstance(5, targetObject);
                        activeMSD.setPrivateVariable(3, args.get(0));
                        activeMSD.setCut(3, 2, 5, 3, 1, 0);
                        if (evaluateCondition(5, activeMSD)) {
                            activeMSD.setCut(3, 2, 5, 3, 2, 1);
                            return;
                        }
                        if (evaluateCondition(6, activeMSD)) {
                            activeMSD.setCut(3, 2, 5, 3, 4, 3);
                            return;
                        }
                        activeMSD.setCut(3, 2, 5, 3, 6, 5);
                        return;
                    }
                }
                // The same step for when clear came before setState, so the first three positions
                // are already 2,2,4.
                if (activeMSD.instancesEquals(4, sourceObject) && activeMSD.instancesEquals(5, null) && activeMSD.ownerInstanceEqual(targetObject, 6)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 2, 4, 2, 0, 0)) {
                        activeMSD.setLineInstance(5, targetObject);
                        activeMSD.setPrivateVariable(3, args.get(0));
                        activeMSD.setCut(2, 2, 4, 3, 1, 0);
                        if (evaluateCondition(5, activeMSD)) {
                            activeMSD.setCut(2, 2, 4, 3, 2, 1);
                            return;
                        }
                        if (evaluateCondition(6, activeMSD)) {
                            activeMSD.setCut(2, 2, 4, 3, 4, 3);
                            return;
                        }
                        activeMSD.setCut(2, 2, 4, 3, 6, 5);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(4, sourceObject) && activeMSD.instancesEquals(5, targetObject) && activeMSD.ownerInstanceEqual(targetObject, 6)) {
                    unification = true;
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.ModelControll_DBConnector_standBy:
                // Reached after an idle state, when the model side sits at ...,3,2,1. Each branch
                // moves through ...,3,3,2 to ...,3,6,5, because condition 25 always holds.
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(7, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(3, 2, 5, 3, 2, 1)) {
                        activeMSD.setCut(3, 2, 5, 3, 3, 2);
                        if (evaluateCondition(25, activeMSD)) {
                            activeMSD.setCut(3, 2, 5, 3, 6, 5);
                            return;
                        }
                        break;
                    }
                }
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(7, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 2, 4, 3, 2, 1)) {
                        activeMSD.setCut(2, 2, 4, 3, 3, 2);
                        if (evaluateCondition(25, activeMSD)) {
                            activeMSD.setCut(2, 2, 4, 3, 6, 5);
                            return;
                        }
                        break;
                    }
                }
                if (activeMSD.instancesEquals(5, sourceObject) && activeMSD.instancesEquals(7, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 3, 2, 1)) {
                        activeMSD.setCut(2, 1, 3, 3, 3, 2);
                        if (evaluateCondition(25, activeMSD)) {
                            activeMSD.setCut(2, 1, 3, 3, 6, 5);
                            return;
                        }
                        break;
                    }
                }
                if (!unification)
                    return;
                
                break;
            case MSDMethods.ViewControll_MessagePane_clear:
                // clear moves the first three positions from 2,1,3 to 2,2,4, whichever of five
                // model-side positions it meets: ...,3,6,5, ...,3,4,3, ...,3,2,1, ...,3,1,0 or
                // ...,2,0,0.
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(2, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 3, 6, 5)) {
                        activeMSD.setCut(2, 2, 4, 3, 6, 5);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(2, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 3, 4, 3)) {
                        activeMSD.setCut(2, 2, 4, 3, 4, 3);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(2, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 3, 2, 1)) {
                        activeMSD.setCut(2, 2, 4, 3, 2, 1);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(2, targetObject)) {
                    unification = true;
                    // From (2,1,3,3,1,0), after moving, this repeats the STATE_IDLE and STATE_EXIT
                    // choice that setState makes, using the state already stored in variable 3.
                    if (activeMSD.isInCut(2, 1, 3, 3, 1, 0)) {
                        activeMSD.setCut(2, 2, 4, 3, 1, 0);
                        if (evaluateCondition(5, activeMSD)) {
                            activeMSD.setCut(2, 2, 4, 3, 2, 1);
                            return;
                        }
                        if (evaluateCondition(6, activeMSD)) {
                            activeMSD.setCut(2, 2, 4, 3, 4, 3);
                            return;
                        }
                        activeMSD.setCut(2, 2, 4, 3, 6, 5);
                        return;
                    }
                }
                if (activeMSD.instancesEquals(3, sourceObject) && activeMSD.instancesEquals(2, targetObject)) {
                    unification = true;
                    if (activeMSD.isInCut(2, 1, 3, 2, 0, 0)) {
                        activeMSD.setCut(2, 2, 4, 2, 0, 0);
                        return;
                    }
                }
                if (!unification)
                    return;
                
                break;
        }
        // Reached only through a break. completion runs when checkViolation returns true, for
        // example after the final setEnabled(true) has set (4,3,9,3,7,5).
        if (activeMSD.checkViolation())
            activeMSD.completion();
    }
    
    /**
     * Loads every binding and variable first, then answers one numbered guard. Conditions 5 and 6
     * compare variable 3 with STATE_IDLE and STATE_EXIT, 25 always holds, 31 asks the bound
     * ViewControll whether the state is legal, and 33 needs non-null, nonzero-length input. Any
     * other number yields false.
     */
    private boolean evaluateCondition(int conditionNumber,ActiveMSDAspect activeMSD) {
        // These casts run for every condition number. A lifeline bound to an object of another
        // class throws ClassCastException even when the condition asked for is 25.
        phonebook.view.simple.InputPane INPUT_PANE = (phonebook.view.simple.InputPane)activeMSD.getLineInstance(0);
        phonebook.view.simple.MessagePane MESSAGE_PANE = (phonebook.view.simple.MessagePane)activeMSD.getLineInstance(2);
        phonebook.view.simple.ViewControll VIEW_CONTROLL = (phonebook.view.simple.ViewControll)activeMSD.getLineInstance(3);
        phonebook.PhoneBookController PHONE_BOOK_CONTROLLER = (phonebook.PhoneBookController)activeMSD.getLineInstance(4);
        phonebook.model.ModelControll MODEL_CONTROLL = (phonebook.model.ModelControll)activeMSD.getLineInstance(5);
        phonebook.model.DBConnector DB_CONNECTOR = (phonebook.model.DBConnector)activeMSD.getLineInstance(7);
        java.lang.Boolean VAR_exact_enable2 = (java.lang.Boolean)activeMSD.getPrivateVariable(2);
        java.lang.String VAR_symbolic_input = (java.lang.String)activeMSD.getPrivateVariable(1);
        java.lang.Integer VAR_symbolic_state = (java.lang.Integer)activeMSD.getPrivateVariable(3);
        java.lang.Boolean VAR_exact_enabled5 = (java.lang.Boolean)activeMSD.getPrivateVariable(0);
        switch (conditionNumber) {
            case 5:
                // Unboxing expects variable 3 to hold an Integer. On every path that evaluates
                // conditions 5 and 6, the setState step has already stored it, either in the same
                // call or earlier.
                if (VAR_symbolic_state.intValue() == phonebook.PhoneBookConstants.STATE_IDLE)
                    return true;
                return false;
                
            case 6:
                if (VAR_symbolic_state.intValue() == phonebook.PhoneBookConstants.STATE_EXIT)
                    return true;
                return false;
                
            case 25:
                return true;
            case 31:
                return VIEW_CONTROLL.isLegal(VAR_symbolic_state);
            case 33:
                if (VAR_symbolic_input != null && VAR_symbolic_input.length() != 0)
                    return true;
                return false;
                
        }
        return false;
    }
    
    protected void doBindings(ActiveMSDAspect activeMSD) {
        activeMSD.setLineInstance(2, MSDEnv.getLifeLineInstance("MessagePane"));
        activeMSD.setLineInstance(4, MSDEnv.getLifeLineInstance("PhoneBookController"));
        activeMSD.setLineInstance(6, MSDEnv.getLifeLineInstance("PhoneBookModel"));
        activeMSD.setLineInstance(7, MSDEnv.getLifeLineInstance("DBConnector"));
        // Variable 0 = true is what the final setEnabled branch compares against. Variable 2 =
        // false is what every earlier setEnabled branch compares against.
        activeMSD.setPrivateVariable(0, true);
        activeMSD.setPrivateVariable(2, false);
    }
    
    // Fills the given method sets with the messages relevant in the current cut of the active MSD
    protected void getActiveMSDCutState(msd.runtime.lib.MSDMethodSet ME,msd.runtime.lib.MSDMethodSet EE,msd.runtime.lib.MSDMethodSet CV,msd.runtime.lib.MSDMethodSet HV,ActiveMSDAspect activeMSD) {
        phonebook.view.simple.InputPane INPUT_PANE = (phonebook.view.simple.InputPane)activeMSD.getLineInstance(0);
        phonebook.view.simple.MessagePane MESSAGE_PANE = (phonebook.view.simple.MessagePane)activeMSD.getLineInstance(2);
        phonebook.view.simple.ViewControll VIEW_CONTROLL = (phonebook.view.simple.ViewControll)activeMSD.getLineInstance(3);
        phonebook.PhoneBookController PHONE_BOOK_CONTROLLER = (phonebook.PhoneBookController)activeMSD.getLineInstance(4);
        phonebook.model.ModelControll MODEL_CONTROLL = (phonebook.model.ModelControll)activeMSD.getLineInstance(5);
        phonebook.model.DBConnector DB_CONNECTOR = (phonebook.model.DBConnector)activeMSD.getLineInstance(7);
        java.lang.Boolean VAR_exact_enable2 = (java.lang.Boolean)activeMSD.getPrivateVariable(2);
        java.lang.String VAR_symbolic_input = (java.lang.String)activeMSD.getPrivateVariable(1);
        java.lang.Integer VAR_symbolic_state = (java.lang.Integer)activeMSD.getPrivateVariable(3);
        java.lang.Boolean VAR_exact_enabled5 = (java.lang.Boolean)activeMSD.getPrivateVariable(0);
        // Builds one MSDMethod per expected message from the current bindings and variables,
        // whether or not their ends are bound yet, then sorts them into the four sets by cut. Any
        // cut not listed below adds nothing, for example (1,0,2,1,0,0), (3,2,6,3,7,5) and the last
        // cut.
        java.util.ArrayList args0 = getArgsList(VAR_symbolic_state);
        msd.runtime.lib.MSDMethod MSDm0 = new msd.runtime.lib.MSDMethod(MODEL_CONTROLL, VIEW_CONTROLL, MSDMethods.ModelControll_ViewControll_stateHasChanged ,args0);
        msd.runtime.lib.MSDMethod MSDm1 = new msd.runtime.lib.MSDMethod(MODEL_CONTROLL, DB_CONNECTOR, MSDMethods.ModelControll_DBConnector_closeConnection ,null);
        java.util.ArrayList args4 = getArgsList(VAR_exact_enable2);
        // MSDm4 through MSDm9 all describe ViewControll to InputPane setEnabled. All but MSDm5
        // carry variable 2; MSDm5 carries variable 0.
        msd.runtime.lib.MSDMethod MSDm4 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, INPUT_PANE, MSDMethods.ViewControll_InputPane_setEnabled ,args4);
        java.util.ArrayList args5 = getArgsList(VAR_exact_enabled5);
        msd.runtime.lib.MSDMethod MSDm5 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, INPUT_PANE, MSDMethods.ViewControll_InputPane_setEnabled ,args5);
        java.util.ArrayList args6 = getArgsList(VAR_exact_enable2);
        msd.runtime.lib.MSDMethod MSDm6 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, INPUT_PANE, MSDMethods.ViewControll_InputPane_setEnabled ,args6);
        java.util.ArrayList args7 = getArgsList(VAR_exact_enable2);
        msd.runtime.lib.MSDMethod MSDm7 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, INPUT_PANE, MSDMethods.ViewControll_InputPane_setEnabled ,args7);
        java.util.ArrayList args8 = getArgsList(VAR_exact_enable2);
        msd.runtime.lib.MSDMethod MSDm8 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, INPUT_PANE, MSDMethods.ViewControll_InputPane_setEnabled ,args8);
        java.util.ArrayList args9 = getArgsList(VAR_exact_enable2);
        msd.runtime.lib.MSDMethod MSDm9 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, INPUT_PANE, MSDMethods.ViewControll_InputPane_setEnabled ,args9);
        java.util.ArrayList args10 = getArgsList(VAR_symbolic_input);
        msd.runtime.lib.MSDMethod MSDm10 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, PHONE_BOOK_CONTROLLER, MSDMethods.ViewControll_PhoneBookController_userHasInput ,args10);
        msd.runtime.lib.MSDMethod MSDm11 = new msd.runtime.lib.MSDMethod(MODEL_CONTROLL, DB_CONNECTOR, MSDMethods.ModelControll_DBConnector_standBy ,null);
        java.util.ArrayList args14 = getArgsList(VAR_symbolic_state);
        msd.runtime.lib.MSDMethod MSDm14 = new msd.runtime.lib.MSDMethod(PHONE_BOOK_CONTROLLER, MODEL_CONTROLL, MSDMethods.PhoneBookController_ModelControll_setState ,args14);
        java.util.ArrayList args15 = getArgsList(VAR_symbolic_state);
        msd.runtime.lib.MSDMethod MSDm15 = new msd.runtime.lib.MSDMethod(PHONE_BOOK_CONTROLLER, MODEL_CONTROLL, MSDMethods.PhoneBookController_ModelControll_setState ,args15);
        java.util.ArrayList args16 = getArgsList(VAR_symbolic_state);
        msd.runtime.lib.MSDMethod MSDm16 = new msd.runtime.lib.MSDMethod(PHONE_BOOK_CONTROLLER, MODEL_CONTROLL, MSDMethods.PhoneBookController_ModelControll_setState ,args16);
        msd.runtime.lib.MSDMethod MSDm17 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, MESSAGE_PANE, MSDMethods.ViewControll_MessagePane_clear ,null);
        java.util.ArrayList args22 = getArgsList(VAR_symbolic_input);
        msd.runtime.lib.MSDMethod MSDm22 = new msd.runtime.lib.MSDMethod(INPUT_PANE, VIEW_CONTROLL, MSDMethods.InputPane_ViewControll_userHasInput ,args22);
        java.util.ArrayList args23 = getArgsList(VAR_symbolic_state);
        msd.runtime.lib.MSDMethod MSDm23 = new msd.runtime.lib.MSDMethod(VIEW_CONTROLL, MESSAGE_PANE, MSDMethods.ViewControll_MessagePane_changeView ,args23);
        // In the initial cut, only the opening userHasInput (MSDm22) goes in ME, and every other
        // message goes in CV. The forwarded userHasInput (MSDm10) goes in no set.
        if (activeMSD.isInCut(0, 0, 0, 0, 0, 0)) {
            ME.add(MSDm22);
            CV.add(MSDm4);
            CV.add(MSDm5);
            CV.add(MSDm6);
            CV.add(MSDm7);
            CV.add(MSDm9);
            CV.add(MSDm16);
            CV.add(MSDm15);
            CV.add(MSDm14);
            CV.add(MSDm23);
            CV.add(MSDm1);
            CV.add(MSDm17);
            CV.add(MSDm0);
            CV.add(MSDm8);
            CV.add(MSDm11);
            return;
        }
        // At (1,0,1,0,0,0) the forwarded userHasInput is the only entry in EE. Everything else
        // goes in HV except the opening message, which goes in no set.
        if (activeMSD.isInCut(1, 0, 1, 0, 0, 0)) {
            EE.add(MSDm10);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (2,1,3,2,0,0), setState goes in ME and clear in EE, and both userHasInput messages
        // now go in HV.
        if (activeMSD.isInCut(2, 1, 3, 2, 0, 0)) {
            ME.add(MSDm14);
            EE.add(MSDm17);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (3,2,5,2,0,0), setState goes in ME and every other message, clear included, goes in
        // CV rather than HV. Apart from the initial cut, this is the only cut that fills CV.
        if (activeMSD.isInCut(3, 2, 5, 2, 0, 0)) {
            ME.add(MSDm15);
            CV.add(MSDm4);
            CV.add(MSDm5);
            CV.add(MSDm6);
            CV.add(MSDm7);
            CV.add(MSDm9);
            CV.add(MSDm10);
            CV.add(MSDm22);
            CV.add(MSDm23);
            CV.add(MSDm1);
            CV.add(MSDm17);
            CV.add(MSDm0);
            CV.add(MSDm8);
            CV.add(MSDm11);
            return;
        }
        // At (2,2,4,3,1,0), only MSDm8 is in EE. The other setEnabled entries are in no set, while
        // setState, clear and the model messages are in HV.
        if (activeMSD.isInCut(2, 2, 4, 3, 1, 0)) {
            EE.add(MSDm8);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm11);
            return;
        }
        // At (2,1,3,3,1,0), clear is the only entry in EE, and all remaining messages go in HV.
        if (activeMSD.isInCut(2, 1, 3, 3, 1, 0)) {
            EE.add(MSDm17);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (2,1,3,3,2,1), either clear or standBy may come next, so both go in EE.
        if (activeMSD.isInCut(2, 1, 3, 3, 2, 1)) {
            EE.add(MSDm17);
            EE.add(MSDm11);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm0);
            HV.add(MSDm8);
            return;
        }
        // At (2,2,4,3,2,1), MSDm7 and standBy go in EE, and the other setEnabled entries go in no
        // set.
        if (activeMSD.isInCut(2, 2, 4, 3, 2, 1)) {
            EE.add(MSDm7);
            EE.add(MSDm11);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            return;
        }
        // At (2,1,3,3,4,3), closeConnection and clear are both allowed next, so both go in EE.
        if (activeMSD.isInCut(2, 1, 3, 3, 4, 3)) {
            EE.add(MSDm1);
            EE.add(MSDm17);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (2,2,4,2,0,0), MSDm9 goes in EE and setState in ME, matching the two branches that
        // can leave this cut.
        if (activeMSD.isInCut(2, 2, 4, 2, 0, 0)) {
            EE.add(MSDm9);
            ME.add(MSDm16);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm11);
            return;
        }
        // At (3,2,5,3,2,1), only standBy remains, in EE; setEnabled is already past, so its
        // entries go in HV.
        if (activeMSD.isInCut(3, 2, 5, 3, 2, 1)) {
            EE.add(MSDm11);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm8);
            return;
        }
        // At (3,2,5,3,4,3), only closeConnection remains, in EE.
        if (activeMSD.isInCut(3, 2, 5, 3, 4, 3)) {
            EE.add(MSDm1);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (2,2,4,3,6,5), MSDm4 goes in EE, matching the setEnabled branch that moves to
        // (3,2,5,3,6,5).
        if (activeMSD.isInCut(2, 2, 4, 3, 6, 5)) {
            EE.add(MSDm4);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm11);
            return;
        }
        // At (2,2,4,3,4,3), MSDm6 and closeConnection both go in EE, because either may come
        // first.
        if (activeMSD.isInCut(2, 2, 4, 3, 4, 3)) {
            EE.add(MSDm6);
            EE.add(MSDm1);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm11);
            return;
        }
        // At (3,3,8,3,7,5), MSDm5, built with variable 0, goes in EE, matching the branch that
        // reaches the last cut.
        if (activeMSD.isInCut(3, 3, 8, 3, 7, 5)) {
            EE.add(MSDm5);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm11);
            return;
        }
        // At (2,1,3,3,6,5), only clear remains in EE, and every other message goes in HV.
        if (activeMSD.isInCut(2, 1, 3, 3, 6, 5)) {
            EE.add(MSDm17);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (3,2,5,3,6,5), stateHasChanged is the only entry in EE.
        if (activeMSD.isInCut(3, 2, 5, 3, 6, 5)) {
            EE.add(MSDm0);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm23);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
        // At (3,2,7,3,7,5), changeView is the only entry in EE. This is the last listed cut before
        // (3,3,8,3,7,5).
        if (activeMSD.isInCut(3, 2, 7, 3, 7, 5)) {
            EE.add(MSDm23);
            HV.add(MSDm4);
            HV.add(MSDm5);
            HV.add(MSDm6);
            HV.add(MSDm7);
            HV.add(MSDm9);
            HV.add(MSDm16);
            HV.add(MSDm15);
            HV.add(MSDm14);
            HV.add(MSDm10);
            HV.add(MSDm22);
            HV.add(MSDm1);
            HV.add(MSDm17);
            HV.add(MSDm0);
            HV.add(MSDm8);
            HV.add(MSDm11);
            return;
        }
    }
}
