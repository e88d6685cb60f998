import javax.microedition.lcdui.Image;

public final class ImagePanel extends BaseScreen {

	private String[] names;

	private static int[] constants10;

	/**
	 * Starts at 40 from the shared table, so the static initializer must have filled constants10
	 * before any instance is built.
	 */
	private int counter = constants10[0];

	public TextView textView;

	static {
		Static.regClass(37);
		cinitclone();
	}

	@Override
	public final void onEnter() {
		textView.reset();
		super.onEnter();
	}

	@Override
	public final void keyPressed(int a) {
		textView.handleKey(a);
		"".length();
		super.keyPressed(a);
	}

	// Layout values shared by all instances.
	private static void constants40() {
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

	public final void setup(String b, Font f, int a) {
		textView.setText("");
		textView.setColor(a);
		// Wrap width is screen width minus both margins, e.g. 240 - 2*40 = 160.
		names = Typography.body.wrap(b, App.screenWidth - (counter << constants10[5]));
		backButton = new Font(Labels.back, App.getIcon(), constants10[6], null);
		actionButton = f;
		if (isNotNull(backButton)) {
			backButton.x = App.screenWidth / constants10[4] - constants10[7];
			backButton.y = App.screenHeight - constants10[8];
		}
		if (isNotNull(actionButton)) {
			actionButton.x = App.screenWidth / constants10[4] - constants10[9];
			actionButton.y = App.screenHeight - constants10[8];
		}
		if (isNotNull(scrollButton)) {
			scrollButton.x = App.screenWidth / constants10[4] + constants10[10];
			scrollButton.y = App.screenHeight - constants10[8];
		}
		App.currentScreen = this;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	public ImagePanel() {
		// Screens 176 pixels wide or less get a 10-pixel margin instead of 40.
		if (isLessOrEqual(App.screenWidth, constants10[1]))
			counter = constants10[2];
		textView = new TextView();
		textView.x = counter + constants10[2];
		textView.height = App.screenHeight - Layout.headerHeight - constants10[3];
		// Leaves margin plus 10 on each side, e.g. 240 - 2*(40+10) = 140.
		textView.width = App.screenWidth - constants10[4] * (counter + constants10[2]);
		textView.y = Layout.headerHeight + constants10[4];
		textView.enabled = constants10[5] != 0;
		// Must follow the TextView creation, because the scroll button belongs to it.
		scrollButton = textView.button;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return (a <= b);
	}

	public static void cinitclone() {
		constants40();
	}

	@Override
	public final void paint(GraphicsContext g) {
		App.painter.draw(g, counter,
				App.screenHeight - constants10[11] - Layout.footerHeight,
				App.screenWidth - (counter << constants10[5]), constants10[12],
				names, (Image) null);
		textView.paint(g);
		super.paint(g);
	}

	/**
	 * Later construction, setup or painting then throws NullPointerException.
	 */
	public static void clears() {
		constants10 = null;
	}
}
