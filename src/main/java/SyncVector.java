/*
 * A Vector whose element add, insert, remove, clear and indexed read each hold the instance lock
 * and then delegate unchanged to Vector, so their results and exceptions, such as an out-of-range
 * index, are Vector's own.
 */
import java.util.Vector;

/**
 * Only the six overridden methods below are synchronized here; every other Vector method keeps its
 * inherited behaviour.
 */
public final class SyncVector extends Vector {
  static {
    // Runs once at class initialization, before any instance is built.
    Static.regClass(16);
    cinitclone();
  }

  public final synchronized void addElement(Object element) {
    super.addElement(element);
  }

  public final synchronized void insertElementAt(Object element, int index) {
    super.insertElementAt(element, index);
  }

  public final synchronized boolean removeElement(Object element) {
    return super.removeElement(element);
  }

  public final synchronized void removeAllElements() {
    super.removeAllElements();
  }

  public final synchronized Object elementAt(int index) {
    return super.elementAt(index);
  }

  public final synchronized void removeElementAt(int index) {
    super.removeElementAt(index);
  }

  public static void cinitclone() {}

  public static void clears() {}
}
