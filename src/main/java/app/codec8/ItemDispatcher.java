/*
 * Forwards one device message to each non-null entry in the items vector, through either the
 * primary or the alternate dispatch path, giving expanded items a shifted start position.
 */
package app.codec8;

public class ItemDispatcher{
	public ItemVector items = new ItemVector();
	public ItemDispatcher(){	
	}
	
	public final void dispatch(Device device, int msgSize, int pos, int itemsize){
		for (int i = 0;i < items.size();i++){
			// Every stored entry must implement IDispatchableItem, or this cast throws.
			IDispatchableItem item = (IDispatchableItem) items.elementAt(i);
			if (item != null) {
				// expanded items are moved past itemsize plus a gap of 4
				int itemPos = pos;
				if (item.expanded){
					itemPos = pos + itemsize + 4;
				}
				item.dispatch(device, msgSize, itemPos);
			}
		}
	}
	
	public final void dispatchAlt(Device device, int msgSize, int pos, int itemsize){
		for (int i = 0;i < items.size();i++){
			IDispatchableItem item = (IDispatchableItem) items.elementAt(i);
			if (item != null) {
				int itemPos = pos;
				// Same rule as dispatch, e.g. pos 10, itemsize 6 gives 20.
				if (item.expanded){
					itemPos = pos + itemsize + 4;
				}
				item.dispatchAlt(device, msgSize, itemPos);
			}
		}
	}
}
