/*
 * Tests the connector of a fresh PhoneBookModel, with the data file deleted before each test.
 * withEntry sets the name before adding the number, the order addAnEntry needs.
 */
package phonebook.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DBConnectorTest {
	@BeforeEach
	void noSavedEntries() throws Exception {
		Files.deleteIfExists(Paths.get("phonebook.properties"));
	}

	private static DBConnector withEntry(String name, String number) {
		DBConnector connector = new PhoneBookModel().getDBConnector();
		connector.setName(name);
		connector.addAnEntry(number);
		return connector;
	}

	@Test
	void searchFindsTheNumberOfAnAddedNameOnly() {
		DBConnector connector = withEntry("Alice", "555");
		connector.searchPhoneNumber("Alice");
		assertEquals("555", connector.getSearchResult());
		connector.searchPhoneNumber("Bob");
		assertNull(connector.getSearchResult());
	}

	@Test
	void onlySavedEntriesAreReadByTheNextConnector() {
		withEntry("Alice", "555").saveAll();
		// Bob is added but never saved, so the next connector, which reads the file when made,
		// finds only Alice.
		withEntry("Bob", "777");
		DBConnector next = new PhoneBookModel().getDBConnector();
		next.searchPhoneNumber("Alice");
		assertEquals("555", next.getSearchResult());
		next.searchPhoneNumber("Bob");
		assertNull(next.getSearchResult());
	}
}
