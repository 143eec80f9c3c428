package phonebook.model;

import msd.runtime.lib.IPart;

import phonebook.PhoneBookConstants;
import phonebook.PhoneBookView;

/**
 * Each instance belongs to one PhoneBookModel and holds its state, starting in state 4
 * (disconnected) until start() resets it.
 */
public class ModelControll implements IPart {
	// ----- constants -----

	// set the initial state of the phone book as disconnected
	private final int IS_DISCONNECTED = PhoneBookConstants.STATE_IDLE;

	// ----- variables -----
	/**
	 * model controller needs a reference to the view in order to be able
	 * to notify the view on state changes
	 */
	private PhoneBookView phonebookview;
	
	// current state of the model
	private int state = IS_DISCONNECTED;

	// reference to the phonebook model itself
	private PhoneBookModel owner;


	/**
	 * initialize the phone book controller with it role
	 * @param aModel, reference to the phone book model
	 */
	ModelControll(PhoneBookModel aModel) {
		owner = aModel;
	}

	/**
	 * set state of the phone book
	 * @param aState, an integer number representing the aState 
	 */
	public void setState(int aState) {
		// Only stores the value; no view is notified here, so callers that need the view updated
		// must trigger it themselves.
		state = aState;
	}

	/**
	 * controller may set a view for the controller in order to be able to
	 * notify the view on state changes
	 */
	public void setView(PhoneBookView view) {
		phonebookview = view;
	}

	/**
	 * returns the current state of the phone book
	 * @return integer number representing the current state
	 */
	public int getState() {
		return state;
	}

	public Object getOwner() {
		return owner;
	}

	public void start() {
		setState(IS_DISCONNECTED);
		// setView() must have run before start(), otherwise phonebookview is null and this throws
		// a NullPointerException.
		phonebookview.stateHasChanged(state);
	}
}
