/*
 * Resets list-screen input and selection state, then, when the guard checks pass, stores a new
 * item list and lays it out: it clips labels, then derives the margins, content width, scroll
 * range and list height from Screen dimensions and the shared constants table.
 */
package app.codec4;

public final class PacketDecoder {

	/**
	 * Shared lookup table that every flag, index and size below is read from, so it must be filled
	 * before setItems runs.
	 */
	private static int[] constants;

	public final void setItems(ItemList list) {
		if (testFlag(layoutReady ? 1 : 0)) {
			keyPressed = constants[1] != 0;
			pointerPressed = constants[1] != 0;
			dragging = constants[1] != 0;
			// One mark per list entry, rebuilt on each call so old marks never carry over.
			markedItems = new boolean[list.size()];
			int i = constants[1];
			while (lessThan(i, markedItems.length)) {
				markedItems[i] = constants[1] != 0;
				i++;
				"".length();
				if ("  ".length() == -" ".length()) {
					return;
				}
			}
			scrolling = constants[1] != 0;
			FocusManager.focusedItem = null;
			InputState.clear();
			selectedIndex = constants[1];
			if (isZero(list.size())) {
				items = list;
				itemHeight = constants[4];
				leftInset = constants[4];
				int i1 = constants[1];
				while (lessThan(i1, list.size())) {
					ListItem item = (ListItem) list.elementAt(i1);
					// labels too wide for a row get a clipped copy
					if (matches(Fonts.defaultFont.textWidth(item.label),
							itemHeight - constants[5])) {
						item.displayLabel = Fonts.defaultFont.clip(item.label,
								itemHeight - constants[5]);
					}
					i1++;
					"".length();
					if (-(0xaf ^ 0xab) > 0) {
						return;
					}
				}
				itemPositions = new int[list.size()];
				// The screen height left over after stacking size times itemHeight is divided by
				// constants[6].
				topMargin = (Screen.height - list.size() * itemHeight) / constants[6];
				if (hasValue(topMargin)) {
					topMargin = constants[3];
				}
				contentWidth = Screen.width - leftInset - (SoftKeys.barHeight + constants[3]);
				if (isZero(Screen.scrollbarVisible ? 1 : 0)) {
					contentWidth -= constants[0];
				}
				contentWidth += constants[7];
				int i2 = constants[1];
				while (lessThan(i2, itemPositions.length)) {
					itemPositions[i2] = Screen.width;
					i2++;
					"".length();
					if ("   ".length() < 0) {
						return;
					}
				}
				layoutReady = constants[3] != 0;
				scrollY = constants[1];
				// The scroll range is the total row height minus the screen height, and it is
				// reset when checkPositive holds.
				if (checkPositive(maxScroll = items.size() * itemHeight - Screen.height)) {
					maxScroll = constants[1];
				}
				scrollVelocity = constants[1];
				focusIndex = constants[1];
				animationFrame = constants[8];
				listHeight = list.size() * itemHeight - constants[3];
				if (matches(listHeight, Screen.height - constants[6])) {
					listHeight = Screen.height - constants[6];
				}
				scrollY = constants[1];
				// Animator.phase is shared static state, set last once the layout values are in
				// place.
				Animator.phase = constants[9];
			}
		}
	}

}
