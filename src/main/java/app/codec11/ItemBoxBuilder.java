/*
 * Registers under id 90 when loaded and keeps no state of its own.
 */
package app.codec11;

public class ItemBoxBuilder
  {

    static
      {
        Static.regClass(90);
        cinitclone();
      }

    public ItemBoxBuilder() {
    }

    /**
     * Delegates to the no-argument constructor without storing any argument.
     */
    ItemBoxBuilder(final ItemContainer ItemBox, final ItemSlot second, final int x, final int y) {
        this();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

  }
