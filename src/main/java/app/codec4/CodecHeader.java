/*
 * Plain holder of three shorts and two bytes; the constructor sets only the shorts, leaving both
 * bytes zero.
 */
package app.codec4;

public final class CodecHeader {
   public short shortC;
   public short shortA;
   public short shortB;
   public byte byteA;
   public byte byteB;


   /**
    * Each cast keeps the low 16 bits, so 70000 is stored as 4464.
    */
   public CodecHeader(int a, int b, int c) {
      this.shortC = (short)c;
      this.shortA = (short)a;
      this.shortB = (short)b;
   }

   public static void cinitclone() {
      ;
   }

   public static void clears() {
      ;
   }

   static {
      // Register this class with the runtime class registry.
      Static.regClass(95);
      cinitclone();
   }
}
