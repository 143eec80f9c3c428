package phonebook;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PhoneBookDefaultView extends PhoneBookView {
	public PhoneBookDefaultView(PhoneBookController controller) {
		super(controller);
	}
	
	/**
	 * One reader wraps System.in for the whole view, so lines typed ahead are kept for the next
	 * prompt. If reading fails, answer keeps its previous value; at end of input, readLine returns
	 * null and trim throws.
	 */
	private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

	protected void getUserInput(String question) {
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
