package mvc.interfaces;

/*****************************************************************
 * Interface IModel
 * Following the rules of the MVC pattern, the model doesn't access
 * the controller or the view.
 */
public interface IModel {
	
	/**
	 * Set the state.
	 * @param state the new state to be set
	 */
	public void setState(int state);
	
	/** 
	 * @return the currentState.
	 */
	public int getState();

}
