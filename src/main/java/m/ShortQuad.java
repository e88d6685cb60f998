/*
 * Holds four shorts set together by the constructor; unlike the sibling classes it keeps no static
 * table, so cinitclone and clears do nothing.
 */
package m;

public final class ShortQuad
   {
  public short firstShort;
  public short secondShort;
  public short thirdShort;
  public short fourthShort;
  
  static
  {
    Static.regClass(24);
    cinitclone();
      }
  
  public static void cinitclone() {}
  
  public ShortQuad(short first, short second, short third, short fourth)
  {
    firstShort = first;
    secondShort = second;
    thirdShort = third;
    fourthShort = fourth;
  }
  
  public static void clears() {}
  
   }
