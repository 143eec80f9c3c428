package phonebook;

import mvc.interfaces.IController;

import phonebook.model.PhoneBookModel;

/*****************************************************************
 * PhoneBookController
 * The controll class for PhoneBook
 * 
 */
public class PhoneBookController implements IController {

	/**
	 * The controller only holds this reference and never replaces it after construction.
	 */
	private PhoneBookModel pbmodel;
	
	//-- Constructor ------------------------------------------
	public PhoneBookController(PhoneBookModel m) {
		pbmodel = m;
	}

	//-- IController Methods --------------------------------------	
	public void userHasInput(String userInput) {
		
	}
	
	//-- Public Methods  ------------------------------------------
	/**
	* Get the instance of the model attached to this
	* controller.
	* @return the model attached to this controller.
	*/
	public PhoneBookModel getModel() {
		return (pbmodel);
	}
	
	/**
	* Start the model.
	*/
	public void start() {
		pbmodel.start();
	}
	
} // PhoneBookController
