/*
 * Holds one text item with its mode, size, position, label, reader and creation time; a static
 * one-element array supplies the -1 default.
 */
package app;

public final class TextEntry {

    private static int[] minusOne;
    public String text;
    public byte mode;
    public short width;
    public short height;
    public int pos;
    public int index;
    public int count;
    public String label;
    public TextReader reader;
    public long startTime;

    public static void cinitclone() {
        initMinusOne();
    }

    private static void initMinusOne() {
        minusOne = new int[1];
        // evaluates to -1
        minusOne[0] = -" ".length();
    }

    /**
     * Construction then throws NullPointerException until cinitclone() refills the array.
     */
    public static void clears() {
        minusOne = null;
    }

    static {
        Static.regClass(76);
        cinitclone();
    }

    /**
     * Defaults are set first and then each is replaced by its argument, so none survive; minusOne
     * must be non-null here.
     */
    public TextEntry(String text, byte mode, short width, short height, int pos, String label, TextReader reader, int index, int count) {
        this.text = "";
        this.pos = minusOne[0];
        this.label = "";
        this.reader = new TextReader();
        this.index = minusOne[0];
        this.count = minusOne[0];
        this.text = text;
        this.width = width;
        this.height = height;
        this.pos = pos;
        this.label = label;
        this.reader = reader;
        this.index = index;
        this.count = count;
        // Taken once per instance, in milliseconds since the epoch.
        this.startTime = System.currentTimeMillis();
        this.mode = mode;
    }

}
