/*
 * Mutable holder linking a Slot with an index, count, weight and description.
 */
package app.codec3;

public final class Hand
{
 public Slot slot;
 public int index;
 public int count;
 /**
  * Starts empty rather than null.
  */
 public String description = "";

 public int weight;


 public static void clears()
 {

 }


 static
 {
   Static.regClass(91);
   cinitclone();
 }


 public static void cinitclone(){}
}
