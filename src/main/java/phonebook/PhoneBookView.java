/*
 * Console base view that turns each state number from PhoneBookConstants into a prompt, printed
 * and answered through the subclass's getUserInput, which stores the reply in answer. changeView
 * is the shared dispatch, while subclasses decide how input is read and when answer reaches the
 * controller.
 */
package phonebook;

import mvc.interfaces.IView;

public abstract class PhoneBookView implements IView {
	private static final String ADD_NAME_Q = "Please enter the exact person name";
	private static final String ADD_NUMBER_Q = "Please enter the phone number";
	private static final String SEARCH_Q  = "Please enter the exact person name.";
	private static final String IDLE_Q  = "Please type your choice of action:\n\"add\" to add a phone entry \n\"search\" to search for a phone number \n\"quit\" to exit.";
	private static final String SEARCH_RESULT  = "The phone number is: ";
	private static final String SEARCH_RESULT_Q  = "Enter \"start\" to do more with the application.\nEnter \"quit\" to exit.";
	private static final String SEARCH_NOT_FOUND_Q  = "Person's phone number not found.\nEnter \"start\" to do more with the application.\nEnter \"quit\" to exit.";
	private static final String ERROR_Q = "You've entered an invalid choice.\nEnter \"start\" to do more with the application.\nEnter \"quit\" to exit.";
	private static final String EXIT  = "Thanks for using the application.";
	
	protected PhoneBookController phonebookcontroller;
	// the answer typed by user from keyboard
	protected String answer;
	
	public abstract void stateHasChanged(int newState);
	protected abstract void getUserInput(String question);
	
	//-- Constructors ---------------------------------------------
	public PhoneBookView(PhoneBookController controller) {
		phonebookcontroller = controller;
	}
	
	//  --IView Methods ------------
	public void changeView(int newState) {
		// State numbers outside 1 to 7 match no branch, so nothing is printed and answer is left
		// unchanged.
		if(newState == PhoneBookConstants.STATE_IDLE) {
			getUserInput(IDLE_Q);
		} else if(newState==PhoneBookConstants.STATE_ADD_NAME) {
			getUserInput(ADD_NAME_Q);
		} else if(newState==PhoneBookConstants.STATE_ADD_NUMBER) {
			getUserInput(ADD_NUMBER_Q);
		} else if(newState==PhoneBookConstants.STATE_SEARCH) {
			getUserInput(SEARCH_Q);
		} else if(newState==PhoneBookConstants.STATE_SEARCH_RESULT) {
			// For the search result state the view pulls the number from the model through the
			// controller; null or empty counts as not found, while a number such as 555 gives "The
			// phone number is: 555" followed by the start/quit prompt on the next line.
			String searchResultNum = phonebookcontroller.getModel().getSearchResult();
			if(searchResultNum==null || searchResultNum.length()==0)
			getUserInput(SEARCH_NOT_FOUND_Q);
			else
			getUserInput(SEARCH_RESULT+searchResultNum+"\n"+SEARCH_RESULT_Q);
		} else if(newState==PhoneBookConstants.STATE_ERROR) {
			getUserInput(ERROR_Q);
		} else if(newState==PhoneBookConstants.STATE_EXIT) {
			// Exit only prints the farewell, so no input is read and answer keeps its previous
			// value.
			out(EXIT);
		}
		
	}
	
	//  ---- How to output some text ------------
	protected void out(String text) {
		System.out.println(text);
	}
	

}
