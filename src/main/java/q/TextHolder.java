/*
 * Pairs a text with a Token and a count; the one-argument constructor uses Token.DEFAULT and reads
 * the count from a static table filled when the class loads.
 */
package q;

public final class TextHolder {
    private static int[] isGreaterOrEqual;
    public String text;
    public int count;
    Token token;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public TextHolder(String text) {
        this.token = Token.DEFAULT;
        this.text = text;
        // Throws NullPointerException if clears() has already nulled the table.
        this.count = isGreaterOrEqual[0];
    }

    // Fills the constant table read by the single-argument constructor.
    private static void initConstants() {
        isGreaterOrEqual = new int[1];
        // The sums bind before ^, so the two summed groups are XORed together.
        isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
    }

    public TextHolder(String text, Token token, int count) {
        this.token = token;
        this.text = text;
        this.count = count;
    }

    public static void clears() {
        isGreaterOrEqual = null;
    }
}
