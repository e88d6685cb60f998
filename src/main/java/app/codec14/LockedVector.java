/*
 * Vector subclass whose add, insert, elementAt and remove calls are overridden as synchronized
 * methods delegating straight to Vector; all other members are inherited unchanged.
 */
package app.codec14;

import java.util.Vector;

public final class LockedVector extends Vector {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/**
	 * Each override locks this instance, so callers can hold the same monitor across several
	 * calls.
	 */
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

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public final synchronized void insertElementAt(Object obj, int i) {
		super.insertElementAt(obj, i);
	}

	static {
		Static.regClass(16);
		cinitclone();
	}
}
