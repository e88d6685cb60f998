/*
 * Plain holder of five public int fields; loading the class only calls Static.regClass.
 */
package codec;

public final class CodecInfo {
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;
   static { Static.regClass(104); cinitclone(); } 
   public static void cinitclone() {}   

   public static void clears() {}
}
