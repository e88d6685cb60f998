/*
 * Shows a speech popup above an Actor, with text split on newlines into pages. show creates one
 * popup through create, and for multi-page text it also stores every page and a TimedEvent. Each
 * time that event reaches handleEvent, a new popup is built for the next page and becomes current,
 * until the pages run out. create points the actor's speech at the new popup, so update on the
 * older popup sees that speech has moved on and takes itself off both widget lists. paint draws a
 * rounded box, a sprite and the wrapped lines above the owner.
 */
package game;

public final class DataTable extends Widget implements EventHandler {
	private int			width	= DataTable.constants[0];
	private int			pageIndex;
	private int			timer;
	private Actor		owner;
	public static DataTable	current;
	public TimedEvent	nextPageEvent;
	private static int[]	constants;
	private String[]	lines;
	private int			x;
	private int			slide;
	private String[]	pages;
	private int			y;
	private int			offsetY;

	static {
		Static.regClass(103);
		cinitclone();
	}

	/**
	 * initConstants must run first, since the registration below and every instance's width
	 * initializer read the constants table.
	 */
	public static void cinitclone() {
		initConstants();
		ClassRegistry.register(constants[17]);
		staticInit();
	}

	@Override
	public final void handleEvent(int i, Object o) {
		if (isEqual(i, constants[4]) && isNotNull(current)) {
			int i1;
			if (isAtLeast(i1 = current.pageIndex + constants[2], current.pages.length)) {
				// last page shown: release the speaker and drop the popup
				current.owner.speech = null;
				current = null;
				"".length();
				if (null != null) {
					return;
				}
			} else {
				DataTable illl;
				(illl = create(current.pages[i1], current.timer, current.owner)).pageIndex = i1;
				illl.pages = current.pages;
				illl.nextPageEvent = current.nextPageEvent;
				current = illl;
			}
		}
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	public static void clearCurrent() {
		current = null;
	}

	private static boolean isAtLeast(int i, int i1) {
		return i >= i1;
	}

	/**
	 * A single-part text gets a popup but leaves current alone, so handleEvent ignores it. Text
	 * with two parts starts on part 0, and the event later moves it to part 1.
	 */
	public static void show(String s, Actor il) {
		String[] ss;
		// each "\n"-separated part becomes its own page
		if (isEqual((ss = StringUtil.split(s, "\n", constants[1])).length, constants[2])) {
			create(ss[constants[1]], constants[3], il);
			"".length();
			"".length();
			if ((0x9f ^ 0x9b) <= 0) {
				return;
			}
		} else {
			current = create(ss[constants[1]], constants[3], il);
			current.pageIndex = constants[1];
			current.pages = ss;
			current.nextPageEvent = new TimedEvent(Scheduler.MAIN, current, constants[4], null);
		}
	}

	private static boolean isSame(Object o, Object o1) {
		return o == o1;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static void initConstants() {
		constants = new int[18];
		constants[0] = 0xca ^ 0xae;
		constants[1] = "".length();
		constants[2] = " ".length();
		constants[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
		constants[4] = ~0x27 & 0x1f67;
		constants[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
		constants[6] = 0x44 ^ 4;
		constants[7] = 80 + 0 - -45 + 3;
		constants[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
		constants[9] = ~0 & 0xffffff;
		constants[10] = "  ".length();
		constants[11] = 0x12 ^ 0x1d;
		constants[12] = 0x69 ^ 0x65;
		constants[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
		constants[14] = "   ".length();
		constants[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
		constants[16] = 0x75 ^ 0x71;
		constants[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
	}

	/**
	 * Width starts at the default and narrows for short texts. It takes a fixed value when the
	 * screen width matches it. Wrapping leaves a margin equal to that same short-text threshold.
	 * The popup is added only to the paint list here.
	 */
	public static DataTable create(String s, int i, Actor il) {
		DataTable illl = new DataTable();
		if (isLess(s.length(), constants[5])) {
			illl.width = constants[6];
		}
		if (isEqual(ScreenInfo.width, constants[7])) {
			illl.width = constants[7];
		}
		illl.lines = Fonts.measure.wrap(s, illl.width - constants[5]);
		illl.timer = i;
		illl.owner = il;
		illl.x = il.x;
		illl.y = il.y;
		il.speech = illl;
		illl.slide = constants[8];
		Widget.paintList.addElement(illl);
		return illl;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	public static void staticInit() {}

	@Override
	public final void update() {
		if (isNotNull(owner)) {
			x = owner.x;
			y = owner.y;
			offsetY = owner.height + constants[5];
		}
		if (isPositive(timer)) {
			timer -= constants[2];
		}
		// slide-in animation offset
		if (isGreater(slide, constants[2])) {
			slide -= constants[2];
		}
		if (isNotNull(owner) && isNotNull(owner.speech) && !isSame(owner.speech, this)
				|| isNotNull(owner) && !isNotNull(owner.speech)
				|| isZero(timer)) {
			Widget.tickList.removeElement(this);
			"".length();
			Widget.paintList.removeElement(this);
			"".length();
		}
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	@Override
	public final void paint(Painter illl) {
		// The box top drops by one line height per wrapped line, and the box is one line taller
		// than the text. Slide is added to every y value, so box, sprite and text move together as
		// it shrinks.
		int i = x;
		int i1 = y;
		illl.setColor(constants[9]);
		illl.fillRoundRect(i - width / constants[10] - constants[2],
				i1 - offsetY - constants[11] + slide - lines.length * constants[12] - constants[5],
				width + constants[2],
				(lines.length + constants[2]) * constants[12], constants[12], constants[12]);
		illl.setColor(constants[1]);
		illl.drawRoundRect(i - width / constants[10] - constants[2],
				i1 - offsetY - constants[11] + slide - lines.length * constants[12] - constants[5],
				width + constants[2],
				(lines.length + constants[2]) * constants[12], constants[12], constants[12]);
		Sprites.draw(illl, constants[13], i - constants[14],
				i1 - offsetY - constants[11] + slide + constants[10], constants[1], constants[15]);
		int i2 = constants[1];
		while (isLess(i2, lines.length)) {
			Fonts.normal.draw(illl, lines[i2], i,
					i1 - offsetY - constants[11] + slide + i2 * constants[12]
							- lines.length * constants[12] - constants[16],
					constants[10]);
			i2++;
			"".length();
			if (null != null) {
				return;
			}
		}
	}

	/**
	 * Drops the current popup and the constants table, which initConstants rebuilds.
	 */
	public static void clears() {
		current = null;
		constants = null;
	}
}
