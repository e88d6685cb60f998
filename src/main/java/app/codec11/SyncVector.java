/*
 * A Vector whose add, insert, remove and indexed lookup methods are overridden as synchronized
 * methods that only call the Vector versions. As a result, each such call holds this vector's lock
 * while it runs.
 */
package app.codec11;

import java.util.Vector;

public final class SyncVector extends Vector {
    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {}

    @Override
    public final synchronized void addElement(Object object) {
        super.addElement(object);
    }
    @Override
    public final synchronized boolean removeElement(Object object) {
        return super.removeElement(object);
    }
    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    @Override
    public final synchronized void insertElementAt(Object object, int n) {
        super.insertElementAt(object, n);
    }
    @Override
    public final synchronized void removeElementAt(int n) {
        super.removeElementAt(n);
    }
    /**
     * Vector methods not overridden here, such as size, keep Vector's own behaviour.
     */
    @Override
    public final synchronized Object elementAt(int n) {
        return super.elementAt(n);
    }

    public static void clears() {}
}
