/*
 * Has an empty process method; loading the class calls Static.regClass(88).
 */
package u;

public class Utils {

    public static void process(int i) {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(88);
        cinitclone();
    }
}
