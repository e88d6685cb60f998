/*
 * Mutable table record with entries, labels, a title, a kind byte and dimensions; count is stored
 * apart from entries, and nothing here keeps them in step.
 */
package r;

public final class TableRecord {

 public TableEntry[]
 entries;  // public
 public int count;              // public
 public byte kind;              // public
 public String[] labels;        // public
 public String title;           // public
 public int width;              // public
 public int height;             // public
static {
    Static.regClass(74);
    cinitclone();
}
public static void cinitclone() {
}
public static void clears() {
}
}
