public class ScreenLayer {
	
	// The soft keys' height and width, the soft key under the pointer (-1 none) and the height of
	// a text row.
	public static int softKeyHeight;
	public static int softKeyWidth;
	public static int hoveredSoftKey;
	
	static {
		Static.regClass(135);
		cinitclone();
	}
	
	private static int[] constantTable2;
	
	// The soft keys: the centre one (key 5), the left (key 12) and the right (key 13).
	public SpriteFrame centerSoftKey;
	public SpriteFrame leftSoftKey;
	public SpriteFrame rightSoftKey;
	
	public static int rowHeight;
	
	public void tick() {
		
	}
	
	private static boolean testValue(final int value) {
		return value != 0;
	}

	// Builds the integer constant table
	private static void initConstants() {
		// Fourteen entries, indices 0 to 13; chooseSoftKeyHeight uses only indices 1 and 2.
		ScreenLayer.constantTable2 = new int[14];
		ScreenLayer.constantTable2[0] = " ".length();
		ScreenLayer.constantTable2[1] = 0x4b ^ 0x51;
		ScreenLayer.constantTable2[2] = 138 + 15 - 42 + 37 ^ 125 + 91 - 103 + 27;
		ScreenLayer.constantTable2[3] = 0x73 ^ 0x30 ^ (0xd8 ^ 0x9e);
		ScreenLayer.constantTable2[4] = "".length();
		ScreenLayer.constantTable2[5] = -" ".length();
		ScreenLayer.constantTable2[6] = 0x9e ^ 0x92;
		ScreenLayer.constantTable2[7] = 30 + 19 - -87 + 24 ^ 118 + 124 - 222 + 153;
		ScreenLayer.constantTable2[8] = 80 + 143 - 175 + 133 ^ 166 + 70 - 163 + 118;
		ScreenLayer.constantTable2[9] = "  ".length();
		ScreenLayer.constantTable2[10] = 0x9e ^ 0xc1 ^ (0xd8 ^ 0x8f);
		ScreenLayer.constantTable2[11] = 0xea ^ 0xac;
		ScreenLayer.constantTable2[12] = 0x39 ^ 0x2f;
		ScreenLayer.constantTable2[13] = 0x6a ^ 0x7f;
	}
	
	/**
	 * Reads entries 1 and 2 of constantTable2, so the table must already be built when this runs;
	 * while it is still null the call throws NullPointerException.
	 */
	public static void chooseSoftKeyHeight() {
		// Passes 1 on a pointer screen, otherwise 0: pointer screens get the taller soft keys.
		if (testValue(Controller.touchMode ? 1 : 0)) {
			ScreenLayer.softKeyHeight = ScreenLayer.constantTable2[1];
			"".length();
			if (" ".length() == 0) {
				return;
			}
		} else {
			ScreenLayer.softKeyHeight = ScreenLayer.constantTable2[2];
		}
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}

    public void release() {
    }

    public static void clears() {
        rowHeight = 0;
        constantTable2 = null;
        softKeyHeight = 0;
        softKeyWidth = 0;
        hoveredSoftKey = 0;
    }

    public static void cinitclone() {
        initConstants();
        // Index 13 is read only after initConstants runs; clears() leaves constantTable2 null, so
        // reading it first would throw.
        Placeholder.ignore(constantTable2[13]);
        initState();
    }

    public void activate() {
        Controller.clearKeyPressed();
        Controller.clearKeyHold();
        // The previously active instance is told to deactivate before this one takes its place.
        if (isNotNull(Controller.currentScreen)) {
            Controller.currentScreen.release();
        }

        Controller.currentScreen = this;
        // Any nonzero value in constantTable2[0] turns full-screen mode on; zero turns it off.
        MainCanvas.instance.setFullScreenMode(constantTable2[0] != 0);
    }

    /**
     * Needs constantTable2 set with at least five entries, or the array access throws.
     */
    public static void initState() {
        rowHeight = constantTable2[4];
        softKeyWidth = constantTable2[4];
        softKeyHeight = constantTable2[4];
        hoveredSoftKey = constantTable2[4];
    }

    /**
     * Needs at least 13 entries; a failing index leaves the fields assigned before it already
     * changed.
     */
    public static void computeValues() {
        rowHeight = Fonts.regular.getHeight()
                + constantTable2[10];
        softKeyWidth = constantTable2[11]
                * GraphicsHelper.scale;
        softKeyHeight = constantTable2[12];
        hoveredSoftKey = constantTable2[5];
    }

    public void handle(int keyCode) {}

    /**
     * The three blocks run in order, and more than one can fire in a single call. They differ only
     * in the flag slot (constantTable2 entries 3, 6 and 7), the binding and the action.
     */
    public void runChecks() {
        if (!isFalse(Controller.keysPressed[constantTable2[3]]
                ? 1 : 0)
                || testCondition(softKeyTapped(Controller.currentScreen.centerSoftKey)
                ? 1 : 0)) {
            Controller.keysPressed[constantTable2[3]] = constantTable2[4]
                    != 0;
            hoveredSoftKey = constantTable2[5];
            Controller.pointerReleased = constantTable2[4]
                    != 0;
            if (checkNotNull(centerSoftKey)) {
                centerSoftKey.performAction();
            }
        }
        if (!isFalse(Controller.keysPressed[constantTable2[6]]
                ? 1 : 0)
                || testCondition(softKeyTapped(Controller.currentScreen.leftSoftKey)
                ? 1 : 0)) {
            Controller.keysPressed[constantTable2[6]] = constantTable2[4]
                    != 0;
            hoveredSoftKey = constantTable2[5];
            Controller.pointerReleased = constantTable2[4]
                    != 0;
            // While the chat bar is active, its secondaryAction steps instead of
            // leftSoftKey.
            if (testCondition(ChatHandler.getInstance().chatEnabled
                    ? 1 : 0)) {
                if (checkNotNull(ChatHandler.getInstance().sendButton)) {
                    ChatHandler.getInstance().sendButton.performAction();
                    "".length();
                    // always false
                    if ((0x9d ^ 0x99) <= "   ".length()) {
                        return;
                    }
                }
            } else if (checkNotNull(leftSoftKey)) {
                leftSoftKey.performAction();
            }
        }
        if (!isFalse(Controller.keysPressed[constantTable2[7]]
                ? 1 : 0)
                || testCondition(softKeyTapped(Controller.currentScreen.rightSoftKey)
                ? 1 : 0)) {
            Controller.keysPressed[constantTable2[7]] = constantTable2[4]
                    != 0;
            hoveredSoftKey = constantTable2[5];
            Controller.pointerReleased = constantTable2[4]
                    != 0;
            if (testCondition(ChatHandler.getInstance().chatEnabled
                    ? 1 : 0)) {
                // While the chat bar is active, its primaryAction steps instead of
                // rightSoftKey.
                if (checkNotNull(ChatHandler.getInstance().backButton)) {
                    ChatHandler.getInstance().backButton.performAction();
                    return;
                }
            } else if (checkNotNull(rightSoftKey)) {
                rightSoftKey.performAction();
            }
        }
    }

    public void render(GraphicsHelper context) {
        // Move the origin back to the screen corner and clip to the whole screen
        context.translate(-context.getUnscaledTranslateX(),
                -context.getUnscaledTranslateY());
        context.setClip(constantTable2[4],
                constantTable2[4],
                Controller.width,
                Controller.height
                + constantTable2[0]);
        // Runs on every render, even when none of the branches below draws anything.
        TextLayout.drawBottomBar(context);
        // Branch order sets precedence: an open popup hides the chat bar, and the chat bar hides this
        // screen's keys, which show only with no dialog and no menu open.
        if (isNotNull(SpeechBubble.shared)) {
            // Only the popup's key is drawn here; both element slots are passed as null.
            TextLayout.drawSoftKeys(context,
                    null,
                    SpeechBubble.shared.nextKey,
                    null);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNonZero(ChatHandler.getInstance().chatEnabled
                ? 1 : 0)) {
            TextLayout.drawSoftKeys(context,
                    ChatHandler.getInstance().sendButton,
                    ChatHandler.getInstance().chatInput,
                    ChatHandler.getInstance().backButton);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNull(Controller.currentDialog)
                && isZero(Controller.menu.visible
                ? 1 : 0)) {
            TextLayout.drawSoftKeys(context,
                    leftSoftKey,
                    centerSoftKey,
                    rightSoftKey);
        }
    }

    // Whether the soft key was tapped: the pointer pressed and released over its place at the
    // bottom of the screen. Records the soft key under the pointer in hoveredSoftKey.
    public static boolean softKeyTapped(SpriteFrame key) {
        // A null key gives the same result as the final fall-through.
        if (isNull(key)) {
            return constantTable2[4] != 0;
        }
        // A key with a place of its own (x and y both nonzero) is checked against that place by
        // the key itself.
        if (isTrue(key.x)
                && isTrue(key.y)) {
            return key.checkPressed();
        }
        if (isNotNull(Controller.currentDialog)) {
            // The shift applies to the whole difference, since - binds tighter than >>. All three
            // regions share the same y, width and height and differ only in x.
            if (isNotNull(Controller.currentDialog.centerButton)
                    && isTrue(Controller.isPointerIn(Controller.width
                    - softKeyWidth
                    >> constantTable2[0],
                    Controller.height
                    - softKeyHeight
                    - constantTable2[3],
                    softKeyWidth,
                    softKeyHeight
                    + constantTable2[8]) ? 1 : 0)) {
                // The hovered slot is recorded before the press check, so hovering alone updates
                // it. When regions overlap, a later match overwrites an earlier one.
                hoveredSoftKey = constantTable2[0];
                if (isSame(key,
                        Controller.currentDialog.centerButton)
                        && isTrue(Controller.pointerDown
                        ? 1 : 0)
                        && isTrue(Controller.pointerReleased
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isNotNull(Controller.currentDialog.leftButton)
                    && isTrue(Controller.isPointerIn(constantTable2[4],
                    Controller.height
                    - softKeyHeight
                    - constantTable2[3],
                    softKeyWidth,
                    softKeyHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSoftKey = constantTable2[4];
                if (isSame(key,
                        Controller.currentDialog.leftButton)
                        && isTrue(Controller.pointerDown
                        ? 1 : 0)
                        && isTrue(Controller.pointerReleased
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // A hit in this region always returns, so nothing after it is checked.
            if (isNotNull(Controller.currentDialog.rightButton)
                    && isTrue(Controller.isPointerIn(Controller.width
                    - softKeyWidth,
                    Controller.height
                    - softKeyHeight
                    - constantTable2[3],
                    softKeyWidth,
                    softKeyHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSoftKey = constantTable2[9];
                // Java binds && before ||, so this reads as (neither the dialog's right button nor the chat
                // bar's key) || not pressed || not released, and any one of the three gives the miss result.
                if (isDifferent(key,
                        Controller.currentDialog.rightButton)
                        && !isSame(key,
                        ChatHandler.getInstance().backButton)
                        || !isTrue(Controller.pointerDown
                        ? 1 : 0)
                        || !isTrue(Controller.pointerReleased
                        ? 1 : 0)) {
                    return constantTable2[4] != 0;
                }
                return constantTable2[0] != 0;
            }
        } else {
            if (isSame(key,
                    Controller.currentScreen.leftSoftKey)
                    && isTrue(Controller.isPointerIn(constantTable2[4],
                    Controller.height
                    - softKeyHeight
                    - constantTable2[3],
                    softKeyWidth,
                    softKeyHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSoftKey = constantTable2[4];
                if (isTrue(Controller.pointerDown
                        ? 1 : 0)
                        && isTrue(Controller.pointerReleased
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isSame(key,
                    Controller.currentScreen.rightSoftKey)
                    && isTrue(Controller.isPointerIn(Controller.width
                    - softKeyWidth,
                    Controller.height
                    - softKeyHeight
                    - constantTable2[3],
                    softKeyWidth,
                    softKeyHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSoftKey = constantTable2[9];
                if (isTrue(Controller.pointerDown
                        ? 1 : 0)
                        && isTrue(Controller.pointerReleased
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // An open speech bubble lets this region match whatever the key is.
            if ((!isDifferent(key,
                    Controller.currentScreen.centerSoftKey)
                    || isNotNull(SpeechBubble.shared))
                    && isTrue(Controller.isPointerIn(Controller.width
                    - softKeyWidth
                    >> constantTable2[0],
                    Controller.height
                    - softKeyHeight
                    - constantTable2[3],
                    softKeyWidth,
                    softKeyHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSoftKey = constantTable2[0];
                if (isTrue(Controller.pointerDown
                        ? 1 : 0)
                        && isTrue(Controller.pointerReleased
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
                return constantTable2[4] != 0;
            }
        }
        return constantTable2[4] != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean testCondition(int value) {
        return value != 0;
    }

    private static boolean checkNotNull(Object value) {
        return value != null;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }
}
