/*
 * A Vector whose add, insert, remove, removeAll and elementAt methods are overridden as
 * synchronized, each one only calling the superclass version while holding the instance lock.
 */
package x;

import java.util.Vector;

public final class SyncVector extends Vector {
    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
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
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized Object elementAt(int index) {
        // Reads take the same lock as the overridden writes, so a read cannot run during one of
        // those changes.
        return super.elementAt(index);
    }

    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
