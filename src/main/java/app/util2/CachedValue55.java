/*
 * Shows a message panel with wrapped text and up to three buttons, optionally closing itself on a
 * countdown. transform wraps the text, places the buttons and sizes the panel, and reset then
 * draws from the stored lines and height, so transform must run first. init counts down count and
 * closes the dialog when it runs out. Every layout value is read from the static constants table,
 * which is filled when the class loads and must not be cleared while instances are created.
 */
package app.util2;

public final class CachedValue55 extends BaseDialog {

	public CachedValue55() {
		// narrow screens get a smaller side margin
		if (atMost(Display.width, constants[1]))
			this.offset = constants[2];
	}

	/**
	 * Wrap width is the screen width minus both side margins plus 40, e.g. offset 30 gives width
	 * minus 100. With a middle button, buttons sit at centre minus 35, centre minus 115 and centre
	 * plus 45; without one, left and right sit at centre minus 80 and centre plus 10, all 26 above
	 * the bottom.
	 */
	public final void transform(
			final String text,
			final Button left,
			final Button middle,
			final Button right) {
		this.parts = Fonts.main.wrap(
				text, Display.width - ((this.offset << constants[3])
						+ constants[4]));
		this.leftButton = left;
		this.middleButton = middle;
		this.rightButton = right;

		if (notNull(middle)) {
			this.middleButton.x = Display.width
					/ constants[5] - constants[6];
			this.middleButton.y = Display.height - constants[7];
			if (notNull(this.leftButton)) {
				this.leftButton.x = Display.width
						/ constants[5] - constants[8];
				this.leftButton.y = Display.height - constants[7];
			}
			if (notNull(right)) {
				this.rightButton.x = Display.width
						/ constants[5] + constants[9];
				this.rightButton.y = Display.height - constants[7];
			}
		}

		else {
			if (notNull(this.leftButton)) {
				this.leftButton.x = Display.width
						/ constants[5] - constants[10];
				this.leftButton.y = Display.height - constants[7];
			}
			if (notNull(right)) {
				this.rightButton.x = Display.width
						/ constants[5] + constants[2];
				this.rightButton.y = Display.height - constants[7];
			}
		}

		this.done = constants[11] != 0;
		// Panel height defaults to 80; with a line height of 12, six lines give 6 * 12 + 20 = 92.
		this.pos = constants[10];

		// tall enough for all wrapped lines
		if (atLeast(this.parts.length, constants[12]))
			this.pos = (this.parts.length * Fonts.main.lineHeight())
					+ constants[13];
	}

	@Override
	public final void reset(final RenderContext context) {
		// Top of the panel, whose bottom edge sits 38 above the screen bottom.
		final int n = Display.height - this.pos - constants[14];
		final PanelRenderer renderer = Display.panelRenderer;
		PanelRenderer.draw(this.offset, n,
				Display.width - (this.offset << constants[3]), this.pos, context);
		// text block is centred vertically inside the panel
		int backidx = n
				+ (this.pos - this.parts.length * Fonts.main.lineHeight()) / constants[5] - constants[5];
		// When done is set, the text moves 8 down and an icon is drawn 12 above the first line.
		if (nonZero(this.done ? 1 : 0)) {
			backidx += 8;
			Display.drawIcon(Display.centerX, backidx - constants[15], context);
		}
		for (int i = constants[11]; lessThan(
				i, this.parts.length); i++) {
			Fonts.main.draw(context, this.parts[i], Display.centerX, backidx, constants[5]);
			backidx += Fonts.main.lineHeight();
		}

		// Called last, so the base class draws after the panel and text.
		super.reset(context);
	}

	public final void finish() {
		// Lays out first, so the dialog is ready before it becomes current.
		this.transform(Messages.dialogText, null, null, null);
		Display.currentDialog = this;
	}

	@Override
	public final void init() {
		// a running countdown closes the dialog when it reaches one
		if (positive(this.count)) {
			// Counting from 3, the dialog closes on the second call; resetting to 0 stops further
			// countdown.
			this.count -= constants[3];
			if (equal(this.count, constants[3])) {
				Display.closeDialog();
				this.count = constants[11];
			}
		}

		super.init();
	}

	private int pos;

	private String[] parts;

	private int offset = constants[0];

	public int count;

	public boolean done;
	private static int[] constants;

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 30;
		constants[1] = 176;
		constants[2] = 10;
		constants[3] = 1;
		constants[4] = 40;
		constants[5] = 2;
		constants[6] = 35;
		constants[7] = 26;
		constants[8] = 115;
		constants[9] = 45;
		constants[10] = 80;
		constants[11] = 0;
		constants[12] = 5;
		constants[13] = 20;
		constants[14] = 38;
		constants[15] = 12;
	}

	static {
		Static.regClass(129);
		// Fills constants before any instance initializer reads constants[0].
		CachedValue55.cinitclone();
	}

	public static void cinitclone() {
		CachedValue55.initConstants();
	}

	public static void clears() {
		CachedValue55.constants = null;
	}

	private static boolean atLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean atMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean nonZero(final int n) {
		return n != 0;
	}

	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}

	private static boolean positive(final int n) {
		return n > 0;
	}

	private static boolean notNull(final Object o) {
		return o != null;
	}
}
