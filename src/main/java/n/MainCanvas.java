/*
 * Shows a wrapped message in a box with two labelled input fields below it, and moves keys, focus
 * and the soft buttons between those fields. setLabels lays out both fields and must run before
 * show, update or paint give sensible output, because it sets the margin and label width they use.
 * show clears the fields, wraps the message for paint, attaches the left and right soft buttons
 * and stores this canvas in Device.current. Each update moves focus by key or pointer and ticks
 * only the focused field. It then positions up to three soft buttons along the bottom edge.
 */
package n;

import javax.microedition.lcdui.Image;

/**
 * Screen with a wrapped message above two labelled input fields; the
 * focused field receives key input and supplies the centre soft button.
 */
public final class MainCanvas extends Canvas implements EventHandler {
	// 0 = upper field focused, 1 = lower field focused
	private int focusedField;
	/**
	 * Lines from splitLines for the message box. Replaced on every show call.
	 */
	private String[] cachedStrings;
	public InputField leftField;
	public InputField rightField;
	/**
	 * Horizontal inset that setLabels sets and show and paint read. It takes the value in
	 * constants22[4] when the screen is no wider than constants22[3].
	 */
	private int margin;
	/**
	 * Wrapped line count. The message box grows upward by this many rows.
	 */
	private int lineCount;
	/**
	 * Shared table used for indexes, offsets and sizes throughout the class. It is filled once
	 * when the class loads, and any method that reads it throws NullPointerException after clears
	 * runs.
	 */
	private static int[] constants22;
	/**
	 * Width of the wider label, so both fields start at the same x.
	 */
	private int labelWidth;

	static {
		Static.regClass(85);
		cinitclone();
	}

	private static boolean lessOrEqual(final int i, final int i1) {
		return i <= i1;
	}

	private static boolean notNull(final Object o) {
		return o != null;
	}

	@Override
	public final void handleEvent(final int i, final Object o) {
	}

	private static boolean nonZero(final int i) {
		return i != 0;
	}

	@Override
	public final void keyPressed(final int i) {
		// Only the focused field gets the key, and the base canvas still sees it afterwards.
		if (isZero(this.focusedField)) {
			this.leftField.handleKey(i);
			"".length();
			"".length();
			if (null != null) {
				return;
			}
		} else {
			this.rightField.handleKey(i);
			"".length();
		}
		super.keyPressed(i);
	}

	private static void initConstants() {
		constants22 = new int[20];
		constants22[0] = -(~0x6db8 & 0x7dbf) & (~0x4411 & 0x57ff);
		constants22[1] = 0x53 ^ 0x3c ^ (0xd6 ^ 0x91);
		constants22[2] = "".length();
		constants22[3] = 115 + 28 - 95 + 122 + (0x5a ^ 0x7e) - (149 + 159 - 213 + 74) + (38 + 115 - 67 + 53);
		constants22[4] = 36 + 157 - 12 + 26 ^ 179 + 132 - 117 + 3;
		constants22[5] = "  ".length();
		constants22[6] = 119 + 15 - 10 + 4 ^ 141 + 26 - -7 + 4;
		constants22[7] = 0x54 ^ 0x73 ^ (0x57 ^ 0x64);
		constants22[8] = " ".length();
		constants22[9] = 0x33 ^ 0x18;
		constants22[10] = "   ".length();
		constants22[11] = 0x2b ^ 0x7e;
		constants22[12] = 0x40 ^ 0x61 ^ (0x13 ^ 0x3f);
		constants22[13] = 0xd0 ^ 0xb2 ^ (0x13 ^ 0x21);
		constants22[14] = 0xae ^ 0x96 ^ (0xb ^ 0x36);
		constants22[15] = 0xc9 ^ 0xbb ^ (0xff ^ 0x85);
		constants22[16] = 33 + 25 - 29 + 131;
		constants22[17] = 0xb2 ^ 0xa8;
		constants22[18] = 5 ^ 0x5a ^ (0x3d ^ 0x41);
		constants22[19] = 0x2a ^ 0x44 ^ (0x48 ^ 0x7e);
	}

	/**
	 * The fields' maximum lengths are i for the upper field and i1 for the lower one. The wrap
	 * width is computed twice, the same way each time, so the line count matches the cached lines.
	 */
	public final void show(final String s, final SoftButton button, final SoftButton button1,
			final int i, final int i1) {
		this.leftField.setText("");
		this.leftField.setMaxLength(i);
		this.rightField.setText("");
		this.rightField.setMaxLength(i1);
		this.cachedStrings = TextFont.defaultFont.splitLines(s,
				Device.width - this.margin * constants22[10]);
		this.lineCount = TextFont.defaultFont.wrap(s,
				Device.width - this.margin * constants22[10]).size();
		System.out.println("line value:" + this.lineCount);
		this.leftButton = button;
		this.rightButton = button1;
		Device.current = this;
	}

	@Override
	public final void update() {
		// Focus keys are checked before the pointer, so a tap in the same update overrides a key
		// press.
		if (nonZero(Device.keys[constants22[5]] ? 1 : 0)) {
			this.focusedField = constants22[2];
		}
		if (nonZero(Device.keys[constants22[15]] ? 1 : 0)) {
			this.focusedField = constants22[8];
		}
		// Only the focused field is active and ticked, and its command becomes the centre soft
		// button.
		if (isZero(this.focusedField)) {
			this.leftField.active = constants22[8] != 0;
			this.rightField.active = constants22[2] != 0;
			this.centerButton = this.leftField.command;
			this.leftField.tick();
			"".length();
			if ("  ".length() < 0) {
				return;
			}
		} else {
			this.leftField.active = constants22[2] != 0;
			this.rightField.active = constants22[8] != 0;
			this.centerButton = this.rightField.command;
			this.rightField.tick();
		}
		if (nonZero(Device.pointerSupported ? 1 : 0)
				&& nonZero(Device.pointerPressed ? 1 : 0)
				&& nonZero(Device.pointerChanged ? 1 : 0)) {
			// If the pointer falls in both rectangles, the lower field wins because it is checked
			// last.
			if (nonZero(Device.isPointerIn(this.leftField.x, this.leftField.y,
					this.leftField.width, this.leftField.height) ? 1 : 0)) {
				this.focusedField = constants22[2];
			}
			if (nonZero(Device.isPointerIn(this.rightField.x, this.rightField.y,
					this.rightField.width, this.rightField.height) ? 1 : 0)) {
				this.focusedField = constants22[8];
			}
		}
		// Every button's x is an offset from Device.width divided by constants22[5], and all three
		// share one row above the bottom edge.
		if (notNull(this.leftButton)) {
			this.leftButton.x = Device.width / constants22[5] - constants22[16];
			this.leftButton.y = Device.height - constants22[17];
		}
		if (notNull(this.rightButton)) {
			this.rightButton.x = Device.width / constants22[5] - constants22[18];
			this.rightButton.y = Device.height - constants22[17];
		}
		if (notNull(this.centerButton)) {
			this.centerButton.x = Device.width / constants22[5] + constants22[19];
			this.centerButton.y = Device.height - constants22[17];
		}
		super.update();
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * For example, label widths 30 and 42 give labelWidth 42. When the widths are equal, s1's
	 * width is taken. This call also puts focus back on the upper field and takes the centre
	 * button from it.
	 */
	public final void setLabels(final String s, final String s1) {
		int i;
		if (lessOrEqual(TextFont.defaultFont.stringWidth(s), TextFont.defaultFont.stringWidth(s1))) {
			i = TextFont.defaultFont.stringWidth(s1);
			"".length();
			if ((0x70 ^ 0x74) < 0) {
				return;
			}
		} else {
			i = TextFont.defaultFont.stringWidth(s);
		}
		this.labelWidth = i;
		this.margin = constants22[1];
		this.focusedField = constants22[2];
		if (lessOrEqual(Device.width, constants22[3])) {
			this.margin = constants22[4];
		}
		this.leftField.x = this.margin + this.labelWidth + constants22[4];
		this.leftField.y = Device.height - constants22[5] * FontInfo.height - constants22[6];
		this.leftField.width = Device.width - constants22[5] * this.margin - this.labelWidth - constants22[7];
		this.leftField.height = FontInfo.height + constants22[5];
		this.leftField.active = constants22[8] != 0;
		this.leftField.label = s;
		this.rightField.x = this.margin + this.labelWidth + constants22[4];
		this.rightField.y = Device.height - FontInfo.height - constants22[9];
		this.rightField.width = Device.width - constants22[5] * this.margin - this.labelWidth - constants22[7];
		this.rightField.height = FontInfo.height + constants22[5];
		this.rightField.label = s1;
		this.centerButton = this.leftField.command;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	public MainCanvas() {
		new SoftButton("", constants22[0], null);
		"".length();
		this.leftField = new InputField();
		this.rightField = new InputField();
	}

	@Override
	public final void paint(final Painter painter) {
		// The box's top is moved up by lineCount rows while its height grows by the same amount,
		// so the bottom edge stays fixed.
		Device.boxRenderer.drawBox(painter, this.margin,
				Device.height - constants22[11] - FontInfo.verticalOffset - this.lineCount * constants22[12],
				Device.width - (this.margin << constants22[8]),
				constants22[13] + this.lineCount * constants22[12],
				this.cachedStrings, (Image) null);
		TextFont.defaultFont.drawString(painter, this.leftField.label + ": ",
				this.leftField.x - this.labelWidth - constants22[14],
				this.leftField.y + constants22[5], constants22[2]);
		this.leftField.draw(painter);
		// Resets the clip to the whole screen so that the second label does not depend on whatever
		// clip is in effect after the first field draws.
		painter.setClip(constants22[2], constants22[2], Device.width, Device.height);
		TextFont.defaultFont.drawString(painter, this.rightField.label + ": ",
				this.rightField.x - this.labelWidth - constants22[14],
				this.rightField.y + constants22[5], constants22[2]);
		this.rightField.draw(painter);
		super.paint(painter);
	}

	public static void clears() {
		constants22 = null;
	}
}
