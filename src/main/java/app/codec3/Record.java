/*
 * Mutable record of three short fields and two byte fields, set by a constructor that narrows its
 * int arguments.
 */
package app.codec3;

public final class Record {
   public short first;
   public short second;
   public short third;
   public byte value1;
   public byte value2;

   static {
      Static.regClass(95);
      cinitclone();
   }

   /**
    * Arguments arrive in the order second, third, first, and each cast keeps only the low 16 bits,
    * so 70000 becomes 4464.
    */
   public Record(int second, int third, int first) {
      this.first = (short)first;
      this.second = (short)second;
      this.third = (short)third;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
