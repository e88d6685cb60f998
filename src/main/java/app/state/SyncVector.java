/*
 * Vector of objects whose add, read, insert and remove methods each lock the instance before
 * calling Vector's own. The methods that are not overridden keep Vector's behaviour. A step such
 * as reading the size and then an index still needs an outer lock on the instance.
 */
package app.state;

import java.util.Vector;

@SuppressWarnings({"serial"})
public final class SyncVector extends Vector<Object> {
	public static void cinitclone(){}

	public synchronized final void addElement(Object obj) {
		super.addElement(obj);
	}

	public synchronized final Object elementAt(int index) {
		return super.elementAt(index);
	}

	public synchronized final void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	// Only the first equal element is removed, and false is returned if none matches.
	public synchronized final boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	public synchronized final void removeAllElements() {
		super.removeAllElements();
	}

	public synchronized final void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	public static void clears(){
		}

	static{
		Static.regClass(16);
		cinitclone();
	}
}
