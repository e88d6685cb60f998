/*
 * Registers class id 90 when loaded; both constructors build an instance without storing anything.
 */
package x;

public class ItemSlotPair {
  public static void cinitclone() {}
  
  public static void clears()
  {
  }
  
  static
  {
    Static.regClass(90);
    cinitclone();
  }
  public ItemSlotPair() {}

  ItemSlotPair(Item item, Slot slot, int x, int y) {
    this();
  }
}
