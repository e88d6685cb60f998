/*
 * Holds no state; loading the class registers it through Static.regClass and runs an empty
 * initConstants.
 */
package app.codec4;

public class BoxHelper {
	
	public BoxHelper(){}

	/**
	 * Takes an inventory, slot and coordinates but keeps none of them.
	 */
	BoxHelper(Inventory ItemBox, Slot ItemBox1, int x, int y){
		this();
		
	}
	
	
	static {Static.regClass(90);initConstants();  }
	public static void initConstants() {}
	public static void clears(){}
}
