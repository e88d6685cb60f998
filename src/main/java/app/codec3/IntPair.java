package app.codec3;

public final class IntPair {
    private static int[] isLess;


    public IntPair(final int pix, final int pixclr) {
        super();
        this.fourth = pix;
        this.second = pixclr;
    }

    public int first;
    public int second;

    public IntPair() {
        super();
        this.fourth = isLess[0];
        this.second = isLess[0];
    }

    public int third;
    public int fourth;
    public int fifth;
    public int sixth;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
        initIsLess();
    }

    private static void initIsLess() {
        IntPair.isLess = new int['\u0001'];
        IntPair.isLess[0x0] = "".length();
    }

    public static void clears() {
        IntPair.isLess = null;
    }
}
