/*
 * Runs a single chat entry box addressed to one recipient: a text input with send and delete
 * buttons, drawn only while active. show or openWithKey opens it, and submit or the send button
 * passes the text to the ChatHandler. The delete button can close it again. Every method shares a
 * lazily created instance and a static table of layout and id values, which must be filled before
 * the constructor runs; getInstance makes sure of that.
 */
package app.codec12;

public final class LookupTables implements ButtonListener {
	/**
	 * Shared instance handed out by getInstance; resetInstance and clears drop it so the next call
	 * builds a new one.
	 */
	private static LookupTables instance;

	private String recipient;

	/**
	 * Milliseconds of the last send-button send; starting at 0 lets the first press pass the
	 * one-second check.
	 */
	private long lastSendTime = 0L;

	public Button deleteButton;

	public boolean active;

	public TextInput input;

	public Button auxButton;

	public Button sendButton;

	public ChatHandler handler;

	// Values are filled in by initConstants()
	private static int[] constants37;

	static {
		Static.regClass(54);
		cinitclone();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static void onClassInit() {
	}

	public static void cinitclone() {
		initConstants();
		InitCounter.mark(constants37[16]);
		onClassInit();
	}

	public final void paint(final Renderer renderer) {
		// Clip starts at y -200 and is 200 taller than the screen, so drawing may reach 200 pixels
		// above the origin.
		renderer.setClip(constants37[0], constants37[9], Screen.width, constants37[10] + Screen.height);
		if (isNonZero(active ? 1 : 0)) {
			Panel panel = Screen.panel;
			// Backing panel starts 14 left of and 18 above the input and is 28 wider and 26
			// taller.
			panel.draw(input.x - constants37[11], input.y - constants37[12], input.width + constants37[13], input.height + constants37[14], renderer);
			// The label sits 13 above the input.
			Fonts.normal.drawText(renderer, String.valueOf(new StringBuilder().append("Chat ").append(recipient)), input.x, input.y - constants37[15], constants37[0]);
			input.draw(renderer);
		}
	}

	private static void initConstants() {
		constants37 = new int[17];
		constants37[0] = 0;
		constants37[1] = 8000;
		constants37[2] = 1;
		constants37[3] = 8001;
		constants37[4] = 72;
		constants37[5] = 2;
		constants37[6] = 16;
		constants37[7] = 32;
		constants37[8] = 40;
		constants37[9] = -200;
		constants37[10] = 200;
		constants37[11] = 14;
		constants37[12] = 18;
		constants37[13] = 28;
		constants37[14] = 26;
		constants37[15] = 13;
		constants37[16] = 50;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public final void show(final String recipient) {
		deleteButton.style = ButtonType.DEFAULT;
		this.recipient = recipient;
		// An open dialog blocks activation, but the recipient and delete button style are still
		// updated.
		if (isNull(Screen.dialog)) {
			active = constants37[2] != 0;
			if (isNonZero(Screen.autoFocus ? 1 : 0)) {
				input.requestFocus();
			}
		}
	}

	public final void submit() {
		if (isNonZero(active ? 1 : 0) && isNonZero(input.focused ? 1 : 0) && isNotNull(handler)) {
			// Focus is dropped before sending, so another submit does nothing until the input
			// regains focus; this path skips the one-second limit and leaves lastSendTime
			// unchanged.
			input.focused = constants37[0] != 0;
			handler.sendMessage(input.getText(), recipient);
			input.setText("");
			deleteButton.style = ButtonType.DEFAULT;
		}
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static int compareLongs(final long l1, final long l2) {
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public static void resetInstance() {
		instance = null;
	}

	@Override
	public final void onAction(final int id, final Object value) {
		if (notEqual(id, 8000)) {
			if (notEqual(id, 8001)) {
				// other ids are not handled here
			} else {
				// Removes one character; if the remaining text hashes to 0, the box deactivates
				// and the handler is told the chat closed.
				input.deleteChar();
				String text = input.getText();
				if (isNonZero(Integer.valueOf(constants37[0]).equals(text.hashCode()) ? 1 : 0)) {
					active = constants37[0] != 0;
					if (isNotNull(handler)) handler.onChatClosed();
				}
			}
		} else {
			long currentTimeMillis;
			// sending is limited to once per second
			if (isNotNull(handler)
					&& isNonNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - lastSendTime, 1000L))) {
				// Example: a send at 5000 blocks presses until 6000, since 5999 gives a difference
				// of 999, compared as -1.
				lastSendTime = currentTimeMillis;
				handler.sendMessage(input.getText(), recipient);
				input.setText("");
				deleteButton.style = ButtonType.DEFAULT;
			}
		}
	}

	public final void openWithKey(final int key, final ChatHandler chatHandler, final String recipient) {
		deleteButton.style = ButtonType.DEFAULT;
		this.recipient = recipient;
		input.typeChar(key);
		String text = input.getText();
		// The handler is replaced and the box opened only when the text after typing does not hash
		// to 0 and no dialog is showing; the key is typed into the input either way.
		if (isZero(Integer.valueOf(constants37[0]).equals(text.hashCode()) ? 1 : 0) && isNull(Screen.dialog)) {
			handler = chatHandler;
			active = constants37[2] != 0;
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	protected LookupTables() {
		lastSendTime = 0L;
		active = constants37[0] != 0;
		// Send uses id 8000 and delete 8001, the ids onAction branches on; both buttons report to
		// this object.
		sendButton = new Button(ButtonType.SEND, this, constants37[1], null, constants37[2],
				Screen.height - Layout.barHeight + constants37[2]);
		deleteButton = new Button(ButtonType.DELETE, this, constants37[3], null, Screen.width - constants37[4],
				Screen.height - Layout.barHeight - constants37[5]);
		input = new TextInput();
		input.x = constants37[6];
		input.name = "chat";
		// Width is display width in logical units minus 32, leaving 16 on each side with x at 16.
		input.width = Platform.display.getWidth() / Renderer.scale - constants37[7];
		input.height = Layout.fontHeight + constants37[5];
		input.setMaxLength(constants37[8]);
		input.enabled = constants37[2] != 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	public static LookupTables getInstance() {
		LookupTables result;
		if (isNull(instance)) {
			// clears may have nulled the table, so it is rebuilt before the constructor reads it.
			if (isNull(constants37)) initConstants();
			result = instance = new LookupTables();
		} else {
			result = instance;
		}
		return result;
	}

	/**
	 * Drops both the instance and the table; the next getInstance rebuilds them.
	 */
	public static void clears() {
		instance = null;
		constants37 = null;
	}
}
