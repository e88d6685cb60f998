/*
 * A message dialog that wraps text to fit the screen, places up to three buttons along the bottom
 * of the screen, and paints a frame with the text centred inside it. setContent must run before
 * paint, because paint reads the wrapped lines and the height that setContent sets. show loads the
 * pending message with no buttons and makes this the active dialog. update counts closeTimer down
 * and dismisses the dialog when the count hits a set value. All layout numbers come from a static
 * table filled when the class loads.
 */
package app.state;

public final class AppState extends BaseDialog {

	private int dialogHeight;
	private String[] lines;
	// Numeric constants built at class initialisation
	private static int[] constants;
	public int closeTimer;
	public boolean showIndicator;
	/**
	 * The default margin; the constructor swaps it for a different table value on narrow screens.
	 */
	private int margin = AppState.constants[0];

	static {
		Static.regClass(129);
		// Must fill the table before any instance is built, since the margin initialiser indexes
		// it.
		cinitclone();
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static boolean isGreaterOrEqual(int i, int i1) {
		return i >= i1;
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = ((0x2d ^ 0x34) ^ (3 ^ 4));
		constants[1] = (0x89 ^ 0xa3) + (0x47 ^ 0x2d) - (0xd8 ^ 0x9a)
				+ (0x64 ^ 0x3a);
		constants[2] = 0x2a ^ 0x20;
		constants[3] = " ".length();
		constants[4] = 0xaa ^ 0x82;
		constants[5] = "  ".length();
		constants[6] = 0x4f ^ 0x6c;
		constants[7] = 0x8f ^ 0x95;
		constants[8] = ((0x25 ^ 0xa) ^ (0x34 ^ 0x68));
		constants[9] = 0x1b ^ 0x36;
		constants[10] = 0xa ^ 0x5a;
		constants[11] = "".length();
		constants[12] = ((0x18 ^ 0) ^ (0xa1 ^ 0xbc));
		constants[13] = ("".length() ^ (0x86 ^ 0x92));
		constants[14] = 0x83 ^ 0xa5;
		constants[15] = 0x4f ^ 0x43;
	}

	public final void setContent(String s, DialogButton illl, DialogButton illl1, DialogButton illl2) {
		// Shifting the margin left by one doubles it, leaving a margin on each side, and a further
		// table offset narrows the wrap width.
		lines = TextFont.standard.wrapText(s,
				GameScreen.screenWidth - ((margin << constants[3]) + constants[4]));
		leftButton = illl;
		middleButton = illl1;
		rightButton = illl2;
		// Whether the middle button is present selects the layout, and each of the three buttons
		// may be null.
		if (isNotNull(illl1)) {
			// Three-button layout around the middle button
			middleButton.x = GameScreen.screenWidth / constants[5] - constants[6];
			middleButton.y = GameScreen.screenHeight - constants[7];
			if (isNotNull(leftButton)) {
				leftButton.x = GameScreen.screenWidth / constants[5] - constants[8];
				leftButton.y = GameScreen.screenHeight - constants[7];
			}
			if (isNotNull(illl2)) {
				rightButton.x = GameScreen.screenWidth / constants[5] + constants[9];
				rightButton.y = GameScreen.screenHeight - constants[7];
				"".length();
				if (null != null) {
					return;
				}
			}
		} else {
			// Without a middle button, the left and right buttons use their own offsets from the
			// screen centre.
			if (isNotNull(leftButton)) {
				leftButton.x = GameScreen.screenWidth / constants[5] - constants[10];
				leftButton.y = GameScreen.screenHeight - constants[7];
			}
			if (isNotNull(illl2)) {
				rightButton.x = GameScreen.screenWidth / constants[5] + constants[2];
				rightButton.y = GameScreen.screenHeight - constants[7];
			}
		}
		showIndicator = constants[11] != 0;
		dialogHeight = constants[10];
		// Short messages keep the fixed default height. Once the line count reaches the table
		// threshold, the height grows with the number of lines plus padding.
		if (isGreaterOrEqual(lines.length, constants[12])) {
			dialogHeight = lines.length * TextFont.standard.getLineHeight() + constants[13];
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	@Override
	public final void paint(GraphicsContext illl) {
		// The frame's top edge sits dialogHeight plus a table offset above the bottom of the
		// screen.
		int i = GameScreen.screenHeight - dialogHeight - constants[14];
		DialogFrame panel = GameScreen.panel;
		DialogFrame.draw(margin, i, GameScreen.screenWidth - (margin << constants[3]), dialogHeight, illl);
		// Vertically centre the text block inside the frame
		int i1 = i + (dialogHeight - lines.length * TextFont.standard.getLineHeight()) / constants[5]
				- constants[5];
		// With the indicator on, the text moves down 8 pixels and the indicator is drawn above the
		// first line.
		if (isNonZero(showIndicator ? 1 : 0)) {
			i1 += 8;
			GameScreen.drawIndicator(GameScreen.centerX, i1 - constants[15], illl);
		}
		int i2 = constants[11];
		int i3 = i1;
		while (isLess(i2, lines.length)) {
			TextFont.standard.drawString(illl, lines[i2], GameScreen.centerX, i3, constants[5]);
			i2++;
			i3 += TextFont.standard.getLineHeight();
			"".length();
			if ("  ".length() == 0) {
				return;
			}
		}
		super.paint(illl);
	}

	public AppState() {
		// Screens no wider than the table limit get the alternative margin.
		if (isLessOrEqual(GameScreen.screenWidth, constants[1])) {
			margin = constants[2];
		}
	}

	private static boolean isLessOrEqual(int i, int i1) {
		return i <= i1;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	@Override
	public final void update() {
		if (isPositive(closeTimer)) {
			// The timer drops by one per update. From 3 it goes to 2 and then to 1, which
			// dismisses the dialog and resets the timer; a timer starting at 1 reaches 0 without
			// dismissing.
			closeTimer -= constants[3];
			if (isEqual(closeTimer, constants[3])) {
				GameScreen.dismissDialog();
				closeTimer = constants[11];
			}
		}
		super.update();
	}

	public final void show() {
		setContent(Messages.pendingText, null, null, null);
		GameScreen.activeDialog = this;
	}

	public static void clears() {
		// After this, building an instance or laying one out fails with a NullPointerException,
		// because every layout value is read from the table.
		constants = null;
	}
}
