/*
 * Schedules, one step at a time, which scenario message in the phone book runs next. After a
 * matching void call completes, afterMSDMessage hands the join point to MSDAspect and calls
 * coordinate. coordinate collects the four enabled and violation sets from MSDAspectMVCAbstract
 * and MSDAspectUserInput, asks the strategy for one MSDMethod and runs it through the matching
 * wrapper. Each wrapper makes the real call, then runs the scenario aspects' after-hooks, then
 * reports back to afterMSDMessage, so each chosen step can lead to the next choice. The lock and
 * counter fields are shared by these calls and make nested reports wait until the running step
 * returns.
 */
package phonebook.aspects;

import msd.runtime.lib.CoordinatorStrategyNaiveImpl;
import msd.runtime.lib.ICoordinatorStrategy;
import msd.runtime.lib.MSDAspect;
import msd.runtime.lib.MSDMethod;
import msd.runtime.lib.MSDMethodSet;

import org.aspectj.internal.lang.annotation.ajcDeclarePrecedence;
import org.aspectj.internal.lang.annotation.ajcITD;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import phonebook.PhoneBookController;
import phonebook.model.DBConnector;
import phonebook.model.ModelControll;
import phonebook.model.PhoneBookModel;
import phonebook.view.simple.InputPane;
import phonebook.view.simple.MessagePane;
import phonebook.view.simple.ViewControll;

/**
 This Aspect is the coordinator Aspect.  It uses a strategy object (ICoordinatorStrategy) to choose
 at each step what MSDMethod should be scheduled next.  
 **/

@Aspect
@DeclarePrecedence("phonebook.aspects.MSDCoordinatorAspect, *")
public class MSDCoordinatorAspect {
	
	/**
	 * Picks one MSDMethod from the four sets gathered in afterImpl, and a null pick ends the
	 * round. The switch in afterImpl depends only on the messageID of the pick, so another
	 * ICoordinatorStrategy can change the scheduling order without any change to the wrappers.
	 */
	ICoordinatorStrategy strategy=new CoordinatorStrategyNaiveImpl();
	/**
	 * True only while afterImpl is running. coordinate checks it so that a wrapper reporting its
	 * own completion does not start a second round inside the first.
	 */
	private boolean lock=false;	
	/**
	 * Counts completion reports that arrived while lock was set and have not yet had their own
	 * scheduling round. It goes down by one per extra round, so it never drops below zero.
	 */
	private int counter=0;

	/**
	 * Set only when creating the singleton throws in the static initializer. aspectOf passes it
	 * along as the cause, so the first error is not lost.
	 */
	private static Throwable initFailureCause;
	/**
	 * The single instance that every wrapper reaches through aspectOf. It stays null if
	 * initAspectInstance failed.
	 */
	public static MSDCoordinatorAspect ajc$perSingletonInstance;

	// static join point descriptions of the wrapped calls
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;

	static {
		try {
			// Each static part describes a public void method call by name, declaring type and
			// parameter types and names. The wrappers pass these to Factory.makeJP, so the join
			// point given to afterMSDMessage carries the signature of the call it stands for. The
			// numeric suffixes do not follow the order of the switch in afterImpl, so match each
			// field to its method name: for example tjp_4 is setState and tjp_9 is
			// stateHasChanged.
			Factory factory = new Factory("MSDCoordinatorAspect.aj",
					Class.forName("phonebook.aspects.MSDCoordinatorAspect"));
			ajc$tjp_0 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "setEnabled", "phonebook.view.simple.InputPane", "boolean:", "enabled:",
					"", "void"), 27);
			ajc$tjp_1 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "userHasInput", "phonebook.PhoneBookController", "java.lang.String:",
					"userInput:", "", "void"), 32);
			ajc$tjp_10 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "addAnEntry", "phonebook.model.PhoneBookModel", "java.lang.String:",
					"number:", "", "void"), 77);
			ajc$tjp_11 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "saveAll", "phonebook.model.PhoneBookModel", "", "", "", "void"), 82);
			ajc$tjp_2 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "closeConnection", "phonebook.model.DBConnector", "", "", "", "void"),
					37);
			ajc$tjp_3 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "changeView", "phonebook.view.simple.MessagePane", "java.lang.Integer:",
					"state:", "", "void"), 42);
			ajc$tjp_4 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "setState", "phonebook.model.PhoneBookModel", "int:", "aState:", "",
					"void"), 47);
			ajc$tjp_5 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "searchPhoneNumber", "phonebook.model.PhoneBookModel",
					"java.lang.String:", "name:", "", "void"), 52);
			ajc$tjp_6 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "setName", "phonebook.model.PhoneBookModel", "java.lang.String:",
					"name:", "", "void"), 57);
			ajc$tjp_7 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "clear", "phonebook.view.simple.MessagePane", "", "", "", "void"), 62);
			ajc$tjp_8 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "standBy", "phonebook.model.DBConnector", "", "", "", "void"), 67);
			ajc$tjp_9 = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "stateHasChanged", "phonebook.view.simple.ViewControll", "int:",
					"newState:", "", "void"), 72);
			// Creating the instance has its own handler, so its failure is only recorded. The
			// class still loads, and the error comes out later when aspectOf is called.
			try {
				initAspectInstance();
			} catch (Throwable e) {
				initFailureCause = e;
			}
		} catch (Throwable undeclared) {
			// A failure while building the static parts, such as Class.forName not finding the
			// class, would leave the final fields unset. It is therefore rethrown, and class
			// initialization fails.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Holds the same precedence as the class annotation, which ranks this aspect above all others.
	 * For after advice, the one with higher precedence runs later at a shared join point, so other
	 * aspects' after advice on a message finishes before the coordinator schedules the next step.
	 */
	@ajcDeclarePrecedence("(phonebook.aspects.MSDCoordinatorAspect, *)")
	void ajc$declare_precedence_1() {}

	/**
	 * The pointcut matches any call to a void method with one of its twelve names, on any
	 * declaring type, with any arguments, made from outside this aspect. Its within clause leaves
	 * out the calls made inside the wrappers. Each wrapper instead calls this method itself in its
	 * outermost finally, so its call is reported once.
	 */
	@After(value = "MSDMessage()", argNames = "")
	public void afterMSDMessage(JoinPoint thisJoinPoint) {
		// The event goes to MSDAspect before coordinate runs, so the cut state read in afterImpl
		// is gathered after handlingEvent has seen this message.
		MSDAspect.handlingEvent(thisJoinPoint);
		coordinate();
	}

	/**
	 * Runs one scheduling round, or defers it if a round is already in progress. Example: a round
	 * runs the setName wrapper, and its report comes back here with lock set, so counter goes from
	 * 0 to 1 and the call returns. Once afterImpl returns and lock is cleared, counter drops back
	 * to 0 and coordinate runs again to choose the step after setName.
	 */
	private void coordinate() {
		if (lock){
			counter++; // put the request on a waiting list
			return;
		}
		// The lock is set before afterImpl and cleared after it, also when it throws, so that a
		// failed step does not stop all later scheduling.
		lock=true;
		try{
			afterImpl();
		}finally{
			lock=false;
		}
		// Pending reports are served one per recursive call. Each of those rounds may add a new
		// report if its step also reports, so the chain goes on until a round runs nothing. If
		// afterImpl throws, the exception leaves before this check and the pending count waits for
		// the next report.
		if (counter>0){
			counter--;
			coordinate();
		}
	}
	
		/**
		 * Builds fresh, empty sets on every round, lets each scenario aspect add to them, then
		 * runs at most one chosen method.
		 */
		private void afterImpl() {
			MSDMethodSet monitoringEnabled= new MSDMethodSet();
			MSDMethodSet executingEnabled= new MSDMethodSet();
			MSDMethodSet coldViolation= new MSDMethodSet();
			MSDMethodSet hotViolation= new MSDMethodSet();
			// Both aspects fill the same four sets, MSDAspectMVCAbstract first and
			// MSDAspectUserInput second, so the strategy sees their combined contents.
			MSDAspectMVCAbstract.aspectOf().getCutState(monitoringEnabled, executingEnabled, coldViolation, hotViolation);
			MSDAspectUserInput.aspectOf().getCutState(monitoringEnabled, executingEnabled, coldViolation, hotViolation);
			// The pick may come from any of the four sets. How cold or hot violations affect it is
			// decided inside the strategy.
			MSDMethod MSDm = strategy.chooseMethod(monitoringEnabled, executingEnabled, coldViolation, hotViolation);
			if (MSDm==null)
				return; // Nothing to do; nothing is enabled!
			// The messageID selects the wrapper. sourceInstance, targetInstance and args.get(0)
			// are cast to that wrapper's parameter types, so an MSDMethod whose objects do not fit
			// its ID fails here with a ClassCastException. There is no default case, so an ID not
			// listed runs nothing in this round.
			switch (MSDm.messageID){
			case MSDMethods.ViewControll_MessagePane_changeView: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperchangeView((ViewControll) MSDm.sourceInstance, (MessagePane) MSDm.targetInstance, (Integer) MSDm.args.get(0));
				break;
			case MSDMethods.PhoneBookController_PhoneBookModel_addAnEntry: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrapperaddAnEntry((PhoneBookController) MSDm.sourceInstance, (PhoneBookModel) MSDm.targetInstance, (String) MSDm.args.get(0));
				break;
			case MSDMethods.ModelControll_ViewControll_stateHasChanged: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstateHasChanged((ModelControll) MSDm.sourceInstance, (ViewControll) MSDm.targetInstance, (Integer) MSDm.args.get(0));
				break;
			case MSDMethods.PhoneBookController_PhoneBookModel_saveAll: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersaveAll((PhoneBookController) MSDm.sourceInstance, (PhoneBookModel) MSDm.targetInstance);
	            break;
			case MSDMethods.ModelControll_DBConnector_standBy: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstandBy((ModelControll) MSDm.sourceInstance, (DBConnector) MSDm.targetInstance);
	            break;
			case MSDMethods.ViewControll_PhoneBookController_userHasInput: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperuserHasInput((ViewControll) MSDm.sourceInstance, (PhoneBookController) MSDm.targetInstance, (String) MSDm.args.get(0));
	            break;
			case MSDMethods.ViewControll_InputPane_setEnabled: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrappersetEnabled((ViewControll) MSDm.sourceInstance, (InputPane) MSDm.targetInstance,(Boolean) MSDm.args.get(0));
	            break;
			case MSDMethods.PhoneBookController_PhoneBookModel_searchPhoneNumber: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersearchPhoneNumber((PhoneBookController) MSDm.sourceInstance, (PhoneBookModel) MSDm.targetInstance, (String) MSDm.args.get(0));
	            break;
			case MSDMethods.PhoneBookController_PhoneBookModel_setState: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetState((PhoneBookController) MSDm.sourceInstance, (PhoneBookModel) MSDm.targetInstance, (Integer) MSDm.args.get(0));
	            break;
			case MSDMethods.ModelControll_DBConnector_closeConnection: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrappercloseConnection((ModelControll) MSDm.sourceInstance, (DBConnector)MSDm.targetInstance);
	            break;
			case MSDMethods.ViewControll_MessagePane_clear: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$Wrapperclear((ViewControll) MSDm.sourceInstance, (MessagePane) MSDm.targetInstance);
	            break;
			case MSDMethods.PhoneBookController_PhoneBookModel_setName: ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetName((PhoneBookController) MSDm.sourceInstance, (PhoneBookModel) MSDm.targetInstance, (String) MSDm.args.get(0));
				break;
							}
		}
				
		/**
		This pointcut represents all possible messages. Whenever one of these is
		completed, the coordinator chooses the next method to execute.
		**/
		@Pointcut(value = "(call(void searchPhoneNumber(..)) || call(void addAnEntry(..)) || call(void changeView(..)) ||"+ 
		" call(void saveAll(..)) || call(void closeConnection(..)) || call(void userHasInput(..)) || call(void setEnabled(..)) ||" +
				" call(void setState(..)) || call(void stateHasChanged(..)) || call(void setName(..)) ||" +
						 " call(void clear(..)) || call(void standBy(..))) && !within(phonebook.aspects.MSDCoordinatorAspect)", argNames = "")
void MSDMessage(){}

/**
 * Runs one chosen step in three stages: the real call, then the scenario hook, then the
 * coordinator report. The nested finally blocks keep that order even when searchPhoneNumber
 * throws; the hook and the report still run and the exception then continues to the caller.
 */
@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersearchPhoneNumber", modifiers = 1)
public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersearchPhoneNumber(PhoneBookController sourceInstance, PhoneBookModel targetInstance, String userInput){
	// The JoinPoint is built before the call, with the controller as this, the model as target and
	// the input as the single argument. afterMSDMessage therefore sees it as if the controller had
	// made the call itself.
	JoinPoint point = Factory.makeJP(ajc$tjp_5, sourceInstance, targetInstance, userInput);
	try{
		try{
		targetInstance.searchPhoneNumber(userInput);}
		finally{MSDAspectUserInput.aspectOf().afterPhoneBookControllerPhoneBookModelSearchPhoneNumber(sourceInstance, targetInstance, userInput);}}
	
	finally{aspectOf().afterMSDMessage(point);}
}

/**
 * Dispatch helpers route the switch in afterImpl to the static wrapper beside them.
 */
@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersearchPhoneNumber", modifiers = 1)
public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersearchPhoneNumber(PhoneBookController sourceInstance, PhoneBookModel targetInstance, String userInput){
	ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersearchPhoneNumber(sourceInstance, targetInstance, userInput);
}

@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersetState", modifiers = 1)
public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetState(PhoneBookController sourceInstance, PhoneBookModel targetInstance, Integer state){
	// Unboxing happens before any try, so a null state throws NullPointerException without calling
	// setState, either hook or the coordinator.
	int aState = state;
	JoinPoint point = Factory.makeJP(ajc$tjp_4, sourceInstance, targetInstance, Conversions.intObject(aState));
	// setState is the model call watched by both scenario aspects. The innermost finally reports
	// it to MSDAspectMVCAbstract, the next one to MSDAspectUserInput, and only then does the outer
	// finally hand it to the coordinator.
	try{
		try{
		try{
		targetInstance.setState(aState);}
		finally{MSDAspectMVCAbstract.aspectOf().afterPhoneBookControllerModelControllSetState(sourceInstance, targetInstance, (Integer) Conversions.intObject(aState));}}
		finally{MSDAspectUserInput.aspectOf().afterPhoneBookControllerPhoneBookModelSetState(sourceInstance, targetInstance, (Integer) Conversions.intObject(aState));}}
	finally{aspectOf().afterMSDMessage(point);}
		}

@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersetState", modifiers = 1)
public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetState(PhoneBookController sourceInstance, PhoneBookModel targetInstance, Integer state){
	ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetState(sourceInstance, targetInstance, state);
}

@ajcITD(targetType = "phonebook.model.ModelControll", name = "WrappercloseConnection", modifiers = 1)
public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrappercloseConnection(ModelControll sourceInstance, DBConnector targetInstance){
	// Follows the same pattern with no argument; only MSDAspectMVCAbstract is told of the call
	// before the coordinator report.
	JoinPoint point = Factory.makeJP(ajc$tjp_2, sourceInstance, targetInstance);
	try{
		try{
		targetInstance.closeConnection();}
		finally{MSDAspectMVCAbstract.aspectOf().afterModelControllDBConnectorCloseConnection(sourceInstance, targetInstance);}}
	finally{aspectOf().afterMSDMessage(point);}
}

@ajcITD(targetType = "phonebook.model.ModelControll", name = "WrappercloseConnection", modifiers = 1)
public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrappercloseConnection(ModelControll sourceInstance, DBConnector targetInstance){
	ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrappercloseConnection(sourceInstance, targetInstance);
}

@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "Wrapperclear", modifiers = 1)
public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$Wrapperclear(ViewControll sourceInstance, MessagePane targetInstance){
	// Only MSDAspectMVCAbstract hears of this call, and its hook runs even if clear throws.
	JoinPoint point = Factory.makeJP(ajc$tjp_7, sourceInstance, targetInstance);
	try{
		try{
		targetInstance.clear();}
		finally{MSDAspectMVCAbstract.aspectOf().afterViewControllMessagePaneClear(sourceInstance, targetInstance);
}}
	finally{aspectOf().afterMSDMessage(point);}
}

@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "Wrapperclear", modifiers = 1)
public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$Wrapperclear(ViewControll sourceInstance, MessagePane targetInstance){
	ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$Wrapperclear(sourceInstance, targetInstance);
}

		@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "WrapperchangeView", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperchangeView(ViewControll sourceInstance, MessagePane targetInstance,Integer state) {
			// The Integer is passed on still boxed, so a null state reaches changeView and the
			// hook as it is, unlike the setState and stateHasChanged wrappers, which unbox first.
			JoinPoint point = Factory.makeJP(ajc$tjp_3, sourceInstance, targetInstance, state);
			try{
					try{
						targetInstance.changeView(state);
					}finally{
						MSDAspectMVCAbstract.aspectOf().afterViewControllMessagePaneChangeView(sourceInstance, targetInstance, state);
						 
					}
			}finally{
				aspectOf().afterMSDMessage(point);
			}
		}

		@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "WrapperchangeView", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperchangeView(ViewControll sourceInstance, MessagePane targetInstance, Integer state) {
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperchangeView(sourceInstance, targetInstance, state);
		}

		@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersetName", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetName(PhoneBookController sourceInstance, PhoneBookModel targetInstance, String userInput) {
			// Only MSDAspectUserInput hears of this call, ahead of the coordinator report.
			JoinPoint point = Factory.makeJP(ajc$tjp_6, sourceInstance, targetInstance, userInput);
			try{
					try{
						targetInstance.setName(userInput);
					}finally{
						MSDAspectUserInput.aspectOf().afterPhoneBookControllerPhoneBookModelSetName(sourceInstance, targetInstance, userInput);
						 
					}
			}finally{
				aspectOf().afterMSDMessage(point);
			}
		}

		@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersetName", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetName(PhoneBookController sourceInstance, PhoneBookModel targetInstance, String userInput) {
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersetName(sourceInstance, targetInstance, userInput);
		}
		
		@ajcITD(targetType = "phonebook.model.ModelControll", name = "WrapperstateHasChanged", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstateHasChanged(ModelControll sourceInstance, ViewControll targetInstance, Integer state) {
			// Unboxed before any try, so a null state fails with NullPointerException before the
			// view, the hook or the coordinator is reached. In the JoinPoint the model object is
			// this and the view is target.
			int newState = state;
			JoinPoint point = Factory.makeJP(ajc$tjp_9, sourceInstance, targetInstance, Conversions.intObject(newState));
			try{
					try{
						targetInstance.stateHasChanged(newState);
					}finally{
						MSDAspectMVCAbstract.aspectOf().afterModelControllViewControllStateHasChanged(sourceInstance, targetInstance, (Integer) Conversions.intObject(newState));
						 
					}
			}finally{
				aspectOf().afterMSDMessage(point);
			}
		}

		@ajcITD(targetType = "phonebook.model.ModelControll", name = "WrapperstateHasChanged", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstateHasChanged(ModelControll sourceInstance, ViewControll targetInstance, Integer state) {
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstateHasChanged(sourceInstance, targetInstance, state);
		}
		
		@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersaveAll", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersaveAll(PhoneBookController sourceInstance, PhoneBookModel targetInstance) {
			// Follows the same pattern with no argument; MSDAspectUserInput's hook runs first,
			// then the coordinator report, whether or not saveAll throws.
			JoinPoint point = Factory.makeJP(ajc$tjp_11, sourceInstance, targetInstance);
			try{
					try{
						targetInstance.saveAll();
					}finally{
						MSDAspectUserInput.aspectOf().afterPhoneBookControllerPhoneBookModelSaveAll(sourceInstance, targetInstance);
						 
					}
			}finally{
				aspectOf().afterMSDMessage(point);
			}
		}

		@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrappersaveAll", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersaveAll(PhoneBookController sourceInstance, PhoneBookModel targetInstance) {
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrappersaveAll(sourceInstance, targetInstance);
		}
		
		@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrapperaddAnEntry", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrapperaddAnEntry(PhoneBookController sourceInstance, PhoneBookModel targetInstance, String userInput) {
			// The same string goes to addAnEntry, to MSDAspectUserInput's hook and into the
			// JoinPoint, whose static part names the parameter number.
			JoinPoint point = Factory.makeJP(ajc$tjp_10, sourceInstance, targetInstance, userInput);
			try{
					try{
						targetInstance.addAnEntry(userInput);
					}finally{
						MSDAspectUserInput.aspectOf().afterPhoneBookControllerPhoneBookModelAddAnEntry(sourceInstance, targetInstance,userInput);
						 
					}
			}finally{
				aspectOf().afterMSDMessage(point);
			}
		}

		@ajcITD(targetType = "phonebook.PhoneBookController", name = "WrapperaddAnEntry", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrapperaddAnEntry(PhoneBookController sourceInstance, PhoneBookModel targetInstance, String userInput) {
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_PhoneBookController$WrapperaddAnEntry(sourceInstance, targetInstance, userInput);
		}
		
		@ajcITD(targetType = "phonebook.model.ModelControll", name = "WrapperstandBy", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstandBy(ModelControll sourceInstance, DBConnector targetInstance) {
			// Only MSDAspectMVCAbstract hears of this call before the coordinator report, even
			// when standBy throws.
			JoinPoint point = Factory.makeJP(ajc$tjp_8, sourceInstance, targetInstance);
			try{
					try{
						targetInstance.standBy();
					}finally{
						MSDAspectMVCAbstract.aspectOf().afterModelControllDBConnectorStandBy(sourceInstance, targetInstance);
						 
					}
			}finally{
				aspectOf().afterMSDMessage(point);
			}
		}

		@ajcITD(targetType = "phonebook.model.ModelControll", name = "WrapperstandBy", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstandBy(ModelControll sourceInstance, DBConnector targetInstance) {
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_model_ModelControll$WrapperstandBy(sourceInstance, targetInstance);
		}
		
		@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "WrappersetEnabled", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrappersetEnabled(ViewControll sourceInstance, InputPane targetInstance, Boolean enabledFlag){
			// A null enabledFlag fails at unboxing before any try, so setEnabled, the hook and the
			// coordinator report are all skipped.
			boolean enabled = enabledFlag;
			JoinPoint point = Factory.makeJP(ajc$tjp_0, sourceInstance, targetInstance, Conversions.booleanObject(enabled));
			try{
					try{
						targetInstance.setEnabled(enabled);}
					finally{
						MSDAspectMVCAbstract.aspectOf().afterViewControllInputPaneSetEnabled(sourceInstance, targetInstance, (Boolean) Conversions.booleanObject(enabled));}
				}
			finally{
				aspectOf().afterMSDMessage(point);
			}	
		}

		@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "WrappersetEnabled", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrappersetEnabled(ViewControll sourceInstance, InputPane targetInstance, Boolean enabled){
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrappersetEnabled(sourceInstance, targetInstance, enabled);
		}
		
		@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "WrapperuserHasInput", modifiers = 1)
		public static void ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperuserHasInput(ViewControll sourceInstance, PhoneBookController targetInstance,String input){
			// This call is watched by three hooks, run innermost first: MSDAspectMVCAbstract's
			// ViewControll-to-controller hook, then its InputPane-to-ViewControll hook, then
			// MSDAspectUserInput's hook, with the coordinator last. All three get the same source,
			// target and input, even where the hook name mentions InputPane or IView.
			JoinPoint point = Factory.makeJP(ajc$tjp_1, sourceInstance, targetInstance, input);
			try{
				try{
					try{
						try{
							targetInstance.userHasInput(input);}
						finally{
							MSDAspectMVCAbstract.aspectOf().afterViewControllPhoneBookControllerUserHasInput(sourceInstance, targetInstance, input);}
					}
					finally{
						MSDAspectMVCAbstract.aspectOf().afterInputPaneViewControllUserHasInput(sourceInstance, targetInstance, input);}
				}
				finally{
					MSDAspectUserInput.aspectOf().afterIViewPhoneBookControllerUserHasInput(sourceInstance, targetInstance, input);}
			}
			finally{
				aspectOf().afterMSDMessage(point);
			}	
		}

		@ajcITD(targetType = "phonebook.view.simple.ViewControll", name = "WrapperuserHasInput", modifiers = 1)
		public static void ajc$interMethodDispatch1$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperuserHasInput(ViewControll sourceInstance, PhoneBookController targetInstance, String input){
			ajc$interMethod$phonebook_aspects_MSDCoordinatorAspect$phonebook_view_simple_ViewControll$WrapperuserHasInput(sourceInstance, targetInstance, input);
		}

	/**
	 * Aspect Constructor
	 */
	public MSDCoordinatorAspect() {
		super();
	}

	/**
	 * @returns the singleton instance of this Aspect
	 * @throws NoAspectBoundException
	 *             if not bound
	 */
	public static MSDCoordinatorAspect aspectOf() {
		// The instance is null only if initAspectInstance failed during class initialization. The
		// stored cause is then attached to the exception.
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException(
					"phonebook_aspects_MSDCoordinatorAspect",
					initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	/**
	 * @returns true if instance is bound
	 */
	public static boolean hasAspect() {
		// False only when creating the singleton failed during class initialization. Callers can
		// test this instead of catching NoAspectBoundException from aspectOf.
		return ajc$perSingletonInstance != null;
	}

	private static void initAspectInstance() {
		// Called once, from the static initializer. A failure here is caught there and kept in
		// initFailureCause.
		ajc$perSingletonInstance = new MSDCoordinatorAspect();
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves unchanged whatever its
		// type. At the call site T is inferred as RuntimeException, which lets checked exceptions
		// escape the static initializer with no throws clause. The RuntimeException return type
		// lets the caller write throw rethrow(...), and the method never returns normally.
		throw (T) thrown;
	}

}
