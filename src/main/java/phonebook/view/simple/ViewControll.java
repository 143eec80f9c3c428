/*
 * Connects the simple GUI view to its message pane. Prompts replace the message text, and state
 * changes are forwarded to the owning view's changeView.
 */
package phonebook.view.simple;

import java.util.HashSet;

import msd.runtime.lib.IPart;

import phonebook.PhoneBookConstants;

public class ViewControll implements IPart  {
	
	private PhoneBookSimpleGUIView owner;
	private MessagePane messagePane;
	private HashSet<Integer> legalStates;
	/**
	 * The field is static, so the count is shared by every ViewControll instance in the JVM rather
	 * than kept per view.
	 */
	private static int stateChangeCount=0;
	
	public ViewControll(PhoneBookSimpleGUIView owner) {
		this.owner = owner;
		this.messagePane = owner.getMessagePane();
		legalStates = buildLegalStatesSet(); 
				
	}
	
	public void stateHasChanged(int newState) {
		// only the first state change is forwarded to the view
		if ((stateChangeCount++ == 0) )
			owner.changeView(newState);
	}
	public void userHasInput(String userInput) {}
	
	public boolean isLegal(int state) {
		return (legalStates.contains(state) );
	}
	
	public Object getOwner() {
		return owner;
	}
	
	public void getUserInput(String question) {
		messagePane.out(question);
	}

	private HashSet<Integer> buildLegalStatesSet() {
		HashSet<Integer> states = new HashSet<Integer>();
		states.add(PhoneBookConstants.STATE_ADD_NAME);
		states.add(PhoneBookConstants.STATE_ADD_NUMBER);
		states.add(PhoneBookConstants.STATE_ERROR);
		states.add(PhoneBookConstants.STATE_EXIT);
		states.add(PhoneBookConstants.STATE_IDLE);
		states.add(PhoneBookConstants.STATE_SEARCH);
		states.add(PhoneBookConstants.STATE_SEARCH_RESULT);
		return states;
	}
}
