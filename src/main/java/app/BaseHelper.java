/*
 * Loading the class passes 88 to Static.regClass, then calls cinitclone.
 */
package app;

public class BaseHelper {

    public static void handle(int i) {
		    
	}
    
	    public static void cinitclone() {
	    }
	
	    public static void clears() {
	    }
		
	static {
		Static.regClass(88);
		cinitclone();
	}	   

	}
