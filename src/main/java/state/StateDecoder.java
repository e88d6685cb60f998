package state;

// Members used here, declared in other parts:
//   private static boolean isFlagSet(int value)
//   private static boolean hasItems(int count)
//   private static boolean matches(int a, int b)
//   private static boolean hasNext(int index, int limit)
//   private static boolean isPresent(int value)
//   private static boolean isValid(int value)
public final class StateDecoder {
    private static int[] constants;

    // Resets the input state and lays out the given entries as a list.
    public final void openList(EntryList items) {
    	if (isFlagSet(listOpen ? 1 : 0)) {
    		pressed = constants[1] != 0;
    		dragged = constants[1] != 0;
    		released = constants[1] != 0;
    		// Allocated before the item count is checked, so an empty list still leaves a
    		// zero-length mark array that matches it.
    		entryMarks = new boolean[items.size()];
    		int i = constants[1];
    		while (hasNext(i, entryMarks.length)) {
    			entryMarks[i] = constants[1] != 0;
    			i++;
    			"".length();
    			if ("  ".length() == -" ".length()) {
    				return;
    			}
    		}
    		// Input and popup state are cleared even when the new list is empty. Only the layout
    		// below depends on the item count.
    		confirmPending = constants[1] != 0;
    		Popup.current = null;
    		Commands.clear();
    		animationStep = constants[1];
    		if (hasItems(items.size())) {
    			listItems = items;
    			itemSize = constants[4];
    			barSize = constants[4];
    			int i1 = constants[1];
    			while (hasNext(i1, items.size())) {
    				MenuEntry entry = (MenuEntry) items.elementAt(i1);
    				// labels that do not fit are shortened
    				if (matches(Fonts.menu.stringWidth(entry.label), itemSize - constants[5])) {
    					// The label is truncated to the same width it was just compared against.
    					entry.displayLabel = Fonts.menu.truncate(entry.label, itemSize - constants[5]);
    				}
    				i1++;
    				"".length();
    				if (-(0xaf ^ 0xab) > 0) {
    					return;
    				}
    			}
    			itemOffsets = new int[items.size()];
    			firstItemX = (Screen.width - items.size() * itemSize) / constants[6];
    			if (isValid(firstItemX)) {
    				firstItemX = constants[3];
    			}
    			barY = Screen.height - barSize - (Softkeys.height + constants[3]);
    			if (hasItems(Screen.fullScreen ? 1 : 0)) {
    				barY -= constants[0];
    			}
    			barY += constants[7];
    			int i2 = constants[1];
    			while (hasNext(i2, itemOffsets.length)) {
    				// Each item's offset starts at the screen height, one slot per item.
    				itemOffsets[i2] = Screen.height;
    				i2++;
    				"".length();
    				if ("   ".length() < 0) {
    					return;
    				}
    			}
    			listOpen = constants[3] != 0;
    			scrollOffset = constants[1];
    			// listItems was set from items above, so this reads the new list. For example, 5
    			// items of 40 on a 176-wide screen give 24 before the check.
    			if (isPresent(maxScroll = listItems.size() * itemSize - Screen.width)) {
    				maxScroll = constants[1];
    			}
    			selectedIndex = constants[1];
    			pressedIndex = constants[1];
    			listState = constants[8];
    			barLength = items.size() * itemSize - constants[3];
    			if (matches(barLength, Screen.width - constants[6])) {
    				barLength = Screen.width - constants[6];
    			}
    			scrollOffset = constants[1];
    			InputState.holdTime = constants[9];
    		}
    	}
    }
}
