/*
 * Loading the class registers id 90; the constructors and both static hooks do nothing else.
 */
package app.codec6;

public class Frame {
    static {
        Static.regClass(90);
        cinitclone();
    }

    public Frame() {
    }

    Frame(FrameHost host, Layout layout, int i1, int i2) {
        this();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
