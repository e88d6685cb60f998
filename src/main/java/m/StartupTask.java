/*
 * Constructor passes the static table's first entry to Helper.prepare, then calls super.begin();
 * finish() does nothing.
 */
package m;

public final class StartupTask
  extends BaseTask
   {
  private static int[] zeros;
  
  static
  {
    Static.regClass(68);
    cinitclone();
     }
  
  public static void cinitclone()
  {
    initZeros();
  }
  
  public StartupTask()
  {
    // Needs the table, so construction after clears() throws before begin() runs.
    Helper.prepare(zeros[0]);
    "".length();
    super.begin();
     }
  
  private static void initZeros()
  {
    zeros = new int[1];
    zeros[0] = "".length();
  }
  
  @Override
  public final void finish() {}
  
  // Releases the static constant table.
  public static void clears()
  {
    zeros = null;
  }
   }
