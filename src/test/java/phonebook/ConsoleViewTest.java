/*
 * Drives the console view end to end: typed lines are piped into System.in, everything written to
 * System.out is captured, and the whole transcript is compared with the expected prompts. Each
 * test starts with no data file, so a number found in a later run must have been saved by a quit
 * in an earlier run of the same test. System.in is put back after each test, and printedBy puts
 * System.out back itself.
 */
package phonebook;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import phonebook.model.PhoneBookModel;

/**
 * The console view's jobs, with the input piped in as a user would type it.
 */
class ConsoleViewTest {
	/**
	 * These are the exact console texts; SimpleWindowTest trims them for its expectations, and
	 * ExtendedWindowTest takes those, so editing them changes what all three classes expect.
	 */
	static final String MENU = "Please type your choice of action:\n\"add\" to add a phone entry \n\"search\" to search for a phone number \n\"quit\" to exit.\n";
	static final String MORE = "Enter \"start\" to do more with the application.\nEnter \"quit\" to exit.\n";
	static final String EXIT = "Thanks for using the application.\n";

	private final InputStream systemIn = System.in;

	@BeforeEach
	void noSavedEntries() throws Exception {
		Files.deleteIfExists(Paths.get("phonebook.properties"));
	}

	@AfterEach
	void restoreInput() {
		System.setIn(systemIn);
	}

	/** Runs the action and returns all it printed on System.out. */
	static String printedBy(Runnable action) {
		PrintStream systemOut = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			action.run();
		} finally {
			System.setOut(systemOut);
		}
		return printed.toString();
	}

	/** Runs the console view on the given input and returns all it printed. */
	static String run(String input) {
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		// PhoneBook.start keeps asking the console view until the model reaches the exit state, so
		// every input given here ends with a quit.
		return printedBy(() -> PhoneBook.start(new PhoneBookDefaultView(new PhoneBookController(new PhoneBookModel()))));
	}

	@Test
	void addedEntryIsSavedByQuitAndFoundInTheNextRun() {
		assertEquals(MENU + "Please enter the exact person name\nPlease enter the phone number\n" + MENU + EXIT,
				run("add\nAlice\n555\nquit\n"));
		// A fresh model reads the file that the first run's quit wrote, so 555 is found here.
		assertEquals(MENU + "Please enter the exact person name.\nThe phone number is: 555\n" + MORE + MENU + EXIT,
				run("search\nAlice\nstart\nquit\n"));
	}

	@Test
	void unknownNameIsNotFound() {
		assertEquals(MENU + "Please enter the exact person name.\nPerson's phone number not found.\n" + MORE + MENU + EXIT,
				run("search\nBob\nstart\nquit\n"));
	}

	@Test
	void invalidChoiceRecoversWithStart() {
		assertEquals(MENU + "You've entered an invalid choice.\n" + MORE + MENU + EXIT, run("foo\nstart\nquit\n"));
	}

	@Test
	void quitAtTheSearchResultOrErrorPromptSavesAndExits() {
		// This setup run saves Alice's entry by quitting at the search result prompt; its output
		// is not checked.
		run("add\nAlice\n555\nsearch\nAlice\nquit\n");
		// Quit at the result or error prompt goes straight to the exit text, with no menu in
		// between.
		assertEquals(MENU + "Please enter the exact person name.\nThe phone number is: 555\n" + MORE + EXIT,
				run("search\nAlice\nquit\n"));
		assertEquals(MENU + "You've entered an invalid choice.\n" + MORE + EXIT, run("foo\nquit\n"));
	}

	@Test
	void emptyInputKeepsThePrompt() {
		// An empty line repeats the current prompt: the blank before add shows the menu twice, and
		// the blank after add asks for the name twice.
		assertEquals(MENU + MENU + "Please enter the exact person name\n" + "Please enter the exact person name\n"
				+ "Please enter the phone number\n" + MENU + EXIT, run("\nadd\n\nAlice\n555\nquit\n"));
	}
}
