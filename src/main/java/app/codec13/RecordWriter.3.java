/*
 * Draws a timed indicator into a Sink and reports whether its window, from startMillis through
 * limit milliseconds, is still open. The static initializer fills the constants table, and after
 * clears() nulls it, write and isReady would fail on their first read of that table.
 */
package app.codec13;

public final class RecordWriter {

   private static int[] constants;

   public int id;
   public int offset;
   public boolean ready;
   public int limit;
   public long startMillis;
   public Slot[] slots;
   public int index;
   public Cursor cursor;
   public int headerSize;
   public int size;
   public short smallValue;
   public int count;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public final void write(final int outTotal, final int outProcessed, final Sink sink) {
      int bytesWritten = 0;
      Renderer.draw(sink, this.cursor.graphic, outTotal, outProcessed, constants[0], Style.defaultStyle);
      long elapsedMillis = System.currentTimeMillis() - this.startMillis;
      // This branch runs once elapsed time reaches limit, and it sets ready from whether
      // constants[0] is nonzero.
      if (!isNegative(compareLong(elapsedMillis, this.limit))) {
         this.ready = constants[0] != 0;
      } else {
         sink.writeInt(constants[1]);
         // The extra write happens only when ready is set and the tick count modulo constants[2]
         // exceeds 2, so it appears on some ticks only.
         if (isNonZero(this.ready ? 1 : 0) && isGreater(Clock.ticks % constants[2], constants[3])) {
            sink.writeInt(constants[4]);
         }
         // bar shrinks as the elapsed time approaches the limit
         bytesWritten = (int) (elapsedMillis * 18L / (long) this.limit);
         // Example: with limit 1000 and 500 ms elapsed, bytesWritten is 500 * 18 / 1000 = 9, which
         // is added to the second argument and subtracted from the fourth.
         sink.copy(outTotal - constants[5], outProcessed - constants[5] + bytesWritten, constants[6], constants[6] - bytesWritten);
         "".length();
         if (" ".length() < "".length()) {
            return;
         }
      }
   }

   /**
    * Returns true while elapsed time is below limit, because constants[7] is 1 and masking it with
    * itself keeps 1; after that, only the low bit of constants[0] decides the result.
    */
   public final boolean isReady() {
      long elapsed = System.currentTimeMillis() - this.startMillis;
      int flag;
      if (!isNegative(compareLong(elapsed, this.limit))) {
         flag = constants[0];
      } else {
         flag = constants[7];
         "".length();
         if ("   ".length() < 0) {
            return "".length() != 0;
         }
      }
      return isNonZero(flag & constants[7]);
   }

   /**
    * When the global override is enabled, it replaces the instance offset.
    */
   public final int computeIndex() {
      if (isNonZero(Overrides.useIndex ? 1 : 0)) {
         "".length();
         if (-"   ".length() >= 0) {
            return "".length();
         }
         return Overrides.index;
      } else {
         return this.offset;
      }
   }

   public final int computeOffset() {
      if (isNonZero(Overrides.useOffset ? 1 : 0)) {
         "".length();
         if ((127 + 124 - 140 + 25 ^ 131 + 62 - 132 + 79) < 0) {
            return "".length();
         }
         return Overrides.offset;
      } else {
         return this.size;
      }
   }

   /**
    * Returns the sign of a minus b without subtracting, so isNegative(compareLong(a, b)) means a
    * is below b.
    */
   private static int compareLong(final long a, final long b) {
      if (a < b) return -1;
      if (a == b) return 0;
      return 1;
   }

   public static void cinitclone() {
      initRecordWriterConstants();
   }

   private static void initRecordWriterConstants() {
      constants = new int[8];
      constants[0] = "".length();
      constants[1] = -(~0x3aa & 0x4beb) & (~0x8c & 0x337bff);
      constants[2] = 0x25 ^ 0x7f ^ (0x3d ^ 0x61);
      constants[3] = "  ".length();
      constants[4] = ~0x913 & 0x444d57;
      constants[5] = 14 + 31 - -18 + 89 ^ 133 + 22 - 80 + 70;
      constants[6] = 0x6f ^ 0x7f ^ "  ".length();
      constants[7] = " ".length();
   }

   public static void clears() {
      constants = null;
   }

   private static boolean isNegative(final int a) {
      return a < 0;
   }

   private static boolean isNonZero(final int a) {
      return a != 0;
   }

   private static boolean isGreater(final int a, final int b) {
      return a > b;
   }
}
