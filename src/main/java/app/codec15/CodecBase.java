/*
 * Keeps four shared CodecState objects in static fields and declares the process and release
 * methods that subclasses implement. Loading the class registers it, computes one constant, passes
 * it to Codecs.init and then creates the four states. resetFields nulls the states again, and
 * clears also drops the constant array.
 */
package app.codec15;

public abstract class CodecBase {

    private static int compareLongs2[];

    public static CodecState primary;

    public static CodecState secondary;

    public static CodecState tertiary;

    public static CodecState quaternary;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public abstract void process(CodecInput input);

    public static void resetFields() {
        secondary = null;

        tertiary = null;

        primary = null;

        quaternary = null;
    }

    private static void initConstants() {
        compareLongs2 = new int[1];
        // evaluates to 58
        compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
    }

    public static void cinitclone() {
        // This has to run first, because the next line reads the array that this call fills.
        initConstants();
        Codecs.init(compareLongs2[0]);
        createFields();
    }

    public static void createFields() {
        secondary = new CodecState();
        tertiary = new CodecState();
        primary = new CodecState();
        quaternary = new CodecState();
    }

    public abstract void release();

    public static void clears() {
        compareLongs2 = null;

        primary = null;

        secondary = null;

        tertiary = null;

        quaternary = null;
    }
}
