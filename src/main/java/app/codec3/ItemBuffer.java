/*
 * Pairs a public Entry array with an int count; neither is set or checked here.
 */
package app.codec3;

public final class ItemBuffer {
static {
    Static.regClass(101);
    cinitclone();
}

public Entry[] items;

public int count;

public static void cinitclone() {}

public static void clears() {}

}
