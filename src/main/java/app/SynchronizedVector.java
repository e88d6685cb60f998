/*
 * A Vector whose add, insert, remove and elementAt methods are overridden as final synchronized
 * methods that delegate to the superclass, so each of these calls holds this vector's lock. Other
 * Vector methods are not overridden here. Loading registers 16.
 */
package app;

import java.util.Vector;

public final class SynchronizedVector extends Vector {
	
	@Override
	public final synchronized void removeElementAt(int i) {
		super.removeElementAt(i);
	}
	
	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	
	@Override
	public final synchronized Object elementAt(int i) {
		return super.elementAt(i);
	}
	
	@Override
	public final synchronized boolean removeElement(Object o) {
		return super.removeElement(o);
	}
	
	@Override
	public final synchronized void addElement(Object o) {
		super.addElement(o);
	}
	
	@Override
	public final synchronized void insertElementAt(Object o, int i) {
		super.insertElementAt(o, i);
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
