package phonebook;

/**
 * The constants for the PhoneBook application 
 * 
 */
public class PhoneBookConstants {

	/**
	 * State codes shared by the model and the views. Values 1 to 7 must stay distinct, because
	 * changeView matches them by equality.
	 */
	public static final int STATE_ADD_NAME = 1;
	public static final int STATE_ADD_NUMBER = 2;
	public static final int STATE_SEARCH = 3;
	public static final int STATE_IDLE = 4;
	public static final int STATE_SEARCH_RESULT = 5;
	public static final int STATE_ERROR = 6;
	public static final int STATE_EXIT = 7;
	
	/**
	 * input "start" to do more with the application
	 */
	public static final String COMMAND_START_STRING = "start";
	/**
	 * input "quit" to exit the application
	 */
	public static final String COMMAND_QUIT_STRING = "quit";
	/**
	 * input "add" to add a phone entry
	 */
	public static final String COMMAND_ADD_STRING = "add";
	/**
	 * input "search" to search for a phone number
	 */
	public static final String COMMAND_SEARCH_STRING = "search";
}
