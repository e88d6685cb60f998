/*
 * Base subclass with a fixed display name and a reset that does nothing.
 */
package app.codec3;

public final class AutoPkJapan
extends Base
{


 @Override
 public final String toString()
 {
   return "Auto pk Japan";
 }


 @Override
 protected final void reset()
 {

 }


 public static void clears()
 {

 }


 static
 {
   // Runs once when the class loads, before the empty cinitclone call.
   Static.regClass(99);
   cinitclone();
 }


 public static void cinitclone(){}
}
