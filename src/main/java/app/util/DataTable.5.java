/*
 * Turns device key codes and touches into soft-key actions, and draws the soft-key bar. keyPressed
 * sets flags in the shared AppState.keysHeld and keysPressed arrays. handleSoftKeys later reads
 * those pressed flags, clears them and activates the matching soft key. Every instance method
 * indexes the static constants36 table, which is built when the class loads. After clears() nulls
 * that table, those methods throw NullPointerException until cinitclone() runs again.
 */
package app.util;

public abstract class DataTable {
	private static boolean isZero(int check) {
		return check == 0;
	}

	private static boolean isNotNull(Object check) {
		return check != null;
	}

	private static void initConstants36() {
		// Index values 0 to 7 are 0, 2, 1, 8, 12, 13, 5 and -1. Index 0 yields false when compared
		// with 0, index 2 yields true, and index 7 gives -1 for activeIndex.
		constants36 = new int[8];
		constants36[0] = "".length();
		constants36[1] = "  ".length();
		constants36[2] = " ".length();
		constants36[3] = 0x2c ^ 0x24;
		constants36[4] = 0xa8 ^ 0xa4;
		constants36[5] = 0x8b ^ 0x86;
		constants36[6] = 0x5c ^ 0x59;
		constants36[7] = -" ".length();
	}

	/**
	 * Any of the three soft keys may be null: handleSoftKeys skips a null one, and paintSoftKeys
	 * passes it unchanged to SoftKeyBar.draw.
	 */
	SoftKey leftSoftKey;
	SoftKey rightSoftKey;
	private static int[] constants36;
	SoftKey centerSoftKey;

	static {
		Static.regClass(15);
		// Building the table inside the static block means it is ready before any instance method
		// can index it.
		cinitclone();
	}

	public void handleSoftKeys() {
		// The keys are checked in the order center, left, right, using keysPressed slots 5, 12 and
		// 13. A key fires when its slot is set or TouchInput reports it touched, so several can
		// fire in one call.
		if (isNotNull(centerSoftKey)
				&& (!isZero(AppState.keysPressed[constants36[6]]
				? 1 : 0)
				|| isNonZero(TouchInput.isPressed(centerSoftKey)
				? 1 : 0))) {
			// Clearing the slot and both pointer flags consumes the press, so the next call does
			// not fire the same key again. activeIndex is set to -1 both before and after
			// activate(), which discards any value activate() leaves there.
			AppState.keysPressed[constants36[6]] = constants36[0] != 0;
			AppState.pointerPressed = constants36[0] != 0;
			TouchInput.activeIndex = constants36[7];
			AppState.pointerDragged = constants36[0] != 0;
			if (isNotNull(centerSoftKey)) {
				centerSoftKey.activate();
			}
			TouchInput.activeIndex = constants36[7];
		}
		if (isNotNull(leftSoftKey)
				&& (!isZero(AppState.keysPressed[constants36[4]]
				? 1 : 0)
				|| isNonZero(TouchInput.isPressed(leftSoftKey)
				? 1 : 0))) {
			AppState.keysPressed[constants36[4]] = constants36[0] != 0;
			AppState.pointerPressed = constants36[0] != 0;
			TouchInput.activeIndex = constants36[7];
			AppState.pointerDragged = constants36[0] != 0;
			if (isNotNull(leftSoftKey)) {
				leftSoftKey.activate();
			}
			TouchInput.activeIndex = constants36[7];
		}
		if (isNotNull(rightSoftKey)
				&& (!isZero(AppState.keysPressed[constants36[5]]
				? 1 : 0)
				|| isNonZero(TouchInput.isPressed(rightSoftKey)
				? 1 : 0))) {
			AppState.keysPressed[constants36[5]] = constants36[0] != 0;
			AppState.pointerPressed = constants36[0] != 0;
			AppState.pointerDragged = constants36[0] != 0;
			TouchInput.activeIndex = constants36[7];
			if (isNotNull(rightSoftKey)) {
				rightSoftKey.activate();
			}
			TouchInput.activeIndex = constants36[7];
		}
		// The state update and repaint run on every call, even when no soft key fired.
		AppState.updateState();
		AppState.requestRepaint();
	}

	public void paintSoftKeys(Renderer renderer) {
		// Undoing the current translation and clipping to the whole screen lets the bar draw at
		// absolute coordinates, whatever an earlier paint left set.
		renderer.translate(-renderer.getTranslateX(),
				-renderer.getTranslateY());
		renderer.setClip(constants36[0],
				constants36[0],
				AppState.screenWidth,
				AppState.screenHeight);
		// The bar instance is read, but drawing goes through static methods.
		SoftKeyBar bar = AppState.softKeyBar;
		SoftKeyBar.drawBackground(renderer);
		SoftKeyBar labelBar = AppState.softKeyBar;
		SoftKeyBar.draw(renderer,
				leftSoftKey,
				centerSoftKey,
				rightSoftKey);
	}

	public static void cinitclone() {
		initConstants36();
	}

	public static void clears() {
		constants36 = null;
	}

	private static boolean notEquals(int check, int set) {
		return check != set;
	}

	// Maps a device key code to the held and pressed key slots.
	public void keyPressed(final int keyCode) {
		final int code = keyCode;
		// A code sets its own slots and returns; only -22 and -7 reach the two at the bottom.
		if (notEquals(code, -(0xe ^ 0x29))) {
			if (notEquals(code, -(0x8f ^ 0xa9))) {
				if (notEquals(code, -(0xb2 ^ 0xa4))) {
					if (!notEquals(code, -(0x60 ^ 0x75))) {
						AppState.keysHeld[constants36[4]] = constants36[2] != 0;
						AppState.keysPressed[constants36[4]] = constants36[2] != 0;
						return;
					} else if (notEquals(code, -(0x1f ^ 0x18))) {
						if (notEquals(code, -(0x4e ^ 0x48))) {
							if (!notEquals(code, -(0x92 ^ 0x97))) {
								AppState.keysHeld[constants36[6]] = constants36[2] != 0;
								AppState.keysPressed[constants36[6]] = constants36[2] != 0;
								return;
							}
							if (notEquals(code, -"  ".length())) {
								if (notEquals(code, -" ".length())) {
									if (notEquals(code, 0x8b ^ 0x81)) {
										"".length();
										if ("".length() >= (0x46 ^ 0x42)) {
											return;
										}
										return;
									}
									AppState.keysHeld[constants36[6]] = constants36[2] != 0;
									AppState.keysPressed[constants36[6]] = constants36[2] != 0;
									return;
								}
								AppState.keysHeld[constants36[1]] = constants36[2] != 0;
								AppState.keysPressed[constants36[1]] = constants36[2] != 0;
								return;
							}
							AppState.keysHeld[constants36[3]] = constants36[2] != 0;
							AppState.keysPressed[constants36[3]] = constants36[2] != 0;
							return;
						}
						AppState.keysHeld[constants36[4]] = constants36[2] != 0;
						AppState.keysPressed[constants36[4]] = constants36[2] != 0;
						return;
					}
				}
			} else {
				AppState.keysHeld[constants36[1]] = constants36[2] != 0;
				AppState.keysPressed[constants36[1]] = constants36[2] != 0;
				return;
			}
		} else {
			AppState.keysHeld[constants36[3]] = constants36[2] != 0;
			AppState.keysPressed[constants36[3]] = constants36[2] != 0;
			return;
		}
		// Slots 13 and 5 are the ones handleSoftKeys reads for the right and center keys. A single
		// -22 or -7 press can therefore fire both of those keys on the next call.
		AppState.keysHeld[constants36[5]] = constants36[2] != 0;
		AppState.keysPressed[constants36[5]] = constants36[2] != 0;
		AppState.keysHeld[constants36[6]] = constants36[2] != 0;
		AppState.keysPressed[constants36[6]] = constants36[2] != 0;
	}

	private static boolean isNonZero(int check) {
		return check != 0;
	}
}
