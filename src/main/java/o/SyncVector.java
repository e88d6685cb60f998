/*
 * Extends Vector so that adding, inserting, indexed reading and the removals each run as a
 * synchronized method on the vector instance and then delegate to Vector; the class and these
 * overrides are final, so no subclass can drop the locking.
 */
package o;

import java.util.Vector;

/**
 * Vector with synchronized element operations
 */
public final class SyncVector
        extends Vector {
    static {
        Static.regClass(16);
        cinitclone();
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public static void cinitclone() {
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    /**
     * The index may equal the size to append at the end, while a negative or larger index makes
     * Vector throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    public static void clears() {
    }
}
