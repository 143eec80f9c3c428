package phonebook;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import phonebook.model.PhoneBookModel;
import phonebook.view.simple.PhoneBookSimpleGUIView;
import phonebook.view.simple.ViewControll;

/**
 * The simple window's jobs, typed into its input pane; the window itself is never shown.
 */
class SimpleWindowTest {
	/**
	 * trim drops the final newline of the console texts; the pane shows them without it.
	 */
	static final String MENU = ConsoleViewTest.MENU.trim();
	static final String MORE = ConsoleViewTest.MORE.trim();

	private PhoneBookSimpleGUIView view;

	@BeforeEach
	void startNewWindow() throws Exception {
		Files.deleteIfExists(Paths.get("phonebook.properties"));
		// only the first state change of all views is shown: make this view the first
		Field count = ViewControll.class.getDeclaredField("stateChangeCount");
		count.setAccessible(true);
		// null because the field is static.
		count.setInt(null, 0);
		view = new PhoneBookSimpleGUIView(new PhoneBookController(new PhoneBookModel()));
		PhoneBook.start(view);
	}

	/** Types a line and presses Enter; returns the message shown then. */
	private String enter(String line) {
		view.getInputPane().setText(line);
		// Handled before postActionEvent returns, so the text read next is the answer to this
		// line.
		view.getInputPane().postActionEvent();
		return view.getMessagePane().getText();
	}

	@Test
	void addAsksForNameThenNumber() {
		assertEquals(MENU, view.getMessagePane().getText());
		assertEquals("Please enter the exact person name", enter("add"));
		assertEquals("Please enter the phone number", enter("Alice"));
		assertEquals(MENU, enter("555"));
	}

	@Test
	void searchShowsTheNumberOrNotFound() {
		enter("add");
		enter("Alice");
		enter("555");
		assertEquals("Please enter the exact person name.", enter("search"));
		assertEquals("The phone number is: 555\n" + MORE, enter("Alice"));
		assertEquals(MENU, enter("start"));
		enter("search");
		assertEquals("Person's phone number not found.\n" + MORE, enter("Bob"));
	}

	@Test
	void invalidChoiceRecoversWithStart() {
		assertEquals("You've entered an invalid choice.\n" + MORE, enter("foo"));
		assertEquals(MENU, enter("start"));
	}

	@Test
	void emptyInputIsIgnoredAndInputStillWorks() {
		// An empty line leaves the menu in place.
		assertEquals(MENU, enter(""));
		assertEquals("Please enter the exact person name", enter("add"));
		assertEquals("Please enter the exact person name", enter(""));
		assertEquals("Please enter the phone number", enter("Alice"));
	}

	@Test
	void quitSavesTheEntries() {
		enter("add");
		enter("Alice");
		enter("555");
		// The exit message goes to System.out, not to the pane.
		assertEquals(ConsoleViewTest.EXIT, ConsoleViewTest.printedBy(() -> enter("quit")));
		// Quitting clears the pane.
		assertEquals("", view.getMessagePane().getText());
		assertEquals("555", searched("Alice"));
	}

	/** The number a new model finds for the name, from the saved entries. */
	static String searched(String name) {
		// A new model reads phonebook.properties when made, so only saved entries are found.
		PhoneBookModel model = new PhoneBookModel();
		model.searchPhoneNumber(name);
		return model.getSearchResult();
	}
}
