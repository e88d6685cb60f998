/*
 * Mutable holder of a start/end range plus count, width, height and depth fields, all public and
 * unchecked.
 */
package app.codec13;

public final class Bounds {

   public int count;
   public int start;
   public int end;
   public int width;
   public int height;
   public int depth;


   public Bounds(int start, int end) {
      this.start = start;
      this.end = end;
   }

   /**
    * Both constructors set only start and end; every other field keeps Java's default of 0.
    */
   public Bounds() {
      this.start = 0;
      this.end = 0;
   }
}
