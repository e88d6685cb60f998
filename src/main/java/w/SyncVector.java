/*
 * Subclasses Vector so that each of these six insert, remove, add and elementAt overrides is
 * synchronized on the instance and then delegates to Vector, letting threads share one list under
 * one lock.
 */
package w;

import java.util.Vector;

public final class SyncVector extends Vector {

    static {
        Static.regClass(16);
        cinitclone();
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    @Override
    public final synchronized Object elementAt(int index) {
        // As in Vector, an index outside 0 to size() minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return super.elementAt(index);
    }

    public static void cinitclone() {}

    public static void clears() {}
}
