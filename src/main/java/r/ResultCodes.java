/*
 * Mutable holder for three int codes; its cinitclone and clears hooks do nothing.
 */
package r;

public final class ResultCodes {

 public int primary;            // public
 public int secondary;          // public
 public int tertiary;           // public
static {
    Static.regClass(70);
    cinitclone();
}
public static void cinitclone() {
}
public static void clears() {
}
}
