/*
 * Registers itself with Static on class load; every method body is empty, so mark ignores its
 * argument.
 */
package app.codec3;

public class Utils {
static {
    Static.regClass(88);
    cinitclone();
}

// intentionally does nothing
public static void mark(int i) {}

public static void cinitclone() {}

public static void clears() {}

}
