package mvc.interfaces;

/*****************************************************************
 * Interface IController
 * 
 */
public interface IController {

	/** Called by the view direcly 
	 * @param userInput The raw string returned from the input dialog	 */
	public void userHasInput(String userInput);
	
}
