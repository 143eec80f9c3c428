package phonebook;

import phonebook.model.PhoneBookModel;
import phonebook.view.extended.PhoneBookExtendedGUIView;
import phonebook.view.simple.PhoneBookSimpleGUIView;

/**
 * Starts the phone book: the simple window, or the view named by the first argument,
 * "console" or "extended".
 */
public class PhoneBook {
	public static void main(String[] args) {
		PhoneBookController controller = new PhoneBookController(new PhoneBookModel());
		// Without an argument the choice is empty and the simple window opens, as it does for any
		// word other than "console" or "extended".
		String choice = args.length > 0 ? args[0] : "";
		if (choice.equals("console"))
			start(new PhoneBookDefaultView(controller));
		else if (choice.equals("extended"))
			start(PhoneBookExtendedGUIView.doView(controller));
		else
			start(PhoneBookSimpleGUIView.doView(controller));
	}

	/**
	 * Registers the view, its controller and model in MSDEnv and starts the model. Nothing shows
	 * the console view again after a state change, so it is asked again until the user quits.
	 */
	static void start(PhoneBookView view) {
		PhoneBookController controller = view.phonebookcontroller;
		PhoneBookModel model = controller.getModel();
		MSDEnv.setModel(model);
		MSDEnv.setController(controller);
		MSDEnv.setView(view);
		model.setView(view);
		controller.start();
		if (view instanceof PhoneBookDefaultView) {
			// Each pass lets the view act on the current state; the loop ends only once the model
			// reaches STATE_EXIT.
			while (model.getState() != PhoneBookConstants.STATE_EXIT)
				view.stateHasChanged(model.getState());
			view.changeView(PhoneBookConstants.STATE_EXIT);
		}
	}
}
