/*
 * Queues short messages and plays each one through a per-tick state machine: slide in from the
 * right, hold, scroll out to the left, pause, then take the next. parse queues a new message or
 * merges it into an existing one, step advances the animation once per tick, and move paints the
 * bar. All three share the static queue, current item, text position and tick counter. After
 * reset, init must run again before parse; after clears, initStatic must run, because parse reads
 * both the queue and the constant table.
 */
package app.util;

/**
 * Queues short text messages and shows them one by one in a bar that
 * slides in from the right edge of the screen.
 **/
public final class Parser {
	/**
	 * Left edge where sliding text comes to rest; scroll-out ends once the text's right end passes
	 * it.
	 */
	private static int marginX;
	/**
	 * Current x of the text, moved by step and read by move.
	 */
	private static int textX;
	/**
	 * Pixel width of the current text, recomputed whenever that text changes so scroll-out knows
	 * when the text has fully left.
	 */
	private static int textWidth;
	/**
	 * Zero makes move draw an empty bar; step sets it when autoHideBar is on.
	 */
	public static int barHeight;

	private static int constants38[];
	private static ItemList stack;
	/**
	 * Counts steps in the shown and pause states and is cleared on every state change.
	 */
	private static int ticks;
	private static int state;
	private static ItemBox current;

	static {
		Static.regClass(115);
		// Builds the constant table first, because Resources.load and init both read it.
		initStatic();
	}

	private static boolean notEquals(int variableA, int variableB) {
		return variableA != variableB;

	}

	private static void initConstants() {
		constants38 = new int[16];
		constants38[0] = "".length();
		constants38[1] = -(183 + 123 - 255 + 149);
		constants38[2] = 109 + 119 - 80 + 52;
		constants38[3] = 56 ^ 40;
		constants38[4] = 12 ^ 9;
		constants38[5] = 189 ^ 165 ^ (66 ^ 78);
		constants38[6] = "   ".length();
		constants38[7] = "  ".length();
		constants38[8] = " ".length();
		constants38[9] = (202 ^ 131) + (143 + 88 - 160 + 73)
				- (128 + 152 - 276 + 188) + (57 + 97 - 34 + 15);
		constants38[10] = 71 ^ 65;
		constants38[11] = 127 ^ 6 ^ (195 ^ 190);
		constants38[12] = 81 ^ 116 ^ (143 ^ 160);
		constants38[13] = 65 ^ 37 ^ (127 ^ 19);
		constants38[14] = 22 ^ 17;
		constants38[15] = ("  ".length() + "".length()) - -(30 ^ 35)
				+ (40 ^ 105);
	}

	private static boolean isPositive(int variableA) {
		return variableA > 0;

	}

	private static boolean greaterOrEqual(int variableA, int variableB) {
		return variableA >= variableB;

	}

	private static boolean less(int variableA, int variableB) {
		return variableA < variableB;

	}

	/**
	 * condition records the outcome: nonzero means the token was dropped or merged, zero means a
	 * new ItemBox is appended after the block.
	 */
	public static void parse(String token, int nearest, Token list) {
		String normal = token;
		int condition;
		merge: {
			// Same text as the one shown or the last queued one: drop it.
			if ((notNull(current)
					&& notNull(current.text) && !isZero(
					current.text.equals(token) ? 1 : 0))
					|| (isPositive(stack.size()) && (!isZero(
							((ItemBox) stack.lastElement()).text.equals(
							token) ? 1 : 0)))) {

				condition = constants38[8];
			} else {
				// Shares the first 8 characters: append only the differing tail.
				if (greaterOrEqual(token.length(), constants38[13])) {
					// Merging into the message on screen needs nearest below 3; otherwise the code
					// falls through and tries the last queued item.
					if (notNull(current)
							&& notNull(current.text) && less(nearest, constants38[6])
							&& (greaterOrEqual(current.text.length(),
									constants38[13]))) {
						String dct = token.substring(constants38[0], constants38[13]);
						if (nonZero(Integer.valueOf(
								current.text.substring(constants38[0],
										constants38[13]).hashCode()).equals(
								dct.hashCode()) ? 1 : 0)) {
							String dct2 = token.substring(constants38[0],
									constants38[13]);
							if (nonZero(Integer.valueOf(
									current.text.substring(constants38[0],
											constants38[13]).hashCode()).equals(
									dct2.hashCode()) ? 1 : 0)) {
								// The scan starts at a fixed offset inside the shared prefix and
								// stops at the first differing character. Example: current text
								// "Level 12 reached" and token "Level 12 done" stop at index 9, so
								// the text becomes "Level 12 reached, done".
								int index = constants38[14];
								while (less(index, normal.length())
										&& less(index, current.text.length())
										&& equal(normal.charAt(index), current.text
												.charAt(index))) {
									index++;
								}
								String fulltxt = normal.substring(index, normal
										.length());
								ItemBox item = current;
								item.text = String.valueOf(new StringBuilder().append(
										item.text).append(", ").append(fulltxt));
								textWidth = item.font.stringWidth(item.text);
								// Same state and place as after sliding in, with ticks cleared, so
								// the extended text gets a fresh wait.
								textX = marginX + constants38[7];
								state = constants38[7];
								ticks = constants38[0];
								condition = constants38[8];
								break merge;

							}

						}

					}
					// A queued item only gets its text extended; its width and the animation state
					// stay as they are, because it is not drawn yet.
					String dct;
					if (isPositive(stack.size())
							&& greaterOrEqual(
									(dct = ((ItemBox) stack.lastElement()).text).length(),
									constants38[13])) {

						String dct4 = token.substring(constants38[0], constants38[13]);
						if (nonZero(Integer.valueOf(
								dct.substring(constants38[0], constants38[13]).hashCode())
								.equals(dct4.hashCode()) ? 1 : 0)) {
							int index = constants38[14];
							while (less(index, normal.length())
									&& less(index, dct.length())
									&& equal(normal.charAt(index), dct.charAt(index))) {
								index++;

							}

							String fulltxt = normal.substring(index, normal.length());
							((ItemBox) stack.lastElement()).text = String.valueOf(
									new StringBuffer().append(String.valueOf(dct))
											.append(", ").append(fulltxt));
							condition = constants38[8];
							break merge;

						}

					}
				}

				condition = constants38[0];
			}
		}
		if (isZero(condition)) {
			{
				// One particular screen width moves the margin to 1.
				if (equal(Viewport.width, constants38[15])) {
					marginX = constants38[8];
				}
			}
			{
				// The queue is bounded: once it is over the limit, the oldest queued item is
				// dropped before the new one is added.
				if (greater(stack.size(), constants38[12])) {
					stack.removeElementAt(constants38[0]);
				}
			}
			stack.addElement(new ItemBox(token, list, nearest));
		}

	}

	public static void move(Painter token) {
		token.setClip(constants38[0], constants38[1], Viewport.width, constants38[2]
				+ Viewport.height);
		// The bar's y is 0 unless the header is shown, in which case it sits a fixed offset lower.
		int idx = ((isZero(Viewport.headerShown ? 1 : 0)) ? constants38[0] : constants38[3]);
		int normal2 = Viewport.width;
		if (notNull(current)) {
			token.setClip(constants38[0], constants38[0], Viewport.width, Viewport.height);
			token.setColor(constants38[0]);
			token.fillRect(constants38[0], idx, normal2, barHeight);
			// Clipping to the bar's height plus a small extra keeps the text inside the bar while
			// it slides across.
			token.setClip(constants38[0], idx, normal2, barHeight + constants38[4]);
			current.font.drawString(token, current.text, textX, idx, constants38[0]);
		}
	}

	private static boolean nonZero(int variableA) {
		return variableA != 0;

	}

	private static boolean notNull(Object variableA) {
		return variableA != null;

	}

	private static boolean greater(int variableA, int variableB) {
		return variableA > variableB;

	}

	public static void initStatic() {
		initConstants();
		Resources.load(constants38[4]);
		init();
	}

	public static void step() {
		// With autoHideBar on, the bar height is restored on every tick, so the bar collapses only
		// once the queue is empty.
		if (nonZero(Viewport.autoHideBar ? 1 : 0)) {
			barHeight = constants38[5];
		}
		// State 0 slides in: each step adds a third of the gap to marginX, using integer division.
		// With width 240 and marginX 2 this gives 240, 161, 108 and so on; within 3 pixels the
		// text snaps in.
		int normal = state;
		if (notEquals(normal, 0)) {
			if (notEquals(normal, 1)) {
				// Shown: wait for the item's duration.
				if (!notEquals(normal, 2)) {
					// Because the item's duration is compared with ticks, duration is counted in
					// steps.
					if (greater(++ticks, current.duration)) {
						state = constants38[6];
						ticks = constants38[0];
						return;
					}
					return;
				}
				// Scroll out to the left, faster while the text still fills the bar.
				if (!notEquals(normal, 3)) {
					// The step size switches once the text's right end passes a fixed distance
					// from the right edge.
					if (less(textX + textWidth, marginX + Viewport.width
							- constants38[9])) {
						textX -= constants38[10];
					} else {
						textX -= constants38[7];
					}
					if (less(textX + textWidth, marginX)) {
						state = constants38[11];
						ticks = constants38[0];
						return;
					}
					return;

				}
				// Pause between two messages.
				if (!notEquals(normal, 117 ^ 113)) {
					if (greater(++ticks, constants38[12])) {
						state = constants38[4];
						ticks = constants38[0];
						return;
					}
					return;

				}
				// Take the next queued message.
				if (!notEquals(normal, 103 ^ 98)) {
					// A taken item whose text hash matches the current text is removed and
					// discarded; the state is left unchanged, so the next step tries the following
					// item.
					if (isPositive(stack.size())) {
						ItemBox item = (ItemBox) stack.firstElement();
						stack.removeElementAt(constants38[0]);
						if (notNull(current)) {
							String text = item.text;
							if (!isZero(Integer.valueOf(current.text.hashCode())
									.equals(text.hashCode()) ? 1 : 0)) {
								return;
							}
						}
						current = item;
						textWidth = item.font.stringWidth(current.text);
						ticks = constants38[0];
						state = constants38[0];
						// The new item starts at the right screen edge in state 0, the slide-in.
						textX = Viewport.width;
						return;
					}
					// With an empty queue, current becomes null and move paints nothing.
					current = null;
					if (nonZero(Viewport.autoHideBar ? 1 : 0)) {
						barHeight = constants38[0];
					}
					return;

				}

			}

		} else if (less((textX += (marginX - textX) / constants38[6]) - marginX,
				constants38[6])) {
			// Slid in: stop at the left margin.
			textX = marginX + constants38[7];
			state = constants38[7];
			ticks = constants38[0];
			return;

		}
	}

	private static boolean equal(int variableA, int variableB) {
		return variableA == variableB;

	}

	/**
	 * Starts in the take-next state, so the first step pulls the first queued message.
	 */
	public static void init() {
		stack = new ItemList();
		state = constants38[4];
		marginX = constants38[7];
		barHeight = constants38[0];
	}

	private static boolean isZero(int variableA) {
		return variableA == 0;

	}

	/**
	 * Leaves the queue null, so init has to run again before parse.
	 */
	public static void reset() {
		stack = null;
		current = null;
		state = constants38[0];
		ticks = constants38[0];
		textX = constants38[0];
		textWidth = constants38[0];
		marginX = constants38[0];
		barHeight = constants38[0];
	}

	/**
	 * Also drops the constant table, so initStatic, not just init, must run before further use.
	 */
	public static void clears() {
		marginX = textX = textWidth = barHeight = 0;

		constants38 = null;
		stack = null;
		ticks = 0;
		state = 0;
		current = null;
	}

}
