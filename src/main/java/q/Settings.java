package q;

/**
 * Mutable holder of three int fields; class loading calls Static.regClass.
 */
public final class Settings {
    public int first;
    public int second;
    public int third;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
