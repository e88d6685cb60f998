/*
 * Provides a clickable soft-key-sized button that draws either an icon or a button background with
 * a text label, and fires an action when tapped. Each frame, update calls checkPressed, which
 * hit-tests the Controller pointer against padded bounds and records hover state. draw then uses
 * that hover state to pick the normal or hover background. A press runs performAction, which sends
 * actionId and data to a handler, then clears Controller.pointerDown. A static table of small ints
 * supplies the offsets, anchors and true/false values used throughout.
 */
import javax.microedition.lcdui.Image;

public final class SpriteFrame
{
    public int y;
    public ActionHandler handler;
    public Image icon;
    public int height;
    public String[] lines;
    private Image image;
    private boolean hovered;
    public int actionId;
    /**
     * Filled as {0, 2, 3, 36, 6, 1}: index 0 and 5 act as false and true, index 2 is the 3 px hit
     * padding, and index 4 serves as both the doubled padding and the text's vertical offset.
     */
    private static int[] constants;
    public int x;
    public Object data;
    public int width = ScreenLayer.softKeyWidth;
    public String text;
    private Image altImage;

    static {
        // Registers the class with id 137, then builds the constants table before any instance can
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
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }

    public SpriteFrame() {
        height = ScreenLayer.softKeyHeight;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Hit test over the frame bounds grown by 3 px on every side
    public final boolean checkPressed() {
        // Example: a 40×20 frame at (10, 10) tests the rectangle (7, 7, 46, 26); a press counts
        // only when pointerDown and pointerReleased are both set while the pointer is inside.
        if (isNonZero(Controller.isPointerIn(x - constants[2], y - constants[2],
                width + constants[4], height + constants[4]) ? 1 : 0)) {
            hovered = constants[5] != 0;
            if (isNonZero(Controller.pointerDown ? 1 : 0) && isNonZero(Controller.pointerReleased ? 1 : 0)) {
                return constants[5] != 0;
            }
        } else {
            hovered = constants[0] != 0;
        }
        return constants[0] != 0;
    }

    public final void draw(GraphicsHelper g) {
        if (isNotNull(icon)) {
            // Centre anchor, so the icon's top-left corner lands on (x, y)
            g.drawImage(icon,
                    x + GraphicsHelper.getUnscaledWidth(icon) / constants[1],
                    y + GraphicsHelper.getUnscaledHeight(icon) / constants[1],
                    constants[2]);
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            // The background is skipped when text hashes to zero; text must be non-null here,
            // since hashCode is called on it whenever no icon is set.
            if (isZero(Integer.valueOf(constants[0]).equals(text.hashCode()) ? 1 : 0)) {
                if (isZero(hovered ? 1 : 0)) {
                    g.drawImage(Resources.buttonImage, x, y, constants[0]);
                    "".length();
                    if ((45 + 86 - 81 + 96 ^ 9 + 48 - 5 + 99) == 0) {
                        return;
                    }
                } else {
                    g.drawImage(Resources.buttonHoverImage, x, y, constants[0]);
                }
            }
            // The label is drawn 36 px right and 6 px down from the frame's corner, over whichever
            // background was chosen.
            Fonts.regular.drawString(g, text, x + constants[3], y + constants[4], constants[1]);
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Only this constructor and the six-argument one set a position; the others leave x and y at
     * 0, so update cannot fire until the caller moves the frame.
     */
    public SpriteFrame(String text, int actionId, int x, int y) {
        height = ScreenLayer.softKeyHeight;
        width = ScreenLayer.softKeyWidth;
        height = ScreenLayer.softKeyHeight;
        hovered = constants[0] != 0;
        this.text = text;
        this.actionId = actionId;
        this.x = x;
        this.y = y;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public SpriteFrame(String text, ActionHandler handler, int actionId, Object data, int x, int y) {
        height = ScreenLayer.softKeyHeight;
        this.text = text;
        this.actionId = actionId;
        this.handler = handler;
        this.data = data;
        this.x = x;
        this.y = y;
        width = ScreenLayer.softKeyWidth;
        height = ScreenLayer.softKeyHeight;
        altImage = null;
        image = null;
    }

    public SpriteFrame(String text, int actionId) {
        height = ScreenLayer.softKeyHeight;
        width = ScreenLayer.softKeyWidth;
        height = ScreenLayer.softKeyHeight;
        hovered = constants[0] != 0;
        this.text = text;
        this.actionId = actionId;
    }

    public SpriteFrame(String text, ActionHandler handler, int actionId, Object data) {
        height = ScreenLayer.softKeyHeight;
        width = ScreenLayer.softKeyWidth;
        height = ScreenLayer.softKeyHeight;
        hovered = constants[0] != 0;
        this.text = text;
        this.actionId = actionId;
        this.handler = handler;
        this.data = data;
    }

    public final void update() {
        // Both coordinates must be strictly positive, so a frame at x = 0 never reacts.
        if (isPositive(x) && isPositive(y) && isNonZero(checkPressed() ? 1 : 0)) {
            performAction();
            // Clearing pointerDown makes checkPressed return false on later calls until a new
            // press sets it again, so one tap fires one action.
            Controller.pointerDown = constants[0] != 0;
            hovered = constants[0] != 0;
        }
    }

    public SpriteFrame(String text, int actionId, Object data) {
        height = ScreenLayer.softKeyHeight;
        width = ScreenLayer.softKeyWidth;
        height = ScreenLayer.softKeyHeight;
        hovered = constants[0] != 0;
        this.text = text;
        this.actionId = actionId;
        this.data = data;
    }

    // Without a handler of its own the frame falls back to the shared one
    public final void performAction() {
        // Zero or negative ids do nothing.
        if (isPositive(actionId)) {
            if (isNotNull(handler)) {
                handler.onAction(actionId, data);
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            } else {
                Controller.actionHandler.onAction(actionId, data);
            }
        }
    }

    public static void clears() {
        // After this, the constructors, draw and checkPressed would index a null table, so
        // cinitclone must run again before any further use.
        constants = null;
    }
}
