/*
 * Builds a three-entry static constant array when the class loads, then uses it for drawing and
 * for a static counter that encode advances and the reset methods rewind. The static block
 * registers the class before initConstants runs.
 */
package app.tables;

public final class ByteCodec extends CodecBase {
   static {
      Static.regClass(134);
      initConstants();
   }
   
   public static void resetState() {
      state = constants5[0];
   }
   
   public static void noop() {
   }
   
   @Override
   public final void reset() {
      super.reset();
   }
   
   public static void clearState() {
      state = constants5[0];
   }
   
   /**
    * After this, initConstants must run again before resetState, clearState, render or encode,
    * since each of them indexes constants5.
    */
   public static void clears() {
      constants5 = null;
      state = 0;
   }
   
   /**
    * This must run before ByteCodec.table.open, because that call reads the third entry.
    */
   private static void initArrays() {
      constants5 = new int[3];
      constants5[0] = "".length();
      constants5[1] = " ".length();
      constants5[2] = 0x79 ^ 0x67;
   }
   
   @Override
   public final void render(final DrawTarget target) {
      target.select(constants5[0]);
      target.write(constants5[0], constants5[0], ByteCodec.helper.rowA, ByteCodec.helper.rowB);
   }
   
   public ByteCodec() {
      ByteCodec.helper.load("/tt.png");
      "".length();
   }
   
   public static void initConstants() {
      initArrays();
      ByteCodec.table.open(constants5[2]);
      noop();
   }
   
   @Override
   public final void encode() {
      ByteCodec.helper.begin();
      ByteCodec.helper.finisher.flush();
      // constants5[1] is " ".length(), so each encode adds one to state.
      state += constants5[1];
   }
   
   private static int[] constants5;
   
   private static int state;
}
