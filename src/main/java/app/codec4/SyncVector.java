/*
 * Overrides six Vector element methods to delegate to super while holding the instance lock; the
 * static block registers class id 16 and runs the empty cinitclone.
 */
package app.codec4;

import java.util.Vector;

/** {@code Vector} subclass whose element access and mutation methods are synchronized. */
public final class SyncVector extends Vector {
    static {
        Static.regClass(16);
        cinitclone();
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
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

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    /**
     * No static state exists to initialize or clear, so both hooks are empty.
     */
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
