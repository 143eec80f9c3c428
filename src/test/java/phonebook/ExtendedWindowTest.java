package phonebook;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import phonebook.model.PhoneBookModel;
import phonebook.view.extended.PhoneBookExtendedGUIView;

/**
 * The extended window's jobs, through its input line and buttons; the window itself is never
 * shown.
 */
class ExtendedWindowTest {
	private PhoneBookExtendedGUIView view;

	@BeforeEach
	void startNewWindow() {
		view = new PhoneBookExtendedGUIView(new PhoneBookController(new PhoneBookModel()));
		PhoneBook.start(view);
	}

	@Test
	void opensWithTheMenu() {
		assertEquals(SimpleWindowTest.MENU, view.getMessagePane().getText());
	}
}
