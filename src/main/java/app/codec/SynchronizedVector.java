/*
 * A Vector subclass that marks six element operations synchronized and passes each straight to
 * Vector; the methods it does not override keep Vector's behaviour.
 */
package app.codec;

import java.util.Vector;

public final class SynchronizedVector extends Vector {

	static {
		Static.regClass(16);
		cinitclone();
	}

	public SynchronizedVector() {
		super();
	}

	public static void cinitclone() {
	}

	@Override
	public final synchronized void addElement(final Object obj) {
		super.addElement(obj);
	}

	/**
	 * The index must lie between 0 and size inclusive, or Vector throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public final synchronized void insertElementAt(final Object flowObject,
			final int indexToLeft) {
		super.insertElementAt(flowObject, indexToLeft);
	}

	@Override
	public final synchronized Object elementAt(final int i) {
		return super.elementAt(i);
	}

	/**
	 * Removes only the first element equal to obj; if none matches, it returns false and leaves
	 * the vector unchanged.
	 */
	@Override
	public final synchronized boolean removeElement(final Object obj) {
		return super.removeElement(obj);
	}

	@Override
	public final synchronized void removeElementAt(final int i) {
		super.removeElementAt(i);
	}

	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public static void clears() {
	}

}
