/*
 * Language picker screen. init lays out a centered panel that lists Texts.languageNames, and the
 * player picks a row by tapping it or by pressing direction keys. On confirmation the screen
 * stores the index under "indLanguage", saves the settings, sets Localization.alternate and
 * reinitializes the main menu. init must run before paint or processInput, because it sets the
 * panel rectangle, the commands and the starting selection that those methods read. Every layout
 * number and command id comes from the static constants32 table, which is filled once when the
 * class loads.
 */
package app.codec8;

public final class LanguageHelper extends Screen
        implements CommandListener
{
	/**
	 * The panel rectangle (x, y, width, height) is set only by init. processInput reuses it for
	 * hit testing and paint reuses it for drawing.
	 */
	private int height;
	private int x;
	/**
	 * Starts at constants32[0], which is -1 and means no row is chosen yet. Instance
	 * initialization runs after the static block, so the table is already filled here.
	 */
	private int selected = LanguageHelper.constants32[0];
	private int width;
	private static int[] constants32;
	private int y;

    static {
		// Registers the class and then builds constants32, which must exist before any instance
		// field or method reads it.
		Static.regClass(53);
        cinitclone();
    }

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Only puts the index into Settings; commandAction follows this call with Settings.save.
	 */
	public static void saveLanguage(int index) {
		Settings.putInt("indLanguage",
				index);
	}

	@Override
	public final void processInput() {
		// a tap inside the list picks the row under the pointer and confirms it
		if (isNonZero(Game.pointerPressed
				? 1 : 0)
				&& isNonZero(Game.pointerInRect(x
				+ constants32[11],
				y
				+ constants32[28],
				width
				- constants32[11], constants32[29]) ? 1 : 0)) {
			// The row index is the pointer's offset below the list top divided by the row pitch
			// constants32[15], using integer division; an offset of 2.5 pitches gives row 2. Only
			// a fresh tap changes the row, while any press inside the rectangle confirms the
			// current one.
			if (isNonZero(Game.pointerTapped
					? 1 : 0)) {
				selected = (Game.pointerY
						- (y
						+ constants32[28])) / constants32[15];
			}
			// A negative selection means no row has been picked, so confirmation is skipped and no
			// invalid index is saved.
			if (isNonNegative(selected)) {
				commandAction(constants32[12],
						null);
			}
		}
		// any direction key toggles between the two languages
		if (!isZero(Game.keys[constants32[1]]
				? 1 : 0)
				|| !isZero(Game.keys[constants32[30]]
				? 1 : 0)
				|| !isZero(Game.keys[constants32[5]]
				? 1 : 0)
				|| isNonZero(Game.keys[constants32[4]]
				? 1 : 0)) {
			// Writes one shared flag into all four direction key slots, consuming the press so it
			// toggles only once instead of on every frame the key stays held.
			boolean[] upKeys = Game.keys;
			int upIndex = constants32[1];
			boolean[] downKeys = Game.keys;
			int downIndex = constants32[30];
			boolean[] leftKeys = Game.keys;
			int leftIndex = constants32[5];
			boolean[] rightKeys = Game.keys;
			int rightIndex = constants32[4];
			int released = constants32[2];
			rightKeys[rightIndex] = released != 0;
			leftKeys[leftIndex] = released != 0;
			downKeys[downIndex] = released != 0;
			upKeys[upIndex] = released != 0;
			int newSelection;
			// Any nonzero selection, including the initial -1, becomes constants32[2]; a selection
			// of zero becomes 1.
			if (isNonZero(selected)) {
				newSelection = constants32[2];
				"".length();
				if ((0x93 ^ 0x83 ^ (0x29 ^ 0x3d)) < (0xbd ^ 0xb3 ^ (0x63 ^ 0x69))) {
					return;
				}
			} else {
				newSelection = constants32[6];
			}
			selected = newSelection;
		}
		super.processInput();
	}

	@Override
	public final void init() {
		// Music.track is played here before a new track is picked further down, so the clock-based
		// pick only affects later playMusic(Music.track) calls.
		Background.viewHeight = Game.screenHeight;
		if (areEqual(Game.gameState,
				constants32[1])) {
			Game.playMusic(constants32[2]);
			"".length();
			if (null != null) {
				return;
			}
		} else {
			Game.playMusic(Music.track);
		}
		super.init();
		if (isNotNull(Background.cache)) {
			Background.cache = null;
		}
		// Picks a track from 0 to 8 using the clock's milliseconds modulo 9. Two specific results,
		// constants32[3] and constants32[4], are replaced with constants32[5].
		if (!notEqual(Music.track = (byte) (int) (System.currentTimeMillis()
				% 9L), constants32[3])
				|| areEqual(Music.track,
				constants32[4])) {
			Music.track = (byte) constants32[5];
		}
		Background.setEnabled(constants32[6]
				!= 0);
		Background.offset = constants32[7];
		width = constants32[8];
		height = constants32[9];
		// Centers the panel: with a 240-wide screen and a 100-wide panel, x = 240/2 - 100/2 = 70.
		// y is derived the same way from the heights.
		x = Game.screenWidth
				/ constants32[1]
				- width
				/ constants32[1];
		y = Game.screenHeight
				/ constants32[1]
				- height
				/ constants32[1];
		// On screens no taller than constants32[10], the panel is moved up by constants32[11].
		if (lessOrEqual(Game.screenHeight,
				constants32[10])) {
			y -= constants32[11];
		}
		// Keypad devices get an OK label and start with a row preselected so the keys have
		// something to toggle. Touch devices get an empty label and keep -1 until a tap.
		String s;
		if (isZero(Game.touchScreen
				? 1 : 0)) {
			s = Texts.ok;
			"".length();
			if (" ".length() != " ".length()) {
				return;
			}
		} else {
			s = "";
		}
		leftCommand = new Command(s,
				this, constants32[12], null);
		rightCommand = new Command(Texts.back,
				Game.instance,
				constants32[13], null);
		selected = constants32[0];
		if (isZero(Game.touchScreen
				? 1 : 0)) {
			selected = constants32[2];
		}
		// On touch screens at least constants32[14] wide, the two commands sit on either side of
		// the centre, a fixed distance above the bottom edge.
		if (isNonZero(Game.touchScreen
				? 1 : 0)
				&& greaterOrEqual(Game.screenWidth,
				constants32[14])) {
			leftCommand.x = Game.screenWidth
					/ constants32[1] - constants32[15];
			rightCommand.x = Game.screenWidth
					/ constants32[1] + constants32[16];
			leftCommand.y = rightCommand.y = Game.screenHeight
					- constants32[17];
		}
	}

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	@Override
	public final void commandAction(int command,
			Object source) {
		// Only the command id given to leftCommand in init is handled here; the back command is
		// routed to Game.instance instead.
		if (areEqual(command, constants32[12])) {
			Game.overlay = null;
			saveLanguage(selected);
			Settings.save();
			int flag;
			// Localization.alternate ends up true for any nonzero selection and false for row
			// zero. The language is then applied before the main menu is reinitialized.
			if (isNonZero(selected)) {
				flag = constants32[6];
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			} else {
				flag = constants32[2];
			}
			Localization.alternate = (flag
					& 1) != 0;
			Game game = Game.instance;
			Game.applyLanguage();
			Game.mainMenu.init();
		}
	}

	@Override
	public final void update() {
		// Scrolls the background one unit per frame. Once the offset passes three screen widths
		// beyond constants32[7], it wraps back to that start.
		if (greaterThan(Background.offset += constants32[6],
				Game.screenWidth
				* constants32[27] + constants32[7])) {
			Background.offset = constants32[7];
		}
		super.update();
	}

	private static boolean areEqual(int left, int right) {
		return left == right;
	}

	@Override
	public final void paint(Gfx g) {
		g.setColor(constants32[2]);
		g.fillRect(constants32[2],
				constants32[2],
				Game.screenWidth,
				Game.screenHeight);
		Game.drawBackground(g);
		Gfx screenGraphics = Game.graphics;
		Gfx.drawPanel(x,
				y,
				width,
				height,
				g);
		g.setColor(Gfx.fillColor);
		// Title badge: the same rounded rectangle is filled and then outlined. It is sized to the
		// title's text width plus constants32[20] and centred on Game.centerX.
		g.fillRoundRect(Game.centerX
				- Fonts.titleFont.stringWidth(Texts.languageTitle)
				/ constants32[1] - constants32[18],
				y
				+ constants32[19],
				Fonts.titleFont.stringWidth(Texts.languageTitle)
				+ constants32[20], constants32[21], constants32[4], constants32[4]);
		g.setColor(Gfx.accentColor);
		g.drawRoundRect(Game.centerX
				- Fonts.titleFont.stringWidth(Texts.languageTitle)
				/ constants32[1] - constants32[18],
				y
				+ constants32[19],
				Fonts.titleFont.stringWidth(Texts.languageTitle)
				+ constants32[20], constants32[21], constants32[4], constants32[4]);
		Fonts.titleFont.drawString(g,
				Texts.languageTitle,
				Game.centerX,
				y
				+ constants32[11], constants32[1]);
		int listTop = y
				+ constants32[22];
		String[] names = Texts.languageNames;
		int i = constants32[2];
		// Each row is drawn at listTop + i * constants32[15]. The selected row gets an accent fill
		// and a second outline over the plain one, and every name is centred across the panel.
		while (lessThan(i, names.length)) {
			g.setColor(Gfx.fillColor);
			g.fillRect(x
					+ constants32[11], listTop + i * constants32[15],
					width
					- constants32[23], constants32[24]);
			g.setColor(constants32[25]);
			g.drawRect(x
					+ constants32[11], listTop + i * constants32[15],
					width
					- constants32[23], constants32[24]);
			if (areEqual(i,
					selected)) {
				g.setColor(Gfx.accentColor);
				g.fillRect(x
						+ constants32[11], listTop + i * constants32[15],
						width
						- constants32[23], constants32[24]);
				g.setColor(constants32[26]);
				g.drawRect(x
						+ constants32[11], listTop + i * constants32[15],
						width
						- constants32[23], constants32[24]);
			}
			Fonts.itemFont.drawString(g,
					names[i],
					x
					+ width
					/ constants32[1], listTop + i * constants32[15] + constants32[3], constants32[1]);
			i++;
			"".length();
			if ("".length() != 0) {
				return;
			}
		}
		// The soft keys are drawn after the list, so they appear on top of it.
		super.paint(g);
		Gfx softKeyGraphics = Game.graphics;
		Gfx.drawSoftKeys(g,
				centerCommand,
				leftCommand,
				rightCommand);
	}

    public static void cinitclone() {
        constants32Init();
    }

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

    /**
     * Fills the 31 entries that every other method reads; the array length must cover the highest
     * index used, 30.
     */
    private static void constants32Init() {
		constants32 = new int[31];
		constants32[0] = -" ".length();
		constants32[1] = "  ".length();
		constants32[2] = "".length();
		constants32[3] = 12 + 106 - 10 + 28 ^ 70 + 40 - 75 + 106;
		constants32[4] = 0x2d ^ 0x2b;
		constants32[5] = 0x20 ^ 0x17 ^ (0xbd ^ 0x8e);
		constants32[6] = " ".length();
		constants32[7] = 165 + 200 - 231 + 89 ^ 23 + 96 - 65 + 133;
		constants32[8] = 161 + 62 - 149 + 96;
		constants32[9] = 16 + 28 - -68 + 20 + (0xf8 ^ 0xc5) - (0x25 ^ 0x7d) + (0x2b ^ 0x6d);
		constants32[10] = 97 + 76 - -12 + 65;
		constants32[11] = 0xfb ^ 0xbe ^ (0xcc ^ 0x83);
		constants32[12] = -(~0x4078 & 0x4c79) & (~0x1003 & 0x1feb);
		constants32[13] = -(~0x20d4 & 0x3ddf) & (~0x4040 & 0x7fff);
		constants32[14] = -(~0x313c & 0x373f) & (~0x5899 & 0x5fdb);
		constants32[15] = 0x32 ^ 0x10 ^ " ".length();
		constants32[16] = 0xd0 ^ 0x88;
		constants32[17] = 0x4f ^ 0x61 ^ (0x8c ^ 0xb8);
		constants32[18] = 0x99 ^ 0xa8 ^ (0x60 ^ 0x5d);
		constants32[19] = 0x80 ^ 0x87;
		constants32[20] = 0xaa ^ 0xbc;
		constants32[21] = 89 + 114 - 60 + 48 ^ 159 + 121 - 243 + 130;
		constants32[22] = 0x80 ^ 0xb2;
		constants32[23] = 0x30 ^ 0x29 ^ (0x41 ^ 0x4c);
		constants32[24] = 0x5d ^ 0xe ^ (0x75 ^ 0x3a);
		constants32[25] = -(0x62 ^ 0x57) & (~0x3480 & 0x577dfd);
		constants32[26] = -(~0x6289 & 0x76db) & (~0x304 & 0xa8bffd);
		constants32[27] = "   ".length();
		constants32[28] = 4 ^ 0x29;
		constants32[29] = 0xcb ^ 0x9a ^ (0xba ^ 0xad);
		constants32[30] = 0x35 ^ 0x17 ^ (0xa3 ^ 0x89);
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	/**
	 * Drops the table. After this, every method and every new instance that reads constants32
	 * throws a NullPointerException, so it should only be called once this screen is no longer
	 * used.
	 */
	public static void clears() {
		constants32 = null;
	}
}
