/**
 * Plain holder of type, flags and length fields; loading the class calls Static.regClass(111),
 * then the empty cinitclone.
 */
public final class Header {

    public byte type;
    public byte flags;
    public short length;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(111);
        cinitclone();
    }
}
