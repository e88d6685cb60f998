/*
 * Pairs a text with a one-byte code, both set by the constructor.
 */
package app.codec3;

public final class Mark
{
 public String text;
 public byte code;


 public Mark(String text, byte code)
 {
   this.text = text;
   this.code = code;
 }


 public static void clears()
 {

 }


 static
 {
   Static.regClass(57);
   cinitclone();
 }


 public static void cinitclone(){}
}
