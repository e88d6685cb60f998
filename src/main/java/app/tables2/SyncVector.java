/*
 * A Vector whose add, insert, remove and indexed-read methods are redeclared synchronized, so each
 * of these calls holds the vector's own lock while it runs. All other inherited methods keep
 * Vector's own behaviour.
 */
package app.tables2;

import java.util.Vector;

public final class SyncVector extends Vector {

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized void removeElementAt(final int n) {
        super.removeElementAt(n);
    }

    @Override
    public final synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(final Object o, final int n) {
        super.insertElementAt(o, n);
    }

    @Override
    public final synchronized void addElement(final Object o) {
        super.addElement(o);
    }

    @Override
    public final synchronized Object elementAt(final int n) {
        return super.elementAt(n);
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
