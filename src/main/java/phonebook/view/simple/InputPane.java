package phonebook.view.simple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import msd.runtime.lib.IPart;

import phonebook.view.extended.ExtendedViewController;

public class InputPane extends JTextField implements ActionListener,
		IPart {

	private static final long serialVersionUID = 1L;
	private ViewControll viewControll;

	/**
	 * The pane registers itself as its own listener, so pressing Enter triggers actionPerformed.
	 */
	public InputPane(int nCols) {
		super(nCols);
		addActionListener(this);
	}
	public void setViewControll(ViewControll viewControll) {
		this.viewControll = viewControll;
	}

	/**
	 * Disabling only detaches the Enter listener, so typing still works but input is not passed
	 * on. The listener is removed first, so enabling twice still delivers each input once.
	 */
	public void setEnabled(boolean enabled) {
		removeActionListener(this);
		if (enabled)
			addActionListener(this);
	}

	/**
	 * The text is read before the field is cleared, so the controller gets the value that was
	 * entered. This throws if setViewControll was never called.
	 */
	public void actionPerformed(ActionEvent evt) {
		// Get the user input
		String userInput = getText();

		// Clear the current text
		int len = getDocument().getLength();
		try {
			getDocument().remove(0, len);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

		// perform the data enter transaction
		viewControll.userHasInput(userInput);

	}
	@Override
	public Object getOwner() {
		return viewControll.getOwner();
	}
	
	/**
	 * Intentionally empty; serves as a join point for the aspects to relate
	 * an extended view controller to this input pane.
	 * 
	 * @param ex the extended view controller
	 */
	public void setExtendedViewControll(ExtendedViewController ex) {
		return;
	}
}
