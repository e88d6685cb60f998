/*
 * Holds startup timing and an image slot. Construction records the current time and clears the
 * image and pause time.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class StartupState {
	public long createdMillis;
	public Image cachedImage;
	public long pausedMillis;
	public int flags;

	public static void cinitclone(){}

	public static void clears(){
		}

	static{
		Static.regClass(125);
		cinitclone();
	}

	public StartupState() {
		cachedImage = null;
		pausedMillis = 0;
		// flags stays at the default of zero.
		createdMillis = System.currentTimeMillis();
	}
}
