/*
 * Plain mutable record of one short and two bytes, with empty registration hooks.
 */
package p;

public final class ByteShortHolder
{
  public short sizeShort;
  public byte flagA;
  public byte flagB;

  static { Static.regClass(111); cinitclone(); }
  public static void clears() {
    
  }
  public static void cinitclone() {
    
  }
}
