/*
 * Vector subclass whose add, insert, element lookup and removal methods are final and
 * synchronized, each delegating straight to the Vector implementation, so calls through this type
 * hold the instance lock and cannot be overridden further.
 */
package app.codec5;

import java.util.Vector;

public final class SyncVector extends Vector {
    static { Static.regClass(16); cinitclone(); }

    public final synchronized void removeElementAt(int i) {
        super.removeElementAt(i);
    }
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }
    public final synchronized void insertElementAt(Object obj, int i) {
        super.insertElementAt(obj, i);
    }
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public static void clears() {
    }
    public static void cinitclone() {
    }
}
