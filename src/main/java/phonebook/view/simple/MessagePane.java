package phonebook.view.simple;

import javax.swing.JTextArea;

import msd.runtime.lib.IPart;

import mvc.interfaces.IView;

public class MessagePane extends JTextArea implements IPart {

	private static final long serialVersionUID = 1L;
	
	Object owner;
	
	public MessagePane(int rows, int cols, Object owner) {
		super(rows, cols);  
		this.owner=owner;
		setEditable(false);  
	}
	/**
	 * Removes the text; out replaces the text.
	 */
	public void clear() {
		setText("");
	}
	/**
	 * The owner must implement IView, otherwise this cast throws.
	 */
	public void changeView(Integer arg0) {
		((IView)owner).changeView(arg0);
	}
	
	public Object getOwner() {
		return owner;
	}
	/**
	 * Replace the current text (if there is any) with the given text
	 * @param text
	 */
	public void out(String text) {
		int len = this.getDocument().getLength();
		try {
			this.getDocument().remove(0, len);
		} catch (Exception e) {}
		this.append(text);
	}

}
