/*
 * Gives each named underscore-joined entry a distinct integer index as plain static constants with
 * no behaviour of their own. Each name ends in a method name such as setState or userHasInput.
 */
package phonebook.aspects;

public class MSDMethods {
	/**
	 * Values run consecutively from 0 to 14 with no gaps or repeats, so a new entry needs 15 to
	 * keep every index distinct.
	 */
	public static final int  ViewControll_InputPane_setEnabled = 0;
	public static final int  IView_PhoneBookController_userHasInput = 1;
	public static final int  InputPane_ViewControll_userHasInput = 2;
	public static final int  ViewControll_PhoneBookController_userHasInput = 3;
	public static final int  ModelControll_DBConnector_closeConnection = 4;
	public static final int  ViewControll_MessagePane_changeView = 5;
	public static final int  ModelControll_ViewControll_stateHasChanged = 6;
	public static final int  PhoneBookController_PhoneBookModel_saveAll = 7;
	public static final int  PhoneBookController_PhoneBookModel_addAnEntry = 8;
	public static final int  PhoneBookController_PhoneBookModel_setState = 9;
	public static final int  PhoneBookController_ModelControll_setState = 10;
	public static final int  PhoneBookController_PhoneBookModel_searchPhoneNumber = 11;
	public static final int  ModelControll_DBConnector_standBy = 12;
	public static final int  ViewControll_MessagePane_clear = 13;
	public static final int  PhoneBookController_PhoneBookModel_setName = 14;

}
