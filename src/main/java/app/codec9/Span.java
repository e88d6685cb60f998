/*
 * Holds two ints taken from the constructor or, by default, from a static one-element zero array,
 * plus four ints that start at zero.
 */
package app.codec9;

/**
 * Holds a pair of integers and four further integer fields.
 */
public final class Span {
    public int first;
    public int second;

    public Span(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Throws NullPointerException after clears until cinitclone rebuilds the array it reads.
     */
    public Span() {
        this.first = zeroes[0];
        this.second = zeroes[0];
    }

	public int fifth;

	public int sixth;

	public int third;

	public int fourth;

    private static int[] zeroes;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
        buildZeroes();
    }

    private static void buildZeroes() {
        zeroes = new int[1];
        zeroes[0] = 0;
    }

	/**
	 * Handles clearing of statics.
	 */
    public static void clears() {
        zeroes = null;
    }
}
