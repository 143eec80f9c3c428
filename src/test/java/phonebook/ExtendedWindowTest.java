/*
 * Exercises the extended window without showing it. The input line is driven by setting its text
 * and posting an action event, and buttons are found by their label anywhere in the panel and
 * clicked. Each step returns the message pane's text. Every test deletes the data file and starts
 * a new view through PhoneBook.start, so state comes only from that test's own steps.
 */
package phonebook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import phonebook.model.PhoneBookModel;
import phonebook.view.extended.PhoneBookExtendedGUIView;

/**
 * The extended window's jobs, through its input line and buttons; the window itself is never
 * shown.
 */
class ExtendedWindowTest {
	static final String MENU = SimpleWindowTest.MENU;
	static final String MORE = SimpleWindowTest.MORE;

	private PhoneBookExtendedGUIView view;

	@BeforeEach
	void startNewWindow() throws Exception {
		Files.deleteIfExists(Paths.get("phonebook.properties"));
		view = new PhoneBookExtendedGUIView(new PhoneBookController(new PhoneBookModel()));
		PhoneBook.start(view);
	}

	/** Types a line and presses Enter; returns the instructions shown then. */
	private String enter(String line) {
		view.getInputPane().setText(line);
		// postActionEvent runs the field's action listeners at once, as Enter would, so the
		// message pane already holds the result on the next line.
		view.getInputPane().postActionEvent();
		return view.getMessagePane().getText();
	}

	/** Presses the button with this label; returns the instructions shown then. */
	private String click(String label) {
		find(view.getPanel(), label).doClick();
		return view.getMessagePane().getText();
	}

	/**
	 * Searches nested containers depth first and returns the first button whose text equals the
	 * label, or null; clicking a missing label then fails with a NullPointerException.
	 */
	private static JButton find(Container container, String label) {
		for (Component c : container.getComponents()) {
			JButton found = c instanceof JButton && label.equals(((JButton) c).getText()) ? (JButton) c
					: c instanceof Container ? find((Container) c, label) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	void opensWithTheMenu() {
		assertEquals(MENU, view.getMessagePane().getText());
	}

	@Test
	void typedInputAddsSearchesAndRejects() {
		assertEquals("Please enter the exact person name", enter("add"));
		assertEquals("Please enter the exact person name", enter(""));
		assertEquals("Please enter the phone number", enter("Alice"));
		assertEquals(MENU, enter("555"));
		enter("search");
		assertEquals("The phone number is: 555\n" + MORE, enter("Alice"));
		assertEquals(MENU, enter("start"));
		assertEquals("You've entered an invalid choice.\n" + MORE, enter("foo"));
	}

	@Test
	void inputStillWorksAfterAFailedAdd() {
		// This anonymous model makes every addAnEntry throw, to check that input handling survives
		// a failure partway through a job.
		view = new PhoneBookExtendedGUIView(new PhoneBookController(new PhoneBookModel() {
			@Override
			public void addAnEntry(String number) {
				throw new IllegalStateException("database failure");
			}
		}));
		PhoneBook.start(view);
		enter("add");
		enter("Alice");
		// The exception reaches the test through postActionEvent; the next add must still start a
		// new entry.
		assertThrows(IllegalStateException.class, () -> enter("555"));
		assertEquals("Please enter the exact person name", enter("add"));
		assertEquals("Please enter the phone number", enter("Bob"));
	}

	@Test
	void buttonsDoWhatTheirCommandsDo() {
		assertEquals("Please enter the exact person name", click("Add"));
		enter("Alice");
		enter("555");
		assertEquals("Please enter the exact person name.", click("Search"));
		// Bob was never added, so the not-found text and the start-or-quit prompt follow.
		assertEquals("Person's phone number not found.\n" + MORE, enter("Bob"));
		assertEquals(MENU, click("Start"));
		// Quit prints the exit text on System.out, which printedBy captures.
		assertEquals(ConsoleViewTest.EXIT, ConsoleViewTest.printedBy(() -> click("Quit")));
		// A fresh model reads the data file, so 555 here shows that Quit saved it.
		assertEquals("555", SimpleWindowTest.searched("Alice"));
	}
}
