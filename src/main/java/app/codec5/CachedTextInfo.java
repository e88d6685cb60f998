/*
 * Record of a text's code, length and string, registered with Static as 119 when the class loads.
 */
package app.codec5;

public final class CachedTextInfo {
 public int code;
 public int length;
 public String text;

 static {
  Static.regClass(119);
  cinitclone();
 }

 public static void cinitclone(){
 }

 public static void clears(){
 }
}
