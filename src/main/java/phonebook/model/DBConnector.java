package phonebook.model;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import msd.runtime.lib.IPart;

/**
 * data base connection part of the phone book model:
 * keeps the entries as name=number pairs in the file phonebook.properties
 * of the working directory
 */
public class DBConnector implements IPart {
	// ----- constants -----
	private static final String DATA_FILE = "phonebook.properties";

	// ----- variables -----
	// reference to the phone book model itself
	private PhoneBookModel owner;

	// the entries, read from the data file when the connector is made
	private Properties entries = new Properties();

	// name of the entry to add, set before its number arrives
	private String name;

	// number found by the last search, null when there is none
	private String searchResult;

	/**
	 * initialize the connector with its model and the entries saved before
	 * @param aModel, reference to the phone book model
	 */
	DBConnector(PhoneBookModel aModel) {
		owner = aModel;
		// A missing file is the normal first run. Other read errors are only printed, and the
		// entries may then hold part of the file.
		try (FileInputStream in = new FileInputStream(DATA_FILE)) {
			entries.load(in);
		} catch (FileNotFoundException e) {
			// nothing saved yet
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setName(String aName) {
		name = aName;
	}

	/**
	 * store the number under the name set before
	 */
	public void addAnEntry(String number) {
		// setName must come first: after standBy the name is null and setProperty throws
		// NullPointerException. Adding a name again replaces its number.
		entries.setProperty(name, number);
	}

	public void searchPhoneNumber(String aName) {
		// Gives null for an unknown name; the result stays until the next search or standBy.
		searchResult = entries.getProperty(aName);
	}

	public String getSearchResult() {
		return searchResult;
	}

	/**
	 * write all entries to the data file
	 */
	public void saveAll() {
		// Opening the stream empties the file at once, so a failed store leaves it empty or partly
		// written; the error is only printed.
		try (FileOutputStream out = new FileOutputStream(DATA_FILE)) {
			entries.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * the model is idle again: forget the pending name and the last result
	 */
	public void standBy() {
		name = null;
		searchResult = null;
	}

	/**
	 * release the entries at exit, after they have been saved
	 */
	public void closeConnection() {
		// Later searches find nothing, and a saveAll after this would write a file with no
		// entries.
		entries = new Properties();
	}

	public Object getOwner() {
		return owner;
	}
}
