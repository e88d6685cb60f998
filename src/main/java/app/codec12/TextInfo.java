/*
 * Bare public holder for an id, name and description, set after construction.
 */
package app.codec12;

public final class TextInfo {
   public int id;
   public String name;
   public String description;
   static {
    Static.regClass(30);
    cinitclone();
   }
   public static void cinitclone() {}
   public static void clears() {}
}
