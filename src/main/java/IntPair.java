/**
 * Holds six public int fields, but constructors set only first and second; the no-argument one
 * copies both from a static table built by the class initializer.
 */
public final class IntPair {
    public int first;
    public int second;
    private static int[] constants;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;

    static {
        Static.regClass(67);
        IntPair.cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();

    }

    private static void initConstants() {
        IntPair.constants = new int[1];
        IntPair.constants[0] = "".length();
        
    }

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
    public IntPair() {
        this.first = IntPair.constants[0];
        this.second = IntPair.constants[0];
    }
    /**
     * After this, new IntPair() throws NullPointerException until cinitclone() rebuilds the table.
     */
    public static void clears() {
        IntPair.constants = null;
    }
}
