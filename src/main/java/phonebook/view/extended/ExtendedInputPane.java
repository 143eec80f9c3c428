package phonebook.view.extended;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import msd.runtime.lib.IPart;

/**
 * input field of the extended phone book view:
 * passes the user input to the view controller
 */
public class ExtendedInputPane extends JTextField
										implements ActionListener, IPart {
	// --------- constants ----------
	private static final long serialVersionUID = 1L;

	// ---------- variables ---------
	/**
	 * the text pane is controlled by the view control
	 */
	private ExtendedViewController viewControll;
	
	/**
	 * creates a new, initially disabled input pane
	 * @param aColumns, number of columns to display
	 */
	public ExtendedInputPane(int aColumns) {
		super(aColumns);
		// Calls the override below, so the field is made non-editable without changing its enabled
		// flag.
		setEnabled(false);
	}
	
	/**
	 * set the view controller
	 * @param aViewControll, the view controller to set
	 */
	public void setViewControll(ExtendedViewController aViewControll) {
		viewControll = aViewControll;
	}
	
	/**
	 * enables or disables the desired text pane
	 * @param enabled, may be: true or false
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Editability stands in for enabling; the component's enabled flag itself is never changed
		// here.
		this.setEditable(enabled);
		
		// A registration left from an earlier true is removed first, so one Enter fires
		// actionPerformed once.
		if (enabled) {
			/* add the action listener to the text pane
			 * because the use may read something
			 */
			this.removeActionListener(this);
			this.addActionListener(this);
		} else {
			/* remove the action listener from the text pane
			 * because it may not be received any information
			 */
			this.removeActionListener(this);
		}
	}
	
	/**
	 * take the user input out of the pane and pass it to the view controller
	 * @param evt, the action event of the pane
	 */
	public void actionPerformed(ActionEvent evt) {
		// The text is captured before the document is cleared, so the answer survives the
		// clearing.
		String answer = this.getText();
		int len = this.getDocument().getLength();
		try {
			// The range 0..length covers the whole document, and a failure here is only printed,
			// so the answer is still passed on.
			this.getDocument().remove(0, len);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		// setViewControll() must have been called first, otherwise this throws a
		// NullPointerException.
		viewControll.userHasInput(answer);
		
		/* send the answer via the view controller to the controller */
		viewControll.sendUserInput(answer);
	}

	public Object getOwner() {
		return viewControll.getOwner();
	}
}
