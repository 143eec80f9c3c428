package phonebook;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PhoneBookDefaultView extends PhoneBookView {
	public PhoneBookDefaultView(PhoneBookController controller) {
		super(controller);
	}
	
	/**
	 * A new reader wraps System.in on every call. If reading fails, answer keeps its previous
	 * value; at end of input, readLine returns null and trim throws.
	 */
	protected void getUserInput(String question) {
		 BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	    out(question);
	    try {
			answer= in.readLine().trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The view must be shown first, because changeView fills answer before it is sent on.
	 */
	@Override
	public void stateHasChanged(int newState) {
		changeView(newState);
		sendUserInput();// pass answer to controller --explicit input follow aspect
	}
	
	protected void sendUserInput() {
		phonebookcontroller.userHasInput(answer);
	}

	

}
