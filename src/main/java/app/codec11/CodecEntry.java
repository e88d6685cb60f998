/*
 * A plain record whose public fields hold two ints, a kind, a name, a label, a count and a limit,
 * all set together by the single constructor.
 */
package app.codec11;

public final class CodecEntry
{
  public int first;
  public int second;
  public int kind;
  public String name;
  public String label;
  public int count;
  public int limit;
  
  static
  {
    Static.regClass(20);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  /**
   * Because kind arrives as a byte and widens to int, a negative byte keeps its sign: (byte) -1 is
   * stored as -1.
   */
  public CodecEntry(byte kind, int first, int second, String name, String label, int count, int limit) {
    this.first = first;
    this.second = second;
    this.kind = kind;
    this.name = name;
    this.label = label;
    this.count = count;
    this.limit = limit;
  }
  
  public static void clears() {}
}
