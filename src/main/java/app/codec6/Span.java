/*
 * Mutable holder for start, end and middle integers; class loading passes 58 to Static.regClass.
 */
package app.codec6;

public final class Span {

	public int start;
	public int end;
	public int middle;

	public Span(int start, int end, int middle, int extra) {
		this.start = start;
		this.end = end;
		this.middle = middle;
	}

	/**
	 * middle stays at its default zero here.
	 */
	public Span(int start, int end) {
		this.start = start;
		this.end = end;
	}

	static {
		Static.regClass(58);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
