/*
 * Calls Static.regClass with 88 when the class loads, then runs its cinitclone hook.
 */
package app.codec5;

public class EffectUtil {
    static { Static.regClass(88); cinitclone(); }

    public static void setEffect(int elem) {
    }

    public static void clears() {
    }
    public static void cinitclone() {
    }
}
