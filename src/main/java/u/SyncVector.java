/*
 * Vector whose add, insert, remove, clear and lookup methods are overridden as synchronized, each
 * just delegating to Vector; loading the class calls Static.regClass(16).
 */
package u;

import java.util.Vector;

public final class SyncVector extends Vector {

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    @Override
    public final synchronized void insertElementAt(Object o, int index) {
        super.insertElementAt(o, index);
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
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(16);
        cinitclone();
    }
}
