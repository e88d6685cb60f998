/*
 * Vector subclass whose addition, insertion, removal and indexed-read methods are synchronized on
 * the instance and delegate to Vector; loading the class calls Static.regClass(16).
 */
package app.codec7;

import java.util.Vector;

/**
 * Only these six overrides are declared here, so every other Vector method keeps its inherited
 * behaviour.
 */
public final class SyncVector extends Vector {
	@Override
	public final synchronized void addElement(Object object) {
		super.addElement(object);
	}

	@Override
	public final synchronized void insertElementAt(Object object, int i) {
		super.insertElementAt(object, i);
	}

	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	@Override
	public final synchronized boolean removeElement(Object object) {
		return super.removeElement(object);
	}

	@Override
	public final synchronized void removeElementAt(int i) {
		super.removeElementAt(i);
	}

	@Override
	public final synchronized Object elementAt(int i) {
		return super.elementAt(i);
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
