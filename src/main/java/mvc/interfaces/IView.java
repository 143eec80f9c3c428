package mvc.interfaces;

/*****************************************************************
 * Interface IView
 * Describes the interface for view for the MVC pattern.
 */
public interface IView {
	/**
	 * The state has changed.
	 * @param stateValue the new state. This is a value that identifies the
	 * different states. The idea here is that the view pull the data from
	 * the model by itself and doesn't expect the controller to do that for it.
	 */
	public void stateHasChanged(int stateValue);

	/**
	 * Change the view.
	 * The update of the view is kept apart from the notification mechanism.
	 * @param stateValue the new state.
	 */
	public void changeView(int stateValue);
}
