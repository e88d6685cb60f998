/*
 * A scrolling message ticker built from static state. process() drops a message that repeats one
 * already shown or queued, merges a message that shares a leading prefix into the shown or newest
 * queued one, and otherwise appends it to a bounded queue. update() is called repeatedly and moves
 * the shown message through a phase machine: slide in, hold, scroll off to the left, pause, then
 * take the next queued message. setup() draws the bar and the current text at textX. The static
 * initializer fills constants38 and the queue before any of this runs, and clears() nulls both.
 */
package app.codec9;

public final class CodecHelper {
	/**
	 * Numeric table filled by initConstants; every other method reads its values through it, so it
	 * must be filled before anything else runs.
	 */
	private static int[] constants38;
	
	/**
	 * X position the sliding text settles at, and the left edge the scroll has to pass before the
	 * message counts as gone.
	 */
	private static int textLeft;

    /**
     * Current x of the shown text; update moves it and setup draws at it.
     */
    private static int textX;

    /**
     * Pixel width of the shown text, measured with its own font whenever the text is set or
     * extended.
     */
    private static int textWidth;

    /**
     * Height of the bar that setup fills; update forces it while the ticker is enabled.
     */
    public static int barHeight;

    /**
     * Per-phase call counter that the hold and pause phases compare against a limit.
     */
    private static int ticks;

    private static int phase;
	
	/**
	 * Queue of pending ItemBox messages: new ones are added at the end and the oldest is taken
	 * from the front.
	 */
	private static ItemStack cachedTextN2;
	
	/**
	 * Message now on screen, or null when none is shown, in which case setup draws nothing.
	 */
	private static ItemBox cachedTextI2;
	
    /**
     * Small predicates used for comparisons throughout the class; each returns the plain result of
     * its operator.
     */
    private static boolean isNotNull(final Object input) {
        return input != null;
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static boolean equal(final int a, final int b) {
        return a == b;
    }

    private static boolean isNonZero(final int input) {
        return input != 0;
    }

    private static boolean isZero(final int input) {
        return input == 0;
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean isPositive(final int a) {
        return a > 0;
    }

    /**
     * Starts with an empty queue and puts phase at constants38[4], the value the pause phase also
     * hands over to. textLeft and barHeight are reset to their starting values.
     */
    public static void resetStack() {
        CodecHelper.cachedTextN2 = new ItemStack();
        CodecHelper.phase = CodecHelper.constants38[4];
        CodecHelper.textLeft = CodecHelper.constants38[7];
        CodecHelper.barHeight = CodecHelper.constants38[0];
    }
	
	/**
	 * Clips to the screen, then picks the bar's y: constants38[0] without a title bar, or
	 * constants38[3] with one. When a message is current, the bar is filled across the full width
	 * and the text is drawn under a clip constants38[4] taller than the bar.
	 */
	public static void setup(Holder holder) {
		holder.setClip(constants38[0], constants38[1], Screen.width,
				constants38[2] + Screen.height);
		int n;
		if (isZero(Screen.hasTitleBar ? 1 : 0)) {
			n = constants38[0];
			"".length();
			if ("".length() == (0x80 ^ 0x84)) {
				return;
			}
		} else {
			n = constants38[3];
		}
		int n2 = n;
		final int width = Screen.width;
		if (isNotNull(CodecHelper.cachedTextI2)) {
			holder.setClip(constants38[0], constants38[0], Screen.width, Screen.height);
			holder.setColor(constants38[0]);
			holder.fillRect(constants38[0], n2, width, barHeight);
			holder.setClip(constants38[0], n2, width, barHeight
								+ constants38[4]);
			CodecHelper.cachedTextI2.font.drawString(holder,
					CodecHelper.cachedTextI2.text,
					textX, n2, constants38[0]);
		}
	}
	
	/**
	 * Fills the sixteen entries that stand in for every literal used by the class; cinitclone
	 * calls it first because resetStack and Bootstrap.init read the table.
	 */
	private static void initConstants() {
        (CodecHelper.constants38 = new int[16])[0] = "".length();
        CodecHelper.constants38[1] = -(183 + 123 - 255 + 149);
        CodecHelper.constants38[2] = 109 + 119 - 80 + 52;
        CodecHelper.constants38[3] = 0x38 ^ 0x28;
        CodecHelper.constants38[4] = 0xc ^ 9;
        CodecHelper.constants38[5] = 0xbd ^ 0xa5 ^ (0x42 ^ 0x4e);
        CodecHelper.constants38[6] = "   ".length();
        CodecHelper.constants38[7] = "  ".length();
        CodecHelper.constants38[8] = " ".length();
        CodecHelper.constants38[9] = (0xca ^ 0x83) + (143 + 88 - 160 + 73) - (128 + 152 - 276 + 188) + (57 + 97 - 34 + 15);
        CodecHelper.constants38[10] = 0x47 ^ 0x41;
        CodecHelper.constants38[11] = 0x7f ^ 6 ^ (0xc3 ^ 0xbe);
        CodecHelper.constants38[12] = 0x51 ^ 0x74 ^ (0x8f ^ 0xa0);
        CodecHelper.constants38[13] = 0x41 ^ 0x25 ^ (0x7f ^ 0x13);
        CodecHelper.constants38[14] = 0x16 ^ 0x11;
        CodecHelper.constants38[15] = "  ".length() + "".length() - -(0x1e ^ 0x23) + (0x28 ^ 0x69);
	}
	
	/**
	 * Order matters: the table must exist before Bootstrap.init receives an entry from it and
	 * before resetStack reads it.
	 */
	public static void cinitclone() {
		initConstants();
		Bootstrap.init(constants38[4]);
		resetStack();
	}
	
    /**
     * Takes a message text, a state value and the font that will measure and draw it, then either
     * drops it, merges it into an existing message, or queues it as a new ItemBox.
     */
    public static void process(String text, final int state, final FontRenderer holder) {
        // true when the text was already shown, queued or merged into another message
        boolean flag;
        merge: {
            // A message whose text matches the one on screen or the newest queued one is
            // dropped.
            if (CodecHelper.isNotNull(CodecHelper.cachedTextI2) && CodecHelper.isNotNull(CodecHelper.cachedTextI2.text) && !CodecHelper.isZero(CodecHelper.cachedTextI2.text.equals(text) ? 1 : 0) || CodecHelper.isPositive(CodecHelper.cachedTextN2.size()) && !CodecHelper.isZero(((ItemBox) CodecHelper.cachedTextN2.lastElement()).text.equals(text) ? 1 : 0)) {
                flag = true;
            } else {
                // Only texts at least constants38[13] characters long are checked for prefix
                // merging; shorter ones go straight to the queue unless they repeat.
                if (CodecHelper.greaterOrEqual(text.length(), CodecHelper.constants38[13])) {
                    // Merging into the message on screen also needs a state below constants38[6]
                    // and a shown text that is long enough to have the same prefix.
                    if (CodecHelper.isNotNull(CodecHelper.cachedTextI2) && CodecHelper.isNotNull(CodecHelper.cachedTextI2.text) && CodecHelper.lessThan(state, CodecHelper.constants38[6]) && CodecHelper.greaterOrEqual(CodecHelper.cachedTextI2.text.length(), CodecHelper.constants38[13])) {
                        final String substring = text.substring(CodecHelper.constants38[0], CodecHelper.constants38[13]);
                        // Leading prefixes are compared by the hashCode of the two substrings, not
                        // by equals.
                        if (CodecHelper.isNonZero(Integer.valueOf(CodecHelper.cachedTextI2.text.substring(CodecHelper.constants38[0], CodecHelper.constants38[13]).hashCode()).equals(substring.hashCode()) ? 1 : 0)) {
                            final String substring2 = text.substring(CodecHelper.constants38[0], CodecHelper.constants38[13]);
                            if (CodecHelper.isNonZero(Integer.valueOf(CodecHelper.cachedTextI2.text.substring(CodecHelper.constants38[0], CodecHelper.constants38[13]).hashCode()).equals(substring2.hashCode()) ? 1 : 0)) {
                                int index;
                                // Scans from constants38[14] to the first differing character and
                                // appends the rest of the new text after ", ". For example, "Gold
                                // +5" and "Gold +7" with a shared prefix give "Gold +5, 7",
                                // provided the scan starts before the differing character.
                                for (index = CodecHelper.constants38[14]; CodecHelper.lessThan(index, text.length()) && CodecHelper.lessThan(index, CodecHelper.cachedTextI2.text.length()) && CodecHelper.equal(text.charAt(index), CodecHelper.cachedTextI2.text.charAt(index)); ++index) {}
                                final String substring3 = text.substring(index, text.length());
                                final ItemBox cachedTextI2;
                                (cachedTextI2 = CodecHelper.cachedTextI2).text = String.valueOf(new StringBuilder().append(cachedTextI2.text).append(", ").append(substring3));
                                // The longer text is measured again and placed at the same
                                // position, phase and tick count that the slide-in ends with, so
                                // the hold restarts on the extended message.
                                CodecHelper.textWidth = cachedTextI2.font.stringWidth(cachedTextI2.text);
                                CodecHelper.textX = CodecHelper.textLeft + CodecHelper.constants38[7];
                                CodecHelper.phase = CodecHelper.constants38[7];
                                CodecHelper.ticks = CodecHelper.constants38[0];
                                flag = true;
                                "".length();
                                if ((116 + 127 - 171 + 58 ^ 129 + 92 - 169 + 82) <= 0) {
                                    return;
                                }
                                break merge;
                            }
                        }
                    }
                    String text2;
                    // Otherwise the newest queued message is tried the same way; no state check
                    // applies here.
                    if (CodecHelper.isPositive(CodecHelper.cachedTextN2.size()) && CodecHelper.greaterOrEqual((text2 = ((ItemBox) CodecHelper.cachedTextN2.lastElement()).text).length(), CodecHelper.constants38[13])) {
                        final String substring4 = text.substring(CodecHelper.constants38[0], CodecHelper.constants38[13]);
                        if (CodecHelper.isNonZero(Integer.valueOf(text2.substring(CodecHelper.constants38[0], CodecHelper.constants38[13]).hashCode()).equals(substring4.hashCode()) ? 1 : 0)) {
                            int index2;
                            for (index2 = CodecHelper.constants38[14]; CodecHelper.lessThan(index2, text.length()) && CodecHelper.lessThan(index2, text2.length()) && CodecHelper.equal(text.charAt(index2), text2.charAt(index2)); ++index2) {}
                            final String substring5 = text.substring(index2, text.length());
                            ((ItemBox) CodecHelper.cachedTextN2.lastElement()).text = String.valueOf(new StringBuffer().append(String.valueOf(text2)).append(", ").append(substring5));
                            flag = true;
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                            break merge;
                        }
                    }
                }
                // No duplicate and no merge, so the text becomes a new queue entry below.
                flag = false;
                "".length();
                if ("".length() < 0) {
                    return;
                }
            }
        }
        if (CodecHelper.isZero(flag ? 1 : 0)) {
            // A screen exactly constants38[15] wide moves textLeft to constants38[8], which
            // changes where later messages settle.
            if (CodecHelper.equal(Screen.width, CodecHelper.constants38[15])) {
                CodecHelper.textLeft = CodecHelper.constants38[8];
            }
            // The oldest pending message is dropped first once the queue holds more than
            // constants38[12], which keeps the queue bounded.
            if (CodecHelper.greaterThan(CodecHelper.cachedTextN2.size(), CodecHelper.constants38[12])) {
                CodecHelper.cachedTextN2.removeElementAt(CodecHelper.constants38[0]);
            }
            CodecHelper.cachedTextN2.addElement(new ItemBox(text, holder, state));
        }
    }

    // phases: 0 slide in, 1 idle, 2 hold, 3 scroll left, 4 pause, 5 take the next queued message
    public static void update() {
        // While the ticker is enabled the bar height is set again on every call; the take-next
        // phase sets it back to zero when the queue runs dry.
        if (CodecHelper.isNonZero(Screen.tickerEnabled ? 1 : 0)) {
            CodecHelper.barHeight = CodecHelper.constants38[5];
        }
        int i = CodecHelper.phase;
        if (CodecHelper.notEqual(i, "".length())) {
            // Phase 1 changes nothing here, so the message stays still until the phase is set
            // elsewhere.
            if (CodecHelper.notEqual(i, " ".length())) {
                if (!CodecHelper.notEqual(i, "  ".length())) {
                    // Hold: counts calls until the current message's own displayTime is exceeded,
                    // then starts the scroll. A message must be current while in this phase.
                    if (CodecHelper.greaterThan(CodecHelper.ticks += CodecHelper.constants38[8], CodecHelper.cachedTextI2.displayTime)) {
                        CodecHelper.phase = CodecHelper.constants38[6];
                        CodecHelper.ticks = CodecHelper.constants38[0];
                        return;
                    }
                    return;
                }
                if (!CodecHelper.notEqual(i, "   ".length())) {
                    // Scroll: while the text's right end is still beyond textLeft + width -
                    // constants38[9], it moves by constants38[7] per call; once that end is
                    // inside, it moves by the larger-named step constants38[10].
                    if (CodecHelper.lessThan(CodecHelper.textX + CodecHelper.textWidth, CodecHelper.textLeft + Screen.width - CodecHelper.constants38[9])) {
                        CodecHelper.textX -= CodecHelper.constants38[10];
                        "".length();
                        if (" ".length() >= (0x39 ^ 0x6c ^ (0x42 ^ 0x13))) {
                            return;
                        }
                    } else {
                        CodecHelper.textX -= CodecHelper.constants38[7];
                    }
                    // The message counts as gone only when its right edge is left of textLeft, and
                    // the pause phase starts from zero ticks.
                    if (CodecHelper.lessThan(CodecHelper.textX + CodecHelper.textWidth, CodecHelper.textLeft)) {
                        CodecHelper.phase = CodecHelper.constants38[11];
                        CodecHelper.ticks = CodecHelper.constants38[0];
                        return;
                    }
                    return;
                }
                if (!CodecHelper.notEqual(i, 0x75 ^ 0x71)) {
                    // Pause: waits for more than constants38[12] calls before asking for the next
                    // message.
                    if (CodecHelper.greaterThan(CodecHelper.ticks += CodecHelper.constants38[8], CodecHelper.constants38[12])) {
                        CodecHelper.phase = CodecHelper.constants38[4];
                        CodecHelper.ticks = CodecHelper.constants38[0];
                        return;
                    }
                    return;
                }
                if (!CodecHelper.notEqual(i, 0x67 ^ 0x62)) {
                    // Take next: the queue head is removed before it is compared with the current
                    // message.
                    if (CodecHelper.isPositive(CodecHelper.cachedTextN2.size())) {
                        final ItemBox next = (ItemBox) CodecHelper.cachedTextN2.firstElement();
                        CodecHelper.cachedTextN2.removeElementAt(CodecHelper.constants38[0]);
                        if (CodecHelper.isNotNull(CodecHelper.cachedTextI2)) {
                            final String nextText = next.text;
                            // A head whose text hash equals the current text is discarded without
                            // changing the phase, so the following call tries the next entry.
                            if (!CodecHelper.isZero(Integer.valueOf(CodecHelper.cachedTextI2.text.hashCode()).equals(nextText.hashCode()) ? 1 : 0)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                return;
                            }
                        }
                        // The new message starts at Screen.width, just off the right edge, and
                        // slides in from phase zero with its width measured.
                        CodecHelper.cachedTextI2 = next;
                        CodecHelper.textWidth = next.font.stringWidth(CodecHelper.cachedTextI2.text);
                        CodecHelper.ticks = CodecHelper.constants38[0];
                        CodecHelper.phase = CodecHelper.constants38[0];
                        CodecHelper.textX = Screen.width;
                        return;
                    }
                    // With nothing queued the current message is cleared, which stops setup from
                    // drawing text.
                    CodecHelper.cachedTextI2 = null;
                    if (CodecHelper.isNonZero(Screen.tickerEnabled ? 1 : 0)) {
                        CodecHelper.barHeight = CodecHelper.constants38[0];
                    }
                    return;
                }
                "".length();
                if ("".length() > 0) {
                    return;
                }
            }
        } else if (CodecHelper.lessThan((CodecHelper.textX += (CodecHelper.textLeft - CodecHelper.textX) / CodecHelper.constants38[6]) - CodecHelper.textLeft, CodecHelper.constants38[6])) {
            // Slide-in: each call moves textX by (textLeft - textX) / constants38[6], so the steps
            // shrink as the text nears the edge. Once within constants38[6] of textLeft it snaps
            // to its rest offset and the hold starts.
            CodecHelper.textX = CodecHelper.textLeft + CodecHelper.constants38[7];
            CodecHelper.phase = CodecHelper.constants38[7];
            CodecHelper.ticks = CodecHelper.constants38[0];
            return;
        }
        "".length();
        if ("".length() != "".length()) {
            return;
        }
    }
	
	/**
	 * Drops both messages and zeroes the geometry and phase; the queue becomes null, so process
	 * and update need resetStack before they are used again.
	 */
	public static void clearState() {
		CodecHelper.cachedTextN2 = null;
		CodecHelper.cachedTextI2 = null;
		CodecHelper.phase = constants38[0];
		CodecHelper.ticks = constants38[0];
		CodecHelper.textX = constants38[0];
		CodecHelper.textWidth = constants38[0];
		CodecHelper.textLeft = constants38[0];
		CodecHelper.barHeight = constants38[0];
	}
	
	/**
	 * Like clearState, but it also nulls constants38, so any method that indexes the table throws
	 * NullPointerException until initConstants runs again.
	 */
	public static void clears() {
		CodecHelper.textLeft = 0;
		CodecHelper.textX = 0;
		CodecHelper.textWidth = 0;
		CodecHelper.barHeight = 0;
		CodecHelper.constants38 = null;
		CodecHelper.cachedTextN2 = null;
		CodecHelper.ticks = 0;
		CodecHelper.phase = 0;
		CodecHelper.cachedTextI2 = null;
	}

    static {
        // Runs once at class load: registers the class, then builds the table and the empty queue
        // through cinitclone.
        Static.regClass(115);
        cinitclone();
    }
}
