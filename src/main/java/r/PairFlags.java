/*
 * Mutable record of two byte flags and an int; its static hooks do nothing.
 */
package r;

public final class PairFlags {

 public byte flagA; // public
 public byte flagB; // public
 public int value;  // public
static {
    Static.regClass(13);
    cinitclone();
}
public static void cinitclone() {
}
public static void clears() {
}
}
