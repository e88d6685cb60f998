/**
 * A text-entry screen that shows a wrapped prompt above an input box, forwards key presses to the
 * box and places soft keys along the bottom. The static initializer fills the shared layout table
 * before any instance exists, since field initializers and the constructor read it. After
 * construction, setup loads the prompt and keys and makes the screen current.
 */
public final class ImagePanel extends ScreenLayer {

	private String[] lines;

	private static int[] constants10;

	/**
	 * Starts at 40; the constructor narrows it to 10 when the screen is at most 176 wide.
	 */
	private int margin = constants10[0];

	public InputBox textView;

	static {
		Static.regClass(37);
		cinitclone();
	}

	@Override
	public final void activate() {
		textView.reset();
		super.activate();
	}

	@Override
	public final void handle(int keyCode) {
		textView.keyPressed(keyCode);
		"".length();
		super.handle(keyCode);
	}

	// Layout values shared by all instances.
	private static void initConstants() {
		constants10 = new int[13];
		constants10[0] = 40;
		constants10[1] = 176;
		constants10[2] = 10;
		constants10[3] = 43;
		constants10[4] = 2;
		constants10[5] = 1;
		constants10[6] = 8882;
		constants10[7] = 160;
		constants10[8] = 26;
		constants10[9] = 35;
		constants10[10] = 88;
		constants10[11] = 77;
		constants10[12] = 69;
	}

	public final void setup(String question, SpriteFrame okKey, int mode) {
		textView.setText("");
		textView.setMode(mode);
		// Wrap width is screen width minus margin on both sides (the shift by 1 doubles it), e.g.
		// width 240, margin 40 gives 160.
		lines = Fonts.regular.wrapText(question, Controller.width - (margin << constants10[5]));
		leftSoftKey = new SpriteFrame(Texts.back, Controller.actionHandler, constants10[6], null);
		centerSoftKey = okKey;
		// All soft keys share one baseline 26 above the bottom, offset from the centre by -160,
		// -35 and +88.
		if (isNotNull(leftSoftKey)) {
			leftSoftKey.x = Controller.width / constants10[4] - constants10[7];
			leftSoftKey.y = Controller.height - constants10[8];
		}
		if (isNotNull(centerSoftKey)) {
			centerSoftKey.x = Controller.width / constants10[4] - constants10[9];
			centerSoftKey.y = Controller.height - constants10[8];
		}
		// Set in the constructor to the input box's command.
		if (isNotNull(rightSoftKey)) {
			rightSoftKey.x = Controller.width / constants10[4] + constants10[10];
			rightSoftKey.y = Controller.height - constants10[8];
		}
		Controller.currentScreen = this;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	public ImagePanel() {
		if (isLessOrEqual(Controller.width, constants10[1]))
			margin = constants10[2];
		textView = new InputBox();
		// Inset by margin plus 10 on each side, so width 240 and margin 40 give a box 140 wide.
		textView.x = margin + constants10[2];
		textView.y = Controller.height - ScreenLayer.rowHeight - constants10[3];
		textView.width = Controller.width - constants10[4] * (margin + constants10[2]);
		textView.height = ScreenLayer.rowHeight + constants10[4];
		textView.focused = constants10[5] != 0;
		rightSoftKey = textView.command;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return (a <= b);
	}

	public static void cinitclone() {
		initConstants();
	}

	@Override
	public final void render(GraphicsHelper g) {
		// Uses the same wrap width as setup so the wrapped lines fit the drawn block.
		Controller.painter.drawImageText(g, margin,
				Controller.height - constants10[11] - ScreenLayer.softKeyHeight,
				Controller.width - (margin << constants10[5]), constants10[12],
				lines, null);
		textView.paint(g);
		super.render(g);
	}

	public static void clears() {
		// Releases the shared table, which setup, render and construction all read.
		constants10 = null;
	}
}
