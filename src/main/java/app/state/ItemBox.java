/*
 * Processes one frame of input for a horizontally scrolling menu of cells. When the box is visible
 * and not busy, key slots step the selection with wraparound, set an action code, run the pending
 * action (deleting a save slot and rebuilding the entries) or request closing. Pointer input then
 * handles outside releases, drags, taps, long presses and flings. The selection, scrollTarget,
 * scrollOffset, maxScroll, velocity and pointerHistory are shared across frames, and the key and
 * pointer state is cleared at the end of the drag path.
 */
package app.state;

// Horizontally scrolling list of menu entries, driven by key presses and pointer drags.
public final class ItemBox {
	/**
	 * Every key slot, threshold, step, sentinel and action code in process is read from this
	 * array, so changing one entry changes every place that index is used.
	 */
	private static int[] constants28;

	public final void process() {
		if (isNonZero(visible ? 1 : 0) && isZero(isBusy() ? 1 : 0)) {
			// This flag records whether a key changed the selection; the recentring block below
			// runs only when it is set.
			int moved = constants28[1];
			if (isZero(GameCanvas.keys[constants28[6]] ? 1 : 0)
					&& isZero(GameCanvas.keys[constants28[10]] ? 1 : 0)) {
				if (isZero(GameCanvas.keys[constants28[5]] ? 1 : 0)
						&& isZero(GameCanvas.keys[constants28[11]] ? 1 : 0)) {
					if (isNonZero(GameCanvas.keys[constants28[12]] ? 1 : 0)) {
						action = constants28[6];
						"".length();
						if ("  ".length() <= "".length()) {
							return;
						}
					} else if (isNonZero(GameCanvas.keys[constants28[13]] ? 1 : 0)) {
						if (isNonZero(isBusy() ? 1 : 0)) {
							return;
						}
						// Only a positive pending type is handled here, and the delete-slot type
						// is the only one acted on; any other key press in this slot sets action
						// instead.
						if (isPositive(pendingAction.type)) {
							Object payload = pendingAction.payload;
							int type = pendingAction.type;
							ItemBox self = this;
							if (isEqual(type, constants28[14])) {
								// Delete the chosen save slot and rebuild the entries from the remaining slots
								SaveSlot slot = (SaveSlot) payload;
								// The entries are cleared before the slot is deleted so the list
								// is rebuilt purely from the slots that remain, keeping each
								// entry's boxed index equal to its position in the slots vector.
								items.removeAllElements();
								SaveManager.getInstance().delete(slot.name);
								SaveManager.getInstance().slots.removeElement(slot);
								"".length();
								int slotIndex = constants28[1];
								while (lessThan(slotIndex, SaveManager.getInstance().slots.size())) {
									self.items.addElement(new MenuEntry(
											((SaveSlot) SaveManager.getInstance().slots.elementAt(slotIndex)).name,
											(Icon) null, constants28[15], new Integer(slotIndex)));
									slotIndex++;
									"".length();
									if (" ".length() > "  ".length()) {
										return;
									}
								}
								// The two fixed entries always follow the slot entries, so their
								// indices shift down when a slot is removed.
								self.items.addElement(new MenuEntry(Texts.T, (Icon) null, constants28[16], null));
								self.items.addElement(new MenuEntry(Texts.U, (Icon) null, constants28[17], null));
								// Shorten labels that do not fit into a cell
								int entryIndex = constants28[1];
								while (lessThan(entryIndex, self.items.size())) {
									MenuEntry entry = (MenuEntry) self.items.elementAt(entryIndex);
									// Only labels wider than the cell minus a margin get a
									// shortened displayText; the full text field is kept.
									if (greaterThan(Fonts.main.textWidth(entry.text),
											self.cellWidth - constants28[5])) {
										entry.displayText = Fonts.main.fitText(entry.text,
												self.cellWidth - constants28[5]);
									}
									entryIndex++;
									"".length();
									if ("   ".length() != "   ".length()) {
										return;
									}
								}
								// For example, 5 entries of width 60 on a 240-wide screen give 300
								// - 240 = 60; with too few entries this goes negative.
								maxScroll = self.items.size() * self.cellWidth - GameCanvas.screenWidth;
								// The target is clamped to maxScroll first and then raised to
								// zero, so a negative maxScroll always yields a target of zero.
								if (greaterThan(scrollTarget = self.selectedIndex * self.cellWidth + self.cellWidth
										- GameCanvas.screenWidth / constants28[6], maxScroll)) {
									scrollTarget = maxScroll;
								}
								if (isNegative(scrollTarget)) {
									scrollTarget = constants28[1];
								}
								// The visible offset jumps straight to the target only when the
								// selection is the first or last entry; otherwise scrollOffset is
								// left unchanged here.
								if (!notEqual(self.selectedIndex, self.items.size() - constants28[3])
										|| isZero(self.selectedIndex)) {
									self.scrollOffset = scrollTarget;
								}
							}
							"".length();
							if (null != null) {
								return;
							}
						} else {
							action = constants28[6];
							"".length();
							if (null != null) {
								return;
							}
						}
					} else if (isZero(locked ? 1 : 0)
							&& (!isZero(GameCanvas.keys[constants28[18]] ? 1 : 0)
									|| isNonZero(Controls.isDown(cancelKey) ? 1 : 0))) {
						if (isNonZero(isBusy() ? 1 : 0)) {
							return;
						}
						// Both flags end up set; cancelled is only written when it is not already
						// true.
						if (isZero(cancelled ? 1 : 0)) {
							cancelled = constants28[3] != 0;
						}
						closing = constants28[3] != 0;
						"".length();
						if ("".length() != 0) {
							return;
						}
					}
				} else {
					moved = constants28[3];
					selectedIndex += constants28[3];
					if (greaterThan(selectedIndex, items.size() - constants28[3])) {
						selectedIndex = constants28[1];
						"".length();
						if ((0xb8 ^ 0x8f ^ (0x85 ^ 0xb6)) > (47 + 82 - 121 + 119 ^ (0x6c ^ 0x17))) {
							return;
						}
					}
				}
			} else {
				moved = constants28[3];
				selectedIndex -= constants28[3];
				if (isNegative(selectedIndex)) {
					selectedIndex = items.size() - constants28[3];
				}
			}
			// Keep the selected cell centred on screen after a key move
			if (isNonZero(moved)) {
				if (greaterThan(scrollTarget = selectedIndex * cellWidth + cellWidth
						- GameCanvas.screenWidth / constants28[6], maxScroll)) {
					scrollTarget = maxScroll;
				}
				if (isNegative(scrollTarget)) {
					scrollTarget = constants28[1];
				}
				if (!notEqual(selectedIndex, items.size() - constants28[3]) || isZero(selectedIndex)) {
					scrollOffset = scrollTarget;
				}
			}
			// A release outside the box closes it
			if (isZero(locked ? 1 : 0)
					&& isNonZero(GameCanvas.pointerReleased ? 1 : 0)
					&& isZero(GameCanvas.pointerIn(left, top, width, height) ? 1 : 0)
					&& isZero(dragging ? 1 : 0)) {
				if (isZero(isBusy() ? 1 : 0)) {
					pressTicks = pressX = constants28[1];
					dragging = constants28[1] != 0;
					closing = constants28[3] != 0;
					cancelled = constants28[3] != 0;
					"".length();
					if ((157 + 73 - 47 + 3 ^ 164 + 155 - 266 + 137) <= 0) {
						return;
					}
				}
			} else {
				int delta;
				if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
					if (isZero(dragging ? 1 : 0)
							&& isNonZero(GameCanvas.pointerIn(left, top, width, height) ? 1 : 0)) {
						delta = constants28[1];
						// Filling the history with the press position makes the first drag deltas
						// measure from where the pointer went down.
						while (lessThan(delta, pointerHistory.length)) {
							pointerHistory[delta] = GameCanvas.pointerX;
							delta++;
							"".length();
							if ("   ".length() <= -" ".length()) {
								return;
							}
						}
						pressX = GameCanvas.pointerX;
						dragging = constants28[3] != 0;
						// Touching while the list still glides stops it
						int wasFlinging;
						// A nonzero velocity at press time marks haltedFling, which blocks
						// long-press selection, tap selection and a new fling for this gesture.
						if (isNonZero(velocity)) {
							wasFlinging = constants28[3];
							"".length();
							if ("".length() != 0) {
								return;
							}
						} else {
							wasFlinging = constants28[1];
						}
						haltedFling = (wasFlinging & 1) != 0;
						velocity = constants28[1];
						"".length();
						if ("".length() != 0) {
							return;
						}
					} else if (isNonZero(dragging ? 1 : 0)) {
						pressTicks += constants28[3];
						// Long press on the same spot selects the cell under the pointer
						if (greaterThan(pressTicks, constants28[12])
								&& isEqual(pressX, GameCanvas.pointerX)
								&& isZero(haltedFling ? 1 : 0)) {
							pressX = constants28[19];
							// The hit cell comes from scrollTarget plus the pointer's x relative
							// to the box; for example, target 120, pointer 50 and left 10 with
							// cells of 60 give 160 / 60 = 2.
							selectedIndex = (scrollTarget + GameCanvas.pointerX - left) / cellWidth;
						}
						// Any movement since the previous frame replaces the selection with the
						// value the release branches compare against, so moving cancels a
						// long-press pick.
						if (isNonZero(delta = GameCanvas.pointerX - pointerHistory[constants28[1]])
								&& notEqual(selectedIndex, constants28[9])) {
							selectedIndex = constants28[9];
						}
						// The history shifts one place per frame so index 0 always holds the
						// previous frame's x.
						int index = pointerHistory.length - constants28[3];
						while (isPositive(index)) {
							pointerHistory[index] = pointerHistory[index - constants28[3]];
							index--;
							"".length();
							if ("".length() != 0) {
								return;
							}
						}
						pointerHistory[constants28[1]] = GameCanvas.pointerX;
						// scrollTarget stays within zero and maxScroll, but scrollOffset is not
						// clamped, which lets the view overshoot; once it is past either end, the
						// movement is divided before being applied.
						if (isNegative(scrollTarget -= delta)) {
							scrollTarget = constants28[1];
						}
						if (greaterThan(scrollTarget, maxScroll)) {
							scrollTarget = maxScroll;
						}
						// Dragging beyond the ends moves at half speed
						if (!isNonNegative(scrollOffset) || greaterThan(scrollOffset, maxScroll)) {
							delta /= constants28[6];
						}
						scrollOffset -= delta;
						int pointerY = GameCanvas.pointerY;
					}
				}
				if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(dragging ? 1 : 0)) {
					delta = GameCanvas.pointerX - pointerHistory[constants28[1]];
					GameCanvas.pointerReleased = constants28[1] != 0;
					// A tap needs both the last frame's movement and the total movement since the
					// press to stay under the same threshold.
					if (lessThan(MathUtils.abs(delta), constants28[20])
							&& lessThan(MathUtils.abs(GameCanvas.pointerX - pressX), constants28[20])
							&& isZero(haltedFling ? 1 : 0)) {
						// Tap: pick the cell under the pointer
						velocity = constants28[1];
						// Syncing the target to the displayed offset makes the hit test below use
						// what is on screen.
						scrollTarget = scrollOffset;
						pressX = constants28[19];
						selectedIndex = (scrollTarget + GameCanvas.pointerX - left) / cellWidth;
						pressTicks = constants28[1];
						action = constants28[21];
						"".length();
						if (null != null) {
							return;
						}
					} else if (notEqual(selectedIndex, constants28[9])
							&& greaterThan(pressTicks, constants28[12])) {
						pressTicks = constants28[1];
						action = constants28[3];
						"".length();
						if (null != null) {
							return;
						}
					} else if (isEqual(selectedIndex, constants28[9]) && isZero(haltedFling ? 1 : 0)) {
						if (isNegative(scrollOffset)) {
							scrollTarget = constants28[1];
							"".length();
							if ("".length() > " ".length()) {
								return;
							}
						} else if (greaterThan(scrollOffset, maxScroll)) {
							scrollTarget = maxScroll;
							"".length();
							if ("".length() != 0) {
								return;
							}
						} else {
							// Fling in the direction of the last few pointer moves
							int swipe = GameCanvas.pointerX - pointerHistory[constants28[1]]
									+ (pointerHistory[constants28[1]] - pointerHistory[constants28[3]])
									+ (pointerHistory[constants28[3]] - pointerHistory[constants28[6]]);
							int direction;
							// A swipe between the two thresholds gives the neutral direction;
							// velocity takes the opposite sign of the direction.
							if (lessOrEqual(swipe, constants28[21])) {
								if (greaterOrEqual(swipe, constants28[22])) {
									direction = constants28[1];
									"".length();
									if ("".length() != 0) {
										return;
									}
								} else {
									direction = constants28[22];
									"".length();
									if (" ".length() >= "  ".length()) {
										return;
									}
								}
							} else {
								direction = constants28[21];
							}
							velocity = -direction * constants28[23];
						}
					}
					// Every release of a drag clears dragging and pressTicks and consumes the
					// release flag, whichever case ran.
					dragging = constants28[1] != 0;
					pressTicks = constants28[1];
					GameCanvas.pointerReleased = constants28[1] != 0;
				}
				// The key and pointer input is consumed here so the next frame does not reprocess
				// it.
				GameCanvas.clearKeys();
				GameCanvas.clearPointer();
			}
		}
	}

	/**
	 * These helpers return the plain Java comparison of their int arguments and are used by the
	 * conditions in process.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	public static void noOp() {}
}
