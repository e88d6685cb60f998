/*
 * Shows timed text popups above an entity, splitting multi-line text into pages that the player
 * steps through with a Next command. create wraps the text, ties the table to its anchor through
 * anchor.popup and registers it in TableBase.tables. onTableUpdate follows the anchor, counts down
 * the time and the slide, and removes the table once it expires or the anchor's popup changes.
 * drawTable draws the box, a sprite and the lines above the anchor. The static instance holds the
 * table of the paged sequence in progress, and constants30 must be filled before any table is
 * built.
 */
package app.tables;

public final class ObjectTable extends TableBase implements TableListener {

	/**
	 * This initializer reads constants30, so it works only after the static block has filled the
	 * array.
	 */
	private int width = constants30[0];
	private int pageIndex;
	/**
	 * Counts down one step per update, and zero removes the table.
	 */
	private int ticksLeft;
	private Entity anchor;
	/**
	 * Current table of a paged sequence, or null when no sequence is running.
	 */
	public static ObjectTable instance;
	public Command action;
	private static int[] constants30;
	private String[] lines;
	private int x;
	/**
	 * Vertical shift of the whole drawing, reduced on each update until it reaches constants30[2].
	 */
	private int slideOffset;
	private String[] pages;
	private int y;
	private int yOffset;

	static {
		Static.regClass(103);
		cinitclone();
	}

	/**
	 * initConstants must run first because Bootstrap.init reads constants30[17].
	 */
	public static void cinitclone() {
		initConstants();
		Bootstrap.init(constants30[17]);
		clinit();
	}

	@Override
	public final void onTableEvent(int event, Object source) {
		// The source argument is ignored, and the sequence advances through the static instance
		// rather than this.
		if (isEqual(event, constants30[4]) && hasValue(instance)) {
			int nextIndex;
			// Past the last page (three pages, index 2 gives 3 >= 3): clearing anchor.popup makes
			// the last table remove itself on its next update, and the sequence ends.
			if (isGreaterOrEqual(nextIndex = instance.pageIndex + constants30[2], instance.pages.length)) {
				instance.anchor.popup = null;
				instance = null;
			} else {
				// create points anchor.popup at the new table, so the previous page removes itself
				// on its next update; the remaining ticks carry over.
				ObjectTable table = create(instance.pages[nextIndex], instance.ticksLeft, instance.anchor);
				table.pageIndex = nextIndex;
				table.pages = instance.pages;
				table.action = instance.action;
				instance = table;
			}
		}
	}

	private static boolean hasValue(Object i) {
		return (i != null);
	}

	private static boolean isEqual(int i, int j) {
		return (i == j);
	}

	/**
	 * Only drops the sequence reference, and tables already registered stay in the lists.
	 */
	public static void resetTable() {
		instance = null;
	}

	private static boolean isGreaterOrEqual(int i, int j) {
		return (i >= j);
	}

	public static void addEntry(String text, Entity anchor) {
		String[] textPages;
		// Text with no line break becomes one plain table that is not kept in instance and gets no
		// Next command.
		if (isEqual((textPages = TextUtil.split(text, "\n", constants30[1])).length, constants30[2])) {
			create(textPages[constants30[1]], constants30[3], anchor);
		} else {
			// Multi-page text creates a table for its first page and keeps it as the instance; the Next
			// command sends event constants30[4] back to onTableEvent.
			instance = create(textPages[constants30[1]], constants30[3], anchor);
			instance.pageIndex = constants30[1];
			instance.pages = textPages;
			instance.action = new Command(Texts.next, instance, constants30[4], null);
		}
	}

	private static boolean isSame(Object i, Object j) {
		return (i == j);
	}

	private static boolean isPositive(int i) {
		return (i > 0);
	}

	private static boolean isLess(int i, int j) {
		return (i < j);
	}

	private static void initConstants() {
		constants30 = new int[18];
		constants30[0] = (0xca ^ 0xae);
		constants30[1] = (0 ^ 0);
		constants30[2] = (0 ^ 1);
		constants30[3] = (-(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff));
		constants30[4] = (~0x27 & 0x1f67);
		constants30[5] = (0x1a ^ 1 ^ (0x26 ^ 0x37));
		constants30[6] = (0x44 ^ 4);
		constants30[7] = (80 + 0 - -45 + 3);
		constants30[8] = ((161 + 20 - 131 + 148) ^ ((141 + 159 - 228 + 121)));
		constants30[9] = (~0 & 0xffffff);
		constants30[10] = (0 ^ 2);
		constants30[11] = (0x12 ^ 0x1d);
		constants30[12] = (0x69 ^ 0x65);
		constants30[13] = (-(~0x124 & 0x2577) & (~0x4800 & 0x6fff));
		constants30[14] = (0 ^ 3);
		constants30[15] = ((0x6b ^ 0x35) ^ (0xc9 ^ 0x86));
		constants30[16] = (0x75 ^ 0x71);
		constants30[17] = ((0xf ^ 0x7a) ^ (0x58 ^ 0x1c));
	}

	public static ObjectTable create(String text, int duration, Entity anchor) {
		ObjectTable table = new ObjectTable();
		// Width is set here before the text is wrapped; the display-mode check comes after, so its
		// width wins.
		if (isLess(text.length(), constants30[5])) {
			table.width = constants30[6];
		}
		if (isEqual(Display.mode, constants30[7])) {
			table.width = constants30[7];
		}
		table.lines = Fonts.layout.wrap(text, table.width - constants30[5]);
		table.ticksLeft = duration;
		table.anchor = anchor;
		// Copying the position now lets a draw before the first update use real coordinates,
		// though yOffset stays zero until then.
		table.x = anchor.x;
		table.y = anchor.y;
		// Replacing the anchor's popup makes any earlier popup of this anchor remove itself.
		anchor.popup = table;
		table.slideOffset = constants30[8];
		TableBase.tables.addElement(table);
		return table;
	}

	private static boolean isGreater(int i, int j) {
		return (i > j);
	}

	public static void clinit() {}

	@Override
	public final void onTableUpdate() {
		if (hasValue(anchor)) {
			x = anchor.x;
			y = anchor.y;
			yOffset = anchor.height + constants30[5];
		}
		// A non-positive duration never counts down, so that table leaves only when the anchor's
		// popup changes.
		if (isPositive(ticksLeft)) {
			ticksLeft = ticksLeft - constants30[2];
		}
		if (isGreater(slideOffset, constants30[2])) {
			slideOffset = slideOffset - constants30[2];
		}
		// removed once the anchor shows another popup or none, or when the time runs out
		if (hasValue(anchor) && hasValue(anchor.popup) && !isSame(anchor.popup, this)
				|| hasValue(anchor) && !hasValue(anchor.popup)
				|| isZero(ticksLeft)) {
			TableBase.activeTables.removeElement(this);
			TableBase.tables.removeElement(this);
		}
	}

	private static boolean isZero(int i) {
		return (i == 0);
	}

	@Override
	public final void drawTable(PacketReader graphics) {
		int left = x;
		int top = y;
		graphics.reset(constants30[9]);
		// Fill and outline share one rectangle whose top rises by lines.length * constants30[12],
		// so extra lines grow the box upward.
		graphics.fill(left - width / constants30[10] - constants30[2],
				top - yOffset - constants30[11] + slideOffset - lines.length * constants30[12] - constants30[5],
				width + constants30[2],
				(lines.length + constants30[2]) * constants30[12], constants30[12], constants30[12]);
		graphics.reset(constants30[1]);
		graphics.draw(left - width / constants30[10] - constants30[2],
				top - yOffset - constants30[11] + slideOffset - lines.length * constants30[12] - constants30[5],
				width + constants30[2],
				(lines.length + constants30[2]) * constants30[12], constants30[12], constants30[12]);
		Sprites.draw(graphics, constants30[13], left - constants30[14],
				top - yOffset - constants30[11] + slideOffset + constants30[10], constants30[1], constants30[15]);
		for (int line = constants30[1]; isLess(line, lines.length); line++) {
			// Line i is offset by (i - lines.length) rows, so the last line sits lowest, just
			// above the sprite.
			Fonts.text.drawString(graphics, lines[line], left,
					top - yOffset - constants30[11] + slideOffset + line * constants30[12]
							- lines.length * constants30[12] - constants30[16], constants30[10]);
		}
	}

	/**
	 * After this, cinitclone must run again before another table is built, because construction
	 * and create read constants30.
	 */
	public static void clears() {
		instance = null;
		constants30 = null;
	}
}
