/*
 * Holds an lcdui Image with a long timestamp, and registers the class with Static as 75 when it
 * loads.
 */
package app.codec5;

import javax.microedition.lcdui.Image;

public final class CachedTextHolder {
 public Image image;
 public long timestamp;

 static {
  Static.regClass(75);
  cinitclone();
 }

 public static void cinitclone(){
 }

 public static void clears(){
 }
}
