/*
 * Vector whose six overridden element operations are final and synchronized, each simply
 * delegating to Vector.
 */
package app.codec13;

import java.util.Vector;

public final class SyncVector extends Vector
{

  /**
   * Vector throws ArrayIndexOutOfBoundsException when i is negative or at least size.
   */
  @Override
  public final synchronized void removeElementAt(int i)
  {
    super.removeElementAt(i);
  }

  @Override
  public final synchronized void removeAllElements()
  {
    super.removeAllElements();
  }

  @Override
  public final synchronized Object elementAt(int i)
  {
    return super.elementAt(i);
  }

  /**
   * Removes only the first equal element and returns false when none matches.
   */
  @Override
  public final synchronized boolean removeElement(Object obj)
  {
    return super.removeElement(obj);
  }

  @Override
  public final synchronized void addElement(Object obj)
  {
    super.addElement(obj);
  }

  /**
   * An index equal to size appends, and larger indices throw.
   */
  @Override
  public final synchronized void insertElementAt(Object obj, int i)
  {
    super.insertElementAt(obj, i);
  }

  static {Static.regClass(16); cinitclone(); }
  public static void cinitclone() {}
  public static void clears() {}
}
