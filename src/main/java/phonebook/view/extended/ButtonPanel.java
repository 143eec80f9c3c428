package phonebook.view.extended;

import javax.swing.JButton;
import javax.swing.JPanel;

import msd.runtime.lib.IPart;

/**
 * button panel of the extended phone book view:
 * offers the buttons Add, Search, Quit and Start
 */
public class ButtonPanel extends JPanel implements IPart {
	// --------- constants ----------
	private static final long serialVersionUID = 1L;
	

	/**
	 * initialize the button pane
	 * @param aController, is a reference to the view controller
	 */
	public ButtonPanel(ExtendedViewController aController) {
		/*
		 * Definition of the components of the button pane with their labels
		 * and action commands
		 */
		JButton addButton = new JButton("Add");
		JButton searchButton = new JButton("Search");
		JButton quitButton = new JButton("Quit");
		JButton startButton = new JButton("Start");
		
		// All four buttons share one listener, which tells them apart only by the action command
		// set below.
		addButton.addActionListener(aController);
		searchButton.addActionListener(aController);
		quitButton.addActionListener(aController);
		startButton.addActionListener(aController);
		
		// Commands repeat the labels; the listener compares these strings, not the button text.
		addButton.setActionCommand("Add");
		searchButton.setActionCommand("Search");
		quitButton.setActionCommand("Quit");
		startButton.setActionCommand("Start");

		// With JPanel's default FlowLayout, this add order is the left-to-right order on screen.
		this.add(addButton);
		this.add(searchButton);
		this.add(quitButton);
		this.add(startButton);
	}

	public Object getOwner() {
		return null;
	}
}
