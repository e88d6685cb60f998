/*
 * Defines a screen button that draws itself from an image or a background plus title, tracks touch
 * state and dispatches a command when tapped. handleInput calls isClicked, which reads the shared
 * TouchInput flags and updates the pressed field; draw later picks the background from that field.
 * A tap runs fireAction, which sends commandId and data to the attached reader or to the default
 * handler. Every instance reads the static constants table, so it must be filled first, and clears
 * empties it.
 */
package app.codec8;

import javax.microedition.lcdui.Image;

public final class ButtonPainter {

	/*Data*/

	public int y;

	public PacketReader reader;

	public Image image;

	public int height;

	public String[] labels;

	private Image cachedImage;

	private boolean pressed;

	public int commandId;

	// small integer constants used throughout the class
	private static int[] constants;

	public int x;

	public Object data;

	/**
	 * Starts from the global button size; constructors overwrite it again from Settings.
	 */
	public int width = Settings.buttonWidth;

	public String title;

	private Image icon;

	static {
		// Registers the class, then fills the constants table before any constructor or method can
		// read it.
		Static.regClass(137);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = "".length();
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 14 + 21 - -71 + 45 ^ 159 + 97 - 219 + 142;
		constants[4] = 0x82 ^ 0xbe ^ (0x30 ^ 0xa);
		constants[5] = " ".length();
	}

	/*Operation*/

	public ButtonPainter() {
		height = Settings.buttonHeight;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Sets pressed to true while the pointer is within the enlarged area and to false otherwise.
	 * Returns true only when the pointer is inside and both pointerReleased and pointerClicked are
	 * set.
	 */
	public final boolean isClicked() {
		// the hit area reaches a few pixels beyond the button bounds
		if (isNonZero(TouchInput.contains(x - constants[2], y - constants[2], width + constants[4], height + constants[4]) ? 1 : 0)) {
			pressed = constants[5] != 0;
			if (isNonZero(TouchInput.pointerReleased ? 1 : 0) && isNonZero(TouchInput.pointerClicked ? 1 : 0)) {
				return constants[5] != 0;
			}
		}
		else {
			pressed = constants[0] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Draws the image alone when one is set; otherwise title must be non-null, because its
	 * hashCode is read.
	 */
	public final void draw(Painter g) {
		if (isNotNull(image)) {
			g.drawImage(image, x + Painter.imageWidth(image) / constants[1], y + Painter.imageHeight(image) / constants[1], constants[2]);
			"".length();
			if (-"   ".length() > 0) {
				return;
			}
		}
		else {
			String text = title;
			// the background is drawn only when the title's hash is not zero
			if (isZero(Integer.valueOf(constants[0]).equals(text.hashCode()) ? 1 : 0)) {
				// Chooses the pressed or normal background from the state that isClicked last
				// stored.
				if (isZero(pressed ? 1 : 0)) {
					g.drawImage(Resources.buttonImage, x, y, constants[0]);
					"".length();
					if ((45 + 86 - 81 + 96 ^ 9 + 48 - 5 + 99) == 0) {
						return;
					}
				}
				else {
					g.drawImage(Resources.buttonPressedImage, x, y, constants[0]);
				}
			}
			Fonts.defaultFont.drawString(g, title, x + constants[3], y + constants[4], constants[1]);
		}
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public ButtonPainter(String title, int id, int x, int y) {
		height = Settings.buttonHeight;
		width = Settings.buttonWidth;
		height = Settings.buttonHeight;
		pressed = constants[0] != 0;
		this.title = title;
		commandId = id;
		this.x = x;
		this.y = y;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public ButtonPainter(String title, PacketReader action, int commandId, Object data, int x, int y) {
		height = Settings.buttonHeight;
		this.title = title;
		this.commandId = commandId;
		reader = action;
		this.data = data;
		this.x = x;
		this.y = y;
		width = Settings.buttonWidth;
		height = Settings.buttonHeight;
		icon = null;
		cachedImage = null;
	}

	public ButtonPainter(String title, int commandId) {
		height = Settings.buttonHeight;
		width = Settings.buttonWidth;
		height = Settings.buttonHeight;
		pressed = constants[0] != 0;
		this.title = title;
		this.commandId = commandId;
	}

	public ButtonPainter(String title, PacketReader action, int commandId, Object data) {
		height = Settings.buttonHeight;
		width = Settings.buttonWidth;
		height = Settings.buttonHeight;
		pressed = constants[0] != 0;
		this.title = title;
		this.commandId = commandId;
		reader = action;
		this.data = data;
	}

	/**
	 * A button with x or y at zero or below is never clickable. After firing, it clears
	 * pointerPressed and the pressed state so a single tap triggers only one action.
	 */
	public final void handleInput() {
		if (isPositive(x) && isPositive(y) && isNonZero(isClicked() ? 1 : 0)) {
			fireAction();
			TouchInput.pointerPressed = constants[0] != 0;
			pressed = constants[0] != 0;
		}
	}

	public ButtonPainter(String title, int commandId, Object data) {
		height = Settings.buttonHeight;
		width = Settings.buttonWidth;
		height = Settings.buttonHeight;
		pressed = constants[0] != 0;
		this.title = title;
		this.commandId = commandId;
		this.data = data;
	}

	/**
	 * A commandId of zero or below dispatches nothing. The attached reader receives the command if
	 * present; otherwise the default handler from Resources does.
	 */
	public final void fireAction() {
		if (isPositive(commandId)) {
			if (isNotNull(reader)) {
				reader.perform(commandId, data);
				"".length();
				if (-" ".length() > 0) {
					return;
				}
			}
			else {
				Resources.getDefaultHandler().perform(commandId, data);
			}
		}
	}

	/**
	 * After this call, any constructor or isClicked that reads the constants table throws a
	 * NullPointerException.
	 */
	public static void clears() {
		constants = null;
	}
}
