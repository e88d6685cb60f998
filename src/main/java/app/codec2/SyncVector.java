/*
 * A Vector whose add, insert, remove, clear and element-read methods are declared synchronized,
 * each one passing its arguments straight to the Vector version.
 */
package app.codec2;

import java.util.Vector;

// -----------------------------------------------------------------------------

public final class SyncVector extends Vector {

    static {
        Static.regClass(16);
        cinitclone();
    }

    /**
     * Vector methods not overridden here, such as size or setElementAt, keep their inherited
     * behaviour.
     */
    public static void cinitclone() {}

    public final synchronized void addElement(final Object obj) {
        super.addElement(obj);
    }

    public final synchronized void insertElementAt(final Object obj, final int pos) {
        super.insertElementAt(obj, pos);
    }

    public final synchronized boolean removeElement(final Object obj) {
        return super.removeElement(obj);
    }

    public final synchronized void removeElementAt(final int pos) {
        super.removeElementAt(pos);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized Object elementAt(final int pos) {
        return super.elementAt(pos);
    }

    public static void clears() {}
}
