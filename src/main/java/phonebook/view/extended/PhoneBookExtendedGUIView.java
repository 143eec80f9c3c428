/*
 * Builds a Swing window for the phone book that stacks an instruction area, an input line, a
 * button panel and a result area in one column. The constructor creates the panes, wires the input
 * pane and button panel to an ExtendedViewController built with this view, and lays them out.
 * State changes and prompts from the base view are passed straight to that controller. doView
 * constructs the view on the caller's thread and defers building the frame to the Swing event
 * thread.
 */
package phonebook.view.extended;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import phonebook.PhoneBookController;
import phonebook.PhoneBookView;
import phonebook.view.simple.MessagePane;

/**
 * @MSDclass
 */
public class PhoneBookExtendedGUIView extends PhoneBookView {

	private static final String INPUT_LABEL=" Input Line:";
	private static final String INSTRUCTION_LABEL = " Instructions:";
	
	ExtendedInputPane inputPane;
	MessagePane messagePane;
	ButtonPanel buttonPanel;
	ResultPane resultPanel;
	
	ExtendedViewController extendedViewControll;
	
	private JPanel panel = new JPanel(new GridBagLayout());
	
	
	public PhoneBookExtendedGUIView(PhoneBookController controller) {
		super(controller);
		inputPane = new ExtendedInputPane(20);
		messagePane = new MessagePane(4,22,this);
		
		extendedViewControll = new ExtendedViewController(this);
		inputPane.setViewControll(extendedViewControll);
		inputPane.setEnabled(true);
		buttonPanel=new ButtonPanel(extendedViewControll);
		resultPanel=new ResultPane();
		buildGui();
	}
	
	private void buildGui()  {
		GridBagConstraints c = new GridBagConstraints();
		
		// REMAINDER ends the row after each component, so every add below takes its own row, top
		// to bottom in call order. Reusing c is fine because GridBagLayout keeps its own copy of
		// the constraints for each component.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.BOTH;	
		panel.add(new JLabel(INSTRUCTION_LABEL),c);
		panel.add(messagePane, c);
		panel.add(new JLabel(INPUT_LABEL),c);
		panel.add(inputPane, c);
		panel.add(buttonPanel,c);
		panel.add(resultPanel,c);
	}
	

	public void stateHasChanged(int newState) {
		extendedViewControll.stateHasChanged(newState);
    }
	
	protected void getUserInput(String question) {
		extendedViewControll.getUserInput(question);
	}
	
	public JPanel getPanel() {
		return this.panel;
	}
	
	/**
	 * A custom method for getting an extended input pane from within
	 *
	 * @return The extended input pane
	 */
	public ExtendedInputPane getInputPane() {
		return inputPane;
	}
	
	public MessagePane getMessagePane() {
		return messagePane;
	}
	
	public PhoneBookController getController() {
		return phonebookcontroller;
	}
	
	private static void createAndShowGUI(PhoneBookExtendedGUIView view) {
        //Create and set up the window.
        JFrame frame = new JFrame("Phone Book MVC Extended GUI");
        // Closing this window exits the whole JVM, not just this view.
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
	public static PhoneBookExtendedGUIView doView(PhoneBookController controller) {
		final PhoneBookExtendedGUIView view = new PhoneBookExtendedGUIView(controller);
		// The view is returned before the frame exists, so callers must not assume the window is
		// showing when doView returns.
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI(view);
            }
        });
		
		return view;
	}

}
