/*
 * Mutable holder of an id, title, flags and other values, each assigned once by the constructor;
 * cinitclone and clears have empty bodies.
 */
package app.codec2;

public final class SearchRecord {


  public short id;
  public String title;
  public boolean enabled;
  public String description;

  public short size ;
  public short rank;
  public byte level;
  public byte kind;
  public byte flags;

static { Static.regClass(131); cinitclone(); }

  public static void cinitclone() { }

  /**
   * Parameter order differs from field order: kind comes before level, and flags follows
   * description, so positional callers must match this order.
   */
  public SearchRecord(short id, byte kind, byte level, String title, String description, byte flags, short rank, short size, boolean enabled) {
    this.id = id;
    this.kind = kind;
    this.level = level;
    this.title = title;
    this.description = description;
    this.flags = flags;
    this.rank = rank;
    this.size = size;
    this.enabled = enabled;
  }

  public static void clears() {

  }

}
