/*
 * Builds the simple phone book window, with a text input line above a scrollable, read-only
 * message area. The constructor creates the input pane, the message pane and a ViewControll, links
 * the input pane to the ViewControll, and lays out the panel. State changes and prompts from the
 * base view go to the ViewControll, which writes prompts into the message pane. getPart lets
 * callers fetch these three parts by class name.
 */
package phonebook.view.simple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import msd.runtime.lib.IOwner;

import phonebook.PhoneBookController;
import phonebook.PhoneBookView;

/**
 * @MSDclass
 */
public class PhoneBookSimpleGUIView extends PhoneBookView implements IOwner {
	
	InputPane inputPane;
	MessagePane messagePane;
	ViewControll viewControll;
	private JPanel panel = new JPanel(new GridBagLayout());
	
	public PhoneBookSimpleGUIView(PhoneBookController controller) {
		super(controller);
		inputPane = new InputPane(20);
		messagePane = new MessagePane(5,22,this);
		// This must come after the message pane is created, because the ViewControll constructor
		// fetches it through getMessagePane and keeps that reference.
		viewControll = new ViewControll(this);
		inputPane.setViewControll(viewControll);
		messagePane.setEditable(false);
		JScrollPane scrollPane = new JScrollPane(messagePane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	
	    JLabel inputLabel = new JLabel(" Input:");
		inputLabel.setLabelFor(inputPane);
		JLabel outputLabel = new JLabel(" Output message:");
		outputLabel.setLabelFor(messagePane);

		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		panel.add(inputLabel, c);
		panel.add(inputPane, c);
		// GridBagLayout has already copied the earlier constraints, so these changes apply only to
		// the output label and the scroll pane. Those two take any spare space, while the input
		// row keeps its preferred height.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		panel.add(outputLabel, c);
		panel.add(scrollPane, c);
	}

	private static void createAndShowGUI(PhoneBookSimpleGUIView view) {
        //Create and set up the window.
        JFrame frame = new JFrame("Phone Book MVC");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        
        //Create and set up the content pane.
        view.getPanel().setOpaque(true); //content panes must be opaque
        frame.setContentPane(view.getPanel());
 
        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }
	
	/**
	 * @MSDcall
	 */
	public static PhoneBookSimpleGUIView doView(PhoneBookController controller) {
		final PhoneBookSimpleGUIView view = new PhoneBookSimpleGUIView(controller);
		// The frame is built later on the Swing event thread, so the returned view may not be on
		// screen yet.
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI(view);
            }
        });
		
		return view;
	}
	
	public void stateHasChanged(int newState) {
		viewControll.stateHasChanged(newState);
    }
	
	protected void getUserInput(String question) {
		viewControll.getUserInput(question);
	}
	
	public JPanel getPanel() {
		return this.panel;
	}
	
	public InputPane getInputPane() {
		return inputPane;
	}
	
	public MessagePane getMessagePane() {
		return messagePane;
	}
	
	public PhoneBookController getController() {
		return phonebookcontroller;
	}
	@Override
	public Object getPart(String partIdentifier) {
		// Matching uses each part's runtime class name; for example,
		// "phonebook.view.simple.InputPane" returns inputPane. An unmatched identifier gives null,
		// and a null identifier throws NullPointerException.
		if (partIdentifier.equals(inputPane.getClass().getName())) {
			return inputPane;
		}
		if (partIdentifier.equals(messagePane.getClass().getName())) {
			return messagePane;
		}
		if (partIdentifier.equals(viewControll.getClass().getName())) {
			return viewControll;
		}
		return null;
	}

}
