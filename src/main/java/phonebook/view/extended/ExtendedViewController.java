package phonebook.view.extended;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import msd.runtime.lib.IPart;

import phonebook.PhoneBookConstants;
import phonebook.PhoneBookController;
import phonebook.view.simple.MessagePane;

public class ExtendedViewController implements ActionListener, IPart {

	private PhoneBookExtendedGUIView owner;
	/**
	 * message pane is controlled by the view control
	 */
	private MessagePane messagePane;
	/**
	 * controller to notify for user inputs
	 */
	private PhoneBookController phonebookcontroller;

	/**
	 * set of legal states for the phone book
	 */
	private HashSet<Integer> legalStates;

	/**
	 * constructor for the view controller,
	 * initialize the view controller with the needed parameter
	 * and interfaces
	 * @param view, is the view to control as view controller
	 */
	public ExtendedViewController(PhoneBookExtendedGUIView view) {
		// The message pane and controller are read once here, so the view must already provide
		// them, and later changes in the view are not picked up.
		owner = view;
		messagePane = view.getMessagePane();
		phonebookcontroller = view.getController();
		legalStates = buildLegalStatesSet();
	}

	/**
	 * pass the command of the pressed button on, as typed input is passed
	 */
	public void actionPerformed(ActionEvent e) {
		for (String command : new String[] { PhoneBookConstants.COMMAND_ADD_STRING, PhoneBookConstants.COMMAND_SEARCH_STRING,
				PhoneBookConstants.COMMAND_QUIT_STRING, PhoneBookConstants.COMMAND_START_STRING })
			if (command.equalsIgnoreCase(e.getActionCommand()))
				sendUserInput(command);
	}

	/**
	 * nothing to do here
	 */
	public boolean validateInput() {
		// Always returns false.
		return false;
	}

	/**
	 * changeView and notify the user about the new state
	 */
	public void stateHasChanged(int newState) {
		// The new state is passed on without checking it against isLegal().
		owner.changeView(newState);
	}

	/**
	 * nothing to do here
	 */
	public void userHasInput(String input) {
	}


	/**
	 * notify the controller with the user input, then show the model's new state
	 */
	public void sendUserInput(String input) {
		// Of the two input callbacks, only this one reaches the phone book controller; the input
		// pane calls both.
		phonebookcontroller.userHasInput(input);
		stateHasChanged(phonebookcontroller.getModel().getState());
	}

	/**
	 * determine if the view controller is in its right state
	 * @param state to be checked
	 * @return true if the state is legal state otherwise false
	 */
	public boolean isLegal(int state) {
		// is state in the set of legal states for this view?
		return legalStates.contains(state);
	}

	public Object getOwner() {
		return owner;
	}

	/**
	 * user has to provide input
	 * @param question, for the user
	 */
	public void getUserInput(String question) {
		// Only shows the question; the answer arrives later through the input pane.
		messagePane.out(question);
	}

	/**
	 * build the set of legal states for this view
	 * @return set of the legal states
	 */
	private HashSet<Integer> buildLegalStatesSet() {
		// build HashSet with legal state informations
		HashSet<Integer> result = new HashSet<Integer>();

		// The set holds exactly 1 to 7, including 4, the model's initial state, so isLegal(4) is
		// true and isLegal(0) or isLegal(8) is false. The insertion order has no effect on a
		// HashSet.
		result.add(PhoneBookConstants.STATE_ADD_NAME);
		result.add(PhoneBookConstants.STATE_ADD_NUMBER);
		result.add(PhoneBookConstants.STATE_ERROR);
		result.add(PhoneBookConstants.STATE_EXIT);
		result.add(PhoneBookConstants.STATE_IDLE);
		result.add(PhoneBookConstants.STATE_SEARCH);
		result.add(PhoneBookConstants.STATE_SEARCH_RESULT);

		return result;
	}

}
