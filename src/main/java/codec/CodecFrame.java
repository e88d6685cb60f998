/*
 * Pairs a long handle with an lcdui Image; loading the class registers it with Static under id 75.
 */
package codec;

import javax.microedition.lcdui.Image;

final public class CodecFrame {

	public long handle;
	public Image image;
	
	static {
		Static.regClass(75);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	
}
