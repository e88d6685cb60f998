/*
 * A screen with two labelled text input fields placed near the bottom, with a wrapped message box
 * above them and up to three items along the bottom edge. start sets the left margin, the label
 * width and the field rectangles, and load clears the fields, wraps the message and makes this
 * screen Device.mainScreen. load reads the margin that start sets, so start should run first. mode
 * (0 for the first field, 1 for the second) is shared by onTick, which changes the focus, onEvent,
 * which routes keys, and the rest.
 */
package app.codec10;

import javax.microedition.lcdui.Image;

public final class MainScreen extends BaseScreen implements Handler{

	/**
	 * Number of wrapped message lines; paint grows the text box by 13 pixels for each one.
	 */
	private int count;

	/**
	 * Message lines wrapped to the box width, handed to the text box in paint.
	 */
	private String[] names;
	public Node first;
	/**
	 * Left margin: 40 pixels, or 10 when the screen is at most 176 wide.
	 */
	private int index;
	private int mode;
	/**
	 * Width in pixels of the wider of the two labels, so both fields start at the same x.
	 */
	private int size;

	public Node second;

	/**
	 * Layout numbers and flag values read by index; entries 2 (0) and 8 (1) also stand for the two
	 * mode values and for false and true.
	 */
	private static int[] constants22;
	static{Static.regClass(85);cinitclone();}

private static boolean lessOrEqual(final int n, final int n2) {
	return n<=n2;
}

private static boolean isNotNull(Object value) {
	return value != null;
}
@Override
public final void onEventObject(final int n, final Object o) {
}
private static boolean isNonZero(int value) {
	return value != 0;
}

// key events go to the focused input field
@Override
public final void onEvent(final int n) {
    // mode 0 sends the key to the first field; any other value sends it to the second.
    if (isZero(this.mode)) {
        this.first.handleKey(n);
        "".length();
        "".length();
        if (null != null) {
            return;
        }
    }
    else {
        this.second.handleKey(n);
        "".length();
    }
    super.onEvent(n);
}

private static void initConstants() {
    MainScreen.constants22 = new int[20];
    MainScreen.constants22[0] = 1000;
    MainScreen.constants22[1] = 40;
    MainScreen.constants22[2] = 0;
    MainScreen.constants22[3] = 176;
    MainScreen.constants22[4] = 10;
    MainScreen.constants22[5] = 2;
    MainScreen.constants22[6] = 50;
    MainScreen.constants22[7] = 20;
    MainScreen.constants22[8] = 1;
    MainScreen.constants22[9] = 43;
    MainScreen.constants22[10] = 3;
    MainScreen.constants22[11] = 85;
    MainScreen.constants22[12] = 13;
    MainScreen.constants22[13] = 80;
    MainScreen.constants22[14] = 5;
    MainScreen.constants22[15] = 8;
    MainScreen.constants22[16] = 160;
    MainScreen.constants22[17] = 26;
    MainScreen.constants22[18] = 35;
    MainScreen.constants22[19] = 88;
}

/**
 * Both constraint values go straight to their fields, and the text is cleared so a reused screen
 * starts empty.
 */
public final void load(final String s, final Item left, final Item center, final int n, final int n2) {
    this.first.setText("");
    this.first.setConstraints(n);
    this.second.setText("");
    this.second.setConstraints(n2);
    // Wrap width is the screen width minus three margins, e.g. 240 - 3*40 = 120; if start has not
    // run yet the margin is 0 and the full width is used.
    this.names = Fonts.normal.splitLines(s, Device.width - this.index * MainScreen.constants22[10]);
    this.count = Fonts.normal.wrap(s, Device.width - this.index * MainScreen.constants22[10]).size();
    System.out.println("line value:"+this.count);
    this.leftItem = left;
    this.centerItem = center;
    Device.mainScreen = this;
}

@Override
public final void onTick() {
    // Key slots 2 and 8 pick the first and second field; the slot 8 test comes second, so it wins
    // when both are down.
    if (isNonZero(Device.keys[MainScreen.constants22[5]] ? 1 : 0)) {
        this.mode = MainScreen.constants22[2];
    }
    if (isNonZero(Device.keys[MainScreen.constants22[15]] ? 1 : 0)) {
        this.mode = MainScreen.constants22[8];
    }
    // The focused field also supplies the right-hand bottom item.
    if (isZero(this.mode)) {
        this.first.focused = MainScreen.constants22[8] != 0;
        this.second.focused = MainScreen.constants22[2] != 0;
        this.rightItem = this.first.item;
        this.first.refresh();
        "".length();
        if ("  ".length() < 0) {
            return;
        }
    }
    else {
        this.first.focused = MainScreen.constants22[2] != 0;
        this.second.focused = MainScreen.constants22[8] != 0;
        this.rightItem = this.second.item;
        this.second.refresh();
    }
    // a tap on an input field moves the focus there
    if (isNonZero(Device.hasPointer ? 1 : 0)
            && isNonZero(Device.pointerPressed ? 1 : 0)
            && isNonZero(Device.pointerReleased ? 1 : 0)) {
        // A tap only changes mode here, so the new focus is applied on the next tick.
        if (isNonZero(Device.pointerInside(this.first.x, this.first.y, this.first.width, this.first.height) ? 1 : 0)) {
            this.mode = MainScreen.constants22[2];
        }
        if (isNonZero(Device.pointerInside(this.second.x, this.second.y, this.second.width, this.second.height) ? 1 : 0)) {
            this.mode = MainScreen.constants22[8];
        }
    }
    if (isNotNull(this.leftItem)) {
        // Items go 26 pixels above the bottom, at x offsets of -160, -35 and +88 from the screen
        // centre.
        this.leftItem.x = Device.width / MainScreen.constants22[5] - MainScreen.constants22[16];
        this.leftItem.y = Device.height - MainScreen.constants22[17];
    }
    if (isNotNull(this.centerItem)) {
        this.centerItem.x = Device.width / MainScreen.constants22[5] - MainScreen.constants22[18];
        this.centerItem.y = Device.height - MainScreen.constants22[17];
    }
    if (isNotNull(this.rightItem)) {
        this.rightItem.x = Device.width / MainScreen.constants22[5] + MainScreen.constants22[19];
        this.rightItem.y = Device.height - MainScreen.constants22[17];
    }
    super.onTick();
}

public static void cinitclone() {
    initConstants();
}

public final void start(final String s, final String s2) {
    // the wider label decides where both input fields begin
    int width;
    // On equal widths the second label's width is taken, which gives the same value.
    if (lessOrEqual(Fonts.normal.stringWidth(s), Fonts.normal.stringWidth(s2))) {
        width = Fonts.normal.stringWidth(s2);
        "".length();
        if ((0x70 ^ 0x74) < 0) {
            return;
        }
    }
    else {
        width = Fonts.normal.stringWidth(s);
    }
    this.size = width;
    this.index = MainScreen.constants22[1];
    this.mode = MainScreen.constants22[2];
    if (lessOrEqual(Device.width, MainScreen.constants22[3])) {
        this.index = MainScreen.constants22[4];
    }
    // With width 240 and labels 60 wide, the fields start at 40+60+10 = 110 and are 240-80-60-20 =
    // 80 wide, ending 10 pixels short of the right margin.
    this.first.x = this.index + this.size + MainScreen.constants22[4];
    // The first field sits 2*fontHeight + 50 above the bottom and the second fontHeight + 43 above
    // it, which puts the first field above the second.
    this.first.y = Device.height - MainScreen.constants22[5] * Metrics.fontHeight - MainScreen.constants22[6];
    this.first.width = Device.width - MainScreen.constants22[5] * this.index - this.size - MainScreen.constants22[7];
    this.first.height = Metrics.fontHeight + MainScreen.constants22[5];
    this.first.focused = MainScreen.constants22[8] != 0;
    this.first.label = s;
    this.second.x = this.index + this.size + MainScreen.constants22[4];
    this.second.y = Device.height - Metrics.fontHeight - MainScreen.constants22[9];
    this.second.width = Device.width - MainScreen.constants22[5] * this.index - this.size - MainScreen.constants22[7];
    this.second.height = Metrics.fontHeight + MainScreen.constants22[5];
    this.second.label = s2;
    this.rightItem = this.first.item;
}

private static boolean isZero(final int n) {
	return n==0;
}

public MainScreen() {
	new Item("", MainScreen.constants22[0], null);
    "".length();
    this.first = new Node();
    this.second = new Node();
}

@Override
public final void paint(final Painter g) {
    // With 3 lines the box is 80+39 = 119 high, and its top sits 85 + barHeight + 39 above the
    // bottom; its width leaves the margin on both sides.
    Device.textBox.draw(g, this.index,
            Device.height - MainScreen.constants22[11] - Metrics.barHeight - this.count * MainScreen.constants22[12],
            Device.width - (this.index << MainScreen.constants22[8]),
            MainScreen.constants22[13] + this.count * MainScreen.constants22[12],
            this.names, (Image) null);
    // Labels end 5 pixels before the field's x and are drawn 2 pixels below its top.
    Fonts.normal.drawString(g, this.first.label + ": ",
            this.first.x - this.size - MainScreen.constants22[14],
            this.first.y + MainScreen.constants22[5], MainScreen.constants22[2]);
    this.first.paint(g);
    // Restores a full-screen clip so the second label is drawn whatever clip the first field's
    // paint left.
    g.setClip(MainScreen.constants22[2], MainScreen.constants22[2], Device.width, Device.height);
    Fonts.normal.drawString(g, this.second.label + ": ",
            this.second.x - this.size - MainScreen.constants22[14],
            this.second.y + MainScreen.constants22[5], MainScreen.constants22[2]);
    this.second.paint(g);
    super.paint(g);
}

/**
 * After this, every method that reads the constants throws NullPointerException, so it must only
 * run once the screen is no longer used.
 */
public static void clears() {
    MainScreen.constants22 = null;
}

}
