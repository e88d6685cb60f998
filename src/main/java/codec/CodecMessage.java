/*
 * Stores three ints, two in the CodecBase fields and one of its own, and each setValues call also
 * sets the shared CodecState flags.
 */
package codec;

public final class CodecMessage extends CodecBase {
   private int fieldC;
   private static int[] constants;

   public CodecMessage() {
      // Passes the fields' current values back in, so construction mainly runs reset and sets the
      // CodecState flags.
      this.setValues(super.fieldA, super.fieldB, this.fieldC);
   }

   @Override
   public final void release() {
   }

   public final void setValues(int valueA, int valueB, int valueC) {
      super.reset();
      super.fieldA = valueA;
      super.fieldB = valueB;
      this.fieldC = valueC;
      // constants[0] is 1, so each call sets changed to true and status to 1.
      CodecState.changed = constants[0] != 0;
      CodecState.status = constants[0];
   }

   static {
      Static.regClass(43);
      cinitclone();

   }

   public static void cinitclone() {
      initArray();
   }

   private static void initArray() {
      constants = new int[1];
      constants[0] = " ".length();
   }

   public static void clears() {
      constants = null;
   }
}
