/*
 * Vector that overrides its add, insert, lookup and remove methods as synchronized, so each call
 * to them holds the instance lock while the inherited Vector code runs.
 */
package p;

import java.util.Vector;

public final class SyncedVector extends Vector
{
  static { Static.regClass(16); cinitclone(); }
  public static void clears() {
    
  }
  public static void cinitclone() {
    
  }

  /**
   * Only six methods are overridden here; every other inherited Vector method keeps its own
   * behaviour.
   */
  public final synchronized void removeElementAt(int paramInt)
  {
    super.removeElementAt(paramInt);
  }

  public final synchronized void removeAllElements() {
    super.removeAllElements();
  }

  /**
   * As in Vector, an index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
   */
  public final synchronized Object elementAt(int paramInt) {
    return super.elementAt(paramInt);
  }

  public final synchronized boolean removeElement(Object paramObject) {
    return super.removeElement(paramObject);
  }

  public final synchronized void addElement(Object paramObject) {
    super.addElement(paramObject);
  }

  /**
   * Elements at and after the index move up by one; an index equal to size() appends.
   */
  public final synchronized void insertElementAt(Object paramObject, int paramInt) {
    super.insertElementAt(paramObject, paramInt);
  }
}
