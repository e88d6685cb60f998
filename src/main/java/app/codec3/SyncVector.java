/*
 * Vector subclass whose add, insert, remove and elementAt overrides are declared synchronized and
 * delegate straight to Vector.
 */
package app.codec3;

import java.util.Vector;

public final class SyncVector extends Vector {
static {
    Static.regClass(16);
    cinitclone();
}

public static void cinitclone() {}

/**
 * Vector's own methods already lock on the instance, so these overrides hold the same monitor, and
 * methods not overridden here keep Vector's behaviour.
 */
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
public final synchronized void insertElementAt(Object o, int i) {
    super.insertElementAt(o, i);
}

@Override
public final synchronized void removeElementAt(int i) {
    super.removeElementAt(i);
}

@Override
public final synchronized Object elementAt(int i) {
    return super.elementAt(i);
}

public static void clears() {}

}
