/*
 * Stores four shorts exactly as given to the constructor; its static hooks do no work beyond the
 * class-load registration.
 */
package app.codec9;

/**
 * Holds four short values.
 */
public final class Quad {

	public short first;

	public short second;

	public short third;

	public short fourth;

	public Quad(short first, short second, short third, short fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

	/**
	 * Empty, as there is no static data to rebuild.
	 */
	public static void cinitclone() {
	}

	static {
		Static.regClass(24);
		cinitclone();
	}

	/**
	 * Handles clearing of statics.
	 */
	public static void clears() {
	}
}
