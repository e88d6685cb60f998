/*
 * Shows a block of text wrapped to fit between side margins, with a scroller and up to three
 * buttons along the bottom edge. The constructor sizes the scroller from the screen and header,
 * and takes the scroller's button as the right button. show() wraps the text, builds the left
 * button and makes the screen current. All layout numbers come from a static table that is filled
 * when the class loads.
 */
package app.codec9;

import javax.microedition.lcdui.Image;

/**
 * Screen that shows a wrapped block of text with a scroller and three buttons.
 */
public final class ScreenBanner extends BaseScreen {
	private String[] textLines;
	private static int[] constants10;
	/**
	 * This reads the static table, so a new instance made after clears() fails here with a
	 * NullPointerException.
	 */
	private int margin = ScreenBanner.constants10[0];

	public Scroller scroller;

	static {
		Static.regClass(37);
		// The table must be filled here, before any instance field initializer reads it.
		cinitclone();
	}

	@Override
	public final void onHide() {
		scroller.release();
		super.onHide();
	}

	@Override
	public final void keyPressed(final int n) {
		// The scroller sees each key before the base screen handles it.
		scroller.handleKey(n);
		"".length();
		super.keyPressed(n);
	}

	private static void initConstants() {
		constants10 = new int[13];
		constants10[0] = 0x3f ^ 0x17;
		constants10[1] = 30 + 107 - 117 + 156;
		constants10[2] = 0xb3 ^ 0x8b ^ (0xa8 ^ 0x9a);
		constants10[3] = 0x1c ^ 0x37;
		constants10[4] = "  ".length();
		constants10[5] = " ".length();
		constants10[6] = ~0x4104 & 0x63b6;
		constants10[7] = 123 + 144 - 127 + 20;
		constants10[8] = 0x9c ^ 0xb1 ^ (0x46 ^ 0x71);
		constants10[9] = 0x31 ^ 0x65 ^ (0xfa ^ 0x8d);
		constants10[10] = 0x41 ^ 0x32 ^ (0xab ^ 0x80);
		constants10[11] = 0xe4 ^ 0xa9;
		constants10[12] = 0x19 ^ 0x5c;
	}

	/**
	 * Wraps the text to the screen width, sets up the buttons and makes this the current screen.
	 */
	public final void show(final String text, final Button button, final int mode) {
		setTitle("");
		scroller.setMode(mode);
		// constants10[5] is one, so the shift doubles the margin and removes it from both sides.
		this.textLines = Fonts.body.wrapText(text,
				Device.screenWidth - (this.margin << constants10[5]));
		// A fresh left button replaces the previous one on every call.
		leftButton = new Button(Strings.buttonLabel, Device.getFont(), constants10[6], null);
		centerButton = button;
		// place the three buttons along the bottom edge, relative to the screen centre
		if (isNotNull(leftButton)) {
			leftButton.x = Device.screenWidth / constants10[4] - constants10[7];
			leftButton.y = Device.screenHeight - constants10[8];
		}
		if (isNotNull(centerButton)) {
			centerButton.x = Device.screenWidth / constants10[4] - constants10[9];
			centerButton.y = Device.screenHeight - constants10[8];
		}
		if (isNotNull(rightButton)) {
			rightButton.x = Device.screenWidth / constants10[4] + constants10[10];
			rightButton.y = Device.screenHeight - constants10[8];
		}
		Device.currentScreen = this;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public ScreenBanner() {
		// narrow screens get a smaller margin
		if (lessOrEqual(Device.screenWidth, constants10[1])) {
			this.margin = constants10[2];
		}
		scroller = new Scroller();
		scroller.left = this.margin + constants10[2];
		scroller.height = Device.screenHeight - Layout.headerHeight - constants10[3];
		// constants10[4] is two, so the scroller is inset by the same amount on both sides.
		scroller.width = Device.screenWidth - constants10[4] * (this.margin + constants10[2]);
		scroller.top = Layout.headerHeight + constants10[4];
		// constants10[5] is one, so the scroller always starts visible.
		scroller.visible = constants10[5] != 0;
		rightButton = scroller.button;
	}

	private static boolean lessOrEqual(final int n, final int n2) {
		return n <= n2;
	}

	public static void cinitclone() {
		initConstants();
	}

	@Override
	public final void paint(final GraphicsContext g) {
		// The text is drawn at the same width it was wrapped to, so every line fits.
		Device.textRenderer.drawLines(g, this.margin,
				Device.screenHeight - constants10[11] - Layout.footerHeight,
				Device.screenWidth - (this.margin << constants10[5]), constants10[12],
				this.textLines, (Image) null);
		scroller.draw(g);
		super.paint(g);
	}

	public static void clears() {
		ScreenBanner.constants10 = null;
	}
}
