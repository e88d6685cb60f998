/*
 * Mutable group of four public short fields.
 */
package app.codec13;

public final class ShortQuad {

   public short first;
   public short second;
   public short third;
   public short fourth;


   /**
    * Parameters come in the order third, first, fourth, second rather than field order, so callers
    * must pass values in that order.
    */
   public ShortQuad(short third, short first, short fourth, short second) {
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
   }
}
