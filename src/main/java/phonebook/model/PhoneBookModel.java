package phonebook.model;

import msd.runtime.lib.IOwner;

import mvc.interfaces.IModel;

import phonebook.PhoneBookView;

public class PhoneBookModel implements IModel, IOwner {
	// ----- variables -----
	
	// MVC controll part of the phone book model
	ModelControll modelController;

	// data base connection part of the phone book model
	DBConnector dbConnector = new DBConnector(this);
	

	/**
	 * initialize the phone book model programmatically
	 */
	public PhoneBookModel() {
		// The dbConnector field initializer runs before this body, so the connector already exists
		// when the controller part is created; both receive this model as owner.
		modelController = new ModelControll(this);
	}

	/**
	 * set the current state of the phone book model
	 * @param state its the state to set
	 */
	@Override
	public void setState(int state) {
		// Stores the state without notifying the view; only start() sends a notification.
		modelController.setState(state);
	}
	
	/**
	 * add a new entry record into the data base
	 * @param number, number of the record
	 */
	public void addAnEntry(String number) {
		dbConnector.addAnEntry(number);
	}

	/**
	 * look for a name in the phone book data base
	 * @param name, name of the client to look for
	 */
	public void searchPhoneNumber(String name) {
		dbConnector.searchPhoneNumber(name);
	}
	
	/**
	 * provide the result of a search request
	 * @return the result of the request as provided by the data base connector
	 */
	public String getSearchResult() {
		return dbConnector.getSearchResult();
	}
	
	/**
	 * ask the controller for the current state
	 * @return integer number representing the state
	 */
	@Override
	public int getState() {
		return modelController.getState();
	}
	
	/**
	 * model may have a view to notify for state changes
	 */
	public void setView(PhoneBookView view) {
		modelController.setView(view);
	}

	public void saveAll() {
		dbConnector.saveAll();
	}

	/**
	 * set the current name of the client for which the number may searched
	 * @param name, name of the client
	 */
	public void setName(String name) {
		dbConnector.setName(name);
	}
	
	public DBConnector getDBConnector() {
		return dbConnector;
	}

	public void start() {
		// Requires setView() to have been called first, because the controller notifies the view
		// here.
		modelController.start();
	}

	public Object getPart(String identifier) {
		// Identifiers are fully qualified class names from getClass().getName(), such as
		// "phonebook.model.ModelControll"; unknown names give null, and a null identifier throws a
		// NullPointerException.
		if (identifier.equals(modelController.getClass().getName()))
			return modelController;
		else if (identifier.equals(dbConnector.getClass().getName()))
			return dbConnector;
		else return null;
	}
}
