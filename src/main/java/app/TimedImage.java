/*
 * Pairs an image with a creation timestamp from System.currentTimeMillis, an elapsed counter
 * starting at zero, and an int mode.
 */
package app;

import javax.microedition.lcdui.Image;

public final class TimedImage {

      
    public TimedImage() {
        this.startTime = System.currentTimeMillis();
    }

    public long startTime;
    public Image image = null;
    public long elapsed = 0L;
    public int mode;

	public static void cinitclone() {
	 }
	
	public static void clears() {
	 }
	
	static {
		Static.regClass(125);
		cinitclone();
	}	
    
}
