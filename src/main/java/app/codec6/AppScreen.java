package app.codec6;

import javax.microedition.lcdui.Image;

public final class AppScreen extends BaseScreen {

	/**
	 * Callback for when this screen is shown to the user.
	 */
	@Override
	public final void onShow() {
		renderer.reset();
		super.onShow();
	}

	/**
	 * Callback for when input is received (dpad presses, etc).
	 *
	 * @param event
	 */
	@Override
	public final void onEvent(int event) {
		renderer.onEvent(event);
		super.onEvent(event);
	}

	/**
	 * Callback for when the framebuffer needs to be written to the screen.
	 *
	 * @param g
	 */
	@Override
	public final void onPaint(GraphicsContext g) {
		// text block above the soft key bar, spanning the width between the margins
		Engine.textPainter.drawLines(g, baseOffset,
				Engine.screenHeight - constants[11] - Layout.bottomMargin,
				Engine.screenWidth - (baseOffset << constants[5]), constants[12],
				lines, (Image) null);
		renderer.paint(g);
		super.onPaint(g);
	}

	static {
		Static.regClass(37);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[13];
		constants[0] = 0x28;
		constants[1] = 0xb0;
		constants[2] = 0x0a;
		constants[3] = 0x2b;
		constants[4] = 0x02;
		constants[5] = 0x01;
		constants[6] = 0x22b2;
		constants[7] = 0xa0;
		constants[8] = 0x1a;
		constants[9] = 0x23;
		constants[10] = 0x58;
		constants[11] = 0x4d;
		constants[12] = 0x45;
	}

	private static int[] constants;

	/**
	 * Initializes static constants
	 */
	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Clears static constants
	 */
	public static void clears() {
		constants = null;
	}

	private String[] lines;

	/**
	 * Runs for every instance and reads constants, so cinitclone must already have run; after
	 * clears(), constructing throws a NullPointerException.
	 */
	private int baseOffset = constants[0];

	private static boolean notNull(Object obj) {
		return obj != null;
	}

	public Renderer renderer;

	/**
	 * Sets the text to display on the screen and places the soft key buttons.
	 * @param text
	 * @param button
	 * @param index
	 */
	public final void drawText(String text, Button button, int index) {
		renderer.setText("");
		renderer.setLine(index);
		// wrap the text to the width between the margins
		lines = TextWrapper.instance.wrap(text, Engine.screenWidth - (baseOffset << constants[5]));
		leftButton = new Button(Images.buttonFrame, Engine.getFont(), constants[6], null);
		centerButton = button;
		if (notNull(leftButton)) {
			// Buttons sit 26 above the bottom, at offsets -160, -35 and +88 from the horizontal
			// centre.
			leftButton.x = Engine.screenWidth / constants[4] - constants[7];
			leftButton.y = Engine.screenHeight - constants[8];
		}
		if (notNull(centerButton)) {
			centerButton.x = Engine.screenWidth / constants[4] - constants[9];
			centerButton.y = Engine.screenHeight - constants[8];
		}
		if (notNull(rightButton)) {
			rightButton.x = Engine.screenWidth / constants[4] + constants[10];
			rightButton.y = Engine.screenHeight - constants[8];
		}
		Engine.currentScreen = this;
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	/**
	 * Screens up to 176 wide use a margin of 10, others 40; the text wrap width is the screen
	 * width minus twice the margin, e.g. 240 - 2*40 = 160.
	 */
	public AppScreen() {
		// narrow screens get a smaller margin
		if (lessOrEqual(Engine.screenWidth, constants[1]))
			baseOffset = constants[2];
		renderer = new Renderer();
		renderer.x = baseOffset + constants[2];
		renderer.y = Engine.screenHeight - Layout.softkeyHeight - constants[3];
		// Leaves margin plus 10 on both sides: a 240-wide screen gives 240 - 2*50 = 140.
		renderer.width = Engine.screenWidth - constants[4] * (baseOffset + constants[2]);
		renderer.height = Layout.softkeyHeight + constants[4];
		// constants[5] is 1, so the renderer starts visible; the same value is the shift that
		// doubles the margin.
		renderer.visible = constants[5] != 0;
		// The right soft key is the renderer's own button, so drawText repositions it.
		rightButton = renderer.button;
	}

}
