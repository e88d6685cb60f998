/*
 * Abstract base whose subclasses supply the handlers for press, release, drag, paint, resize and
 * scroll input.
 */
package app.codec15;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {

	static {
		// Runs once when the class loads, registering it with Static before cinitclone is called.
		Static.regClass(27);
		cinitclone();
	}

	public static void cinitclone() {
	}

	protected abstract void onPress(final int p0);

	protected abstract void onRelease(final int p0);

	protected abstract void onDrag(final int p0, final int p1);

	protected abstract void onPaint(final Graphics p0);

	protected abstract void onResize(final int p0, final int p1);

	protected abstract void onScroll(final int p0, final int p1);

	public static void clears() {
	}
}
