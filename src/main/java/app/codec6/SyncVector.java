/*
 * Vector whose add, insert, lookup and remove methods are redeclared synchronized, each delegating
 * to Vector's own method. Loading the class registers it with Static.
 */
package app.codec6;

import java.util.Vector;

public final class SyncVector extends Vector {
    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {

    }

    @Override
    public final synchronized void addElement(Object o) {
        super.addElement(o);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(Object object, int idx) {
        // As in Vector, this throws ArrayIndexOutOfBoundsException when idx is negative or greater
        // than the current size.
        super.insertElementAt(object, idx);
    }

    @Override
    public final synchronized Object elementAt(int idx) {
        return super.elementAt(idx);
    }

    @Override
    public final synchronized void removeElementAt(int idx) {
        super.removeElementAt(idx);
    }

    public static void clears() {

    }

}
