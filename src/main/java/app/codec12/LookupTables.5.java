/*
 * Abstract base whose class loading builds a one-element key, passes it to Bootstrap.load, then
 * creates four shared Table instances; subclasses implement apply and run.
 */
package app.codec12;

public  abstract  class LookupTables {
  private static  int[] compareLongs2 ;
  public static  Table  tableA ;
public static  Table  tableB ;
public static  Table  tableC ;
public static  Table  tableD ;

  static { Static.regClass(121); cinitclone(); }

  public abstract void apply(Input input);

  public static void clearTables() { tableB = null; tableC = null; tableA = null; tableD = null; }

  private static void initCompareLongs() {
        compareLongs2
                  = new int[1];
        compareLongs2
                              [0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
  }

  public static void cinitclone() {
    // Must come first, since compareLongs2 stays null until this allocates it and Bootstrap.load
    // reads its element.
    initCompareLongs();
    Bootstrap.load(compareLongs2[0]);
    initTables();
  }
  public static void initTables() {
     tableB =  new Table();
 tableC =  new Table();
 tableA =  new Table();
 tableD =  new Table();

   }

  public abstract void run();

  /**
   * Unlike clearTables, this also drops the key array; calling cinitclone again rebuilds
   * everything.
   */
  public static void clears() {
        compareLongs2 = null;
    tableA = null;
    tableB = null;
    tableC = null;
    tableD = null;
  }
}
