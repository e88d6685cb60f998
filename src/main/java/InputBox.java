import javax.microedition.lcdui.TextField;

/**
 * A one-line text input field drawn on the canvas: keys typed while it has the focus go into its
 * text, and its command (a soft key) deletes the last character.
 */
public final class InputBox implements ActionHandler {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean focused;
    public String label;
    public SpriteFrame command;
    private String text = "";
    private int mode;
    private int ticks;
    /** The field's name (ChatHandler names its field "chat"). */
    public String name;
    /** Set when a text typed in the phone's own text box was put in; whoever reads it clears it. */
    public boolean submitted;
    private int maxLength;
    /** Set when a focused field is given a typed character (Controller then sets no key slot for it). */
    public static boolean typed;

    public InputBox() {
        command = new SpriteFrame(Texts.delete, this, 1, null);
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    /** The kind of text accepted, as TextField constraints (TextField.NUMERIC, PASSWORD...). */
    public final void setMode(int mode) {
        this.mode = mode;
    }

    /** Most characters the field takes (0: no limit). */
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    /** Opens the phone's own text box to type this field's text in (pointer screens). */
    public final void showKeyboard() {
        TextEditor.open(this);
    }

    public final void reset() {
        text = "";
    }

    public final void keyPressed(int keyCode) {
        if (!focused) {
            return;
        }
        typed = keyCode >= 32;
        if (keyCode == -8 || keyCode == 8) {
            onAction(1, null);
        } else if (keyCode >= 32 && keyCode < 127 && (maxLength <= 0 || text.length() < maxLength)
                && ((mode & TextField.CONSTRAINT_MASK) != TextField.NUMERIC
                        || (keyCode >= '0' && keyCode <= '9'))) {
            text = text + (char) keyCode;
        }
    }

    public final void update() {
        ticks++;
    }

    public final void onAction(int actionId, Object data) {
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
    }

    public final void paint(GraphicsHelper g) {
        g.setColor(0);
        g.fillRect(x, y, width, height);
        g.setColor(focused ? 0xff8800 : 0x808080);
        g.drawRect(x, y, width, height);
        String shown = text;
        if ((mode & TextField.PASSWORD) != 0) {
            shown = "";
            for (int i = 0; i < text.length(); i++) {
                shown = shown + "*";
            }
        }
        if (focused && (ticks / 5) % 2 == 0) {
            shown = shown + "|";
        }
        Fonts.regular.drawString(g, shown, x + 2, y + 1, BitmapFont.LEFT);
    }
}
