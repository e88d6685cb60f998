/*
 * A Vector whose listed element access, insertion and removal methods are final and hold this
 * vector's own monitor.
 */
package app.tables;

import java.util.Vector;

public final class SyncVector extends Vector {
    static {
        Static.regClass(16);
        cinitclone();
    }

    /**
     * Each override only delegates to Vector under this object's lock; final stops subclasses
     * replacing it, and methods not overridden are inherited unchanged.
     */
    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    /**
     * An out-of-range index is passed straight to super, so Vector's own exception applies.
     */
    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
