/*
 * Holds one text entry whose fields are set once by the constructor and stay public for direct
 * access. Loading the class passes 131 to Static.regClass before the empty cinitclone hook runs.
 */
package app.codec12;

public final class TextEntry {
   public byte kind;
   public short id;
   public byte mode;
   public short weight;
   public String title;
   public boolean enabled;
   public byte category;
   public short priority;
   public String description;
   static {
    Static.regClass(131);
    cinitclone();
   }
   /**
    * Parameter order differs from field order: id comes before kind, so callers must pass id
    * first.
    */
   public TextEntry(short id, byte kind, byte mode, String title, String description, byte category, short priority, short weight, boolean enabled){
     this.id = id;
     this.kind = kind;
     this.mode = mode;
     this.title = title;
     this.description = description;
     this.category = category;
     this.priority = priority;
     this.weight = weight;
     this.enabled = enabled;
   }
   public static void cinitclone() {}
   public static void clears() {}
}
