/*
 * Plain mutable record of three shorts and two bytes that registers itself with Static when the
 * class loads.
 */
package app.codec15;

public final class TextMetrics {
	public short shortC;
	public short shortA;
	public short shortB;
	public byte byteA;
	public byte byteB;

	static {
		Static.regClass(95);
		cinitclone();
	}

	/**
	 * Each int argument is cast to short, so only its low 16 bits are kept and values outside the
	 * short range wrap.
	 */
	public TextMetrics(int a, int b, int c) {
		this.shortC = (short)c;
		this.shortA = (short)a;
		this.shortB = (short)b;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
