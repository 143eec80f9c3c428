/*
 * Holds one shared view, model, controller and message pane in static fields, filled by the
 * package-private setters, and hands them out by type-name string through getLifeLineInstance.
 * Interface names such as IView, IController and IModel resolve to the same objects as their
 * concrete class names.
 */
package phonebook;

import phonebook.model.PhoneBookModel;
import phonebook.view.extended.PhoneBookExtendedGUIView;
import phonebook.view.simple.MessagePane;
import phonebook.view.simple.PhoneBookSimpleGUIView;

public class MSDEnv {
	static PhoneBookView view = null;
	static PhoneBookModel model = null;
	static PhoneBookController controller = null;
	static MessagePane messagePane = null;

	/**
	 * The message pane is taken from the view only for the two GUI view types; any other view
	 * leaves the previously stored pane in place.
	 */
	static void setView(PhoneBookView view) {
		MSDEnv.view = view;
		if(view instanceof PhoneBookSimpleGUIView)
			MSDEnv.messagePane = ((PhoneBookSimpleGUIView) view).getMessagePane();
		if(view instanceof PhoneBookExtendedGUIView)
			MSDEnv.messagePane = ((PhoneBookExtendedGUIView) view).getMessagePane();
	}

	static void setModel(PhoneBookModel model) {
		MSDEnv.model = model;
	}

	static void setController(PhoneBookController control) {
		MSDEnv.controller = control;
	}
	
	public static Object getLifeLineInstance(String lineType) {
		
		if(lineType.equals("PhoneBookView")) {
			return MSDEnv.view;
		}
		if(lineType.equals("PhoneBookModel")) {
			return MSDEnv.model;
		}
		if(lineType.equals("IView")) {
			return MSDEnv.view;
		}
		if(lineType.equals("PhoneBookController")) {
			return MSDEnv.controller;
		}
		if(lineType.equals("IController")) {
			return MSDEnv.controller;
		}
		if(lineType.equals("MessagePane")) {
			return MSDEnv.messagePane;
		}
		if(lineType.equals("IModel")) {
			return MSDEnv.model;
		}
		// A null lineType throws at the first comparison; any unmatched name returns null.
		if(lineType.equals("DBConnector")) {
			// Throws NullPointerException if no model has been set yet.
			return MSDEnv.model.getDBConnector();
		}
		return null;
	}

}
