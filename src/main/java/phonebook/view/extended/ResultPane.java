package phonebook.view.extended;

import javax.swing.JPanel;

/**
 * result pane of the extended phone book view: a plain panel
 */
public class ResultPane extends JPanel {
	/**
	 * Fixed version id for Serializable, which JPanel implements.
	 */
	private static final long serialVersionUID = 1L;
}
