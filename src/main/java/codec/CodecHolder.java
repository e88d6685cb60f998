/*
 * Holds a count and two Table arrays; its initialize and clears do nothing.
 */
package codec;

public final class CodecHolder {

    public int count;

    public Table[] tablesA;
    public Table[] tablesB;

    static {
        Static.regClass(83);
        initialize();
    }

    public static void initialize() {

    }

    public static void clears() {
        
    }

}
