/*
 * Public mutable card record whose id, names, level, rank, price and kind the constructor sets.
 */
package app.codec3;

public final class Card
{
 public int id;
 public String name;
 public int level;
 public String title;
 public int rank;
 public int price;
 public int kind;


 /**
  * The byte kind widens to int, so a negative byte stays negative.
  */
 public Card(byte kind, int level, int rank, String name, String title, int id, int price)
 {
   this.level = level;
   this.rank = rank;
   this.kind = kind;
   this.name = name;
   this.title = title;
   this.id = id;
   this.price = price;
 }


 public static void clears()
 {

 }


 static
 {
   Static.regClass(20);
   cinitclone();
 }


 public static void cinitclone(){}
}
