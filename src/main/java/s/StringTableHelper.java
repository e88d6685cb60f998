/*
 * Advances one tick of menu motion on shared fields: inertial scrolling moves scrollOffset and
 * decays scrollVelocity, then the levels array is pushed down to levelCeiling or up to
 * LevelDefaults.floorLevel depending on levelsRising. Finishing the rise clears the flags and
 * either hides a pending popup or activates the selected MenuItem. A countdown in activationDelay
 * decides whether a selection starts that rise first or activates at once.
 */
package s;

public final class StringTableHelper {
	/**
	 * runChecks reads indexes up to 28, so this array needs at least 29 entries before the first
	 * call.
	 */
	private static int[] constants28;

	public final void runChecks() {
		// inertial scrolling while not dragging
		if (isNonZero(scrollVelocity) && isZero(dragging ? 1 : 0)) {
			// Only an in-range offset updates lastOffset, so a clamped tick leaves a gap for the
			// smoothing block below.
			if (isNegative(scrollOffset += scrollVelocity / constants28[23])) {
				scrollOffset = constants28[1];
			} else if (isGreater(scrollOffset, maxScrollOffset)) {
				scrollOffset = maxScrollOffset;
			} else {
				lastOffset = scrollOffset;
			}

			// Multiplying before dividing keeps integer precision in the decay.
			scrollVelocity = scrollVelocity * constants28[26] / constants28[21];
			// A velocity strictly between constants28[27] and constants28[23] is snapped so slow
			// drift stops.
			if (isLess(scrollVelocity, constants28[23])
					&& isGreater(scrollVelocity, constants28[27])) {
				scrollVelocity = constants28[1];
			}
		}

		if (notEqual(lastOffset, scrollOffset)
				&& isZero(dragging ? 1 : 0)) {
			// The gap is scaled by a left shift and accumulated; the right shift carries whole
			// steps into lastOffset and the mask keeps the rest.
			scrollDelta = scrollOffset - lastOffset << constants28[6];
			scrollRemainder += scrollDelta;
			lastOffset += scrollRemainder >> constants28[10];
			scrollRemainder &= constants28[28];
		}

		if (isZero(levelsRising ? 1 : 0)) {
			levelTicks += constants28[3];

			// clamp every level down to the ceiling
			int i = constants28[1];
			while (isLess(i, levels.length)) {
				if (isGreater(levels[i], levelCeiling)) {
					levels[i] = levelCeiling;
				}

				i++;
			}

			// Only the last entry decides that the fall is complete.
			if (isAtLeast(levels[levels.length - constants28[3]], levelCeiling)) {
				levelTicks = constants28[1];
			}
		} else {
			levelTicks += constants28[3];

			// raise every level up to the floor
			int i = constants28[1];
			while (isLess(i, levels.length)) {
				if (isLess(levels[i], LevelDefaults.floorLevel)) {
					levels[i] = LevelDefaults.floorLevel;
					lastLevelChangeTime = System.currentTimeMillis();
				}

				i++;
			}

			// Reaching the floor ends the rise; a pending popup wins over a pending activation.
			if (isAtMost(levels[levels.length - constants28[3]], LevelDefaults.floorLevel)) {
				levelTicks = constants28[1];
				levelsRising = constants28[1] != 0;
				levelsChanging = constants28[1] != 0;
				Renderer.refresh();
				if (isNonZero(popupPending ? 1 : 0)) {
					Popup.visible = constants28[1] != 0;
					if (isNotNull(Session.current().view)
							&& isNotNull(Session.current().view.overlay)) {
						Session.current().view.overlay = null;
					}
				} else if (isNonZero(activationPending ? 1 : 0) && isNonNegative(selectedIndex)) {
					((MenuItem) items.elementAt(selectedIndex)).activate();
				}
			}
		}

		// A right shift never brings a negative value to zero, so negatives are reset here.
		if (isNonZero(pendingShift) && isNegative(pendingShift >>= constants28[3])) {
			pendingShift = constants28[1];
		}

		if (isZero(isBusy() ? 1 : 0) && isPositive(activationDelay)) {
			activationDelay -= constants28[3];
			if (isZero(activationDelay)) {
				// selectedIndex indexes activatesDirectly unchecked, so it must be valid whenever
				// activationDelay is positive.
				if (isZero(activatesDirectly[selectedIndex] ? 1 : 0)) {
					levelsRising = constants28[3] != 0;
					activationPending = constants28[3] != 0;
				} else {
					Renderer.refresh();
					if (isNonNegative(selectedIndex)) {
						((MenuItem) items.elementAt(selectedIndex)).activate();
					}
				}
			}
		}

	}
}
