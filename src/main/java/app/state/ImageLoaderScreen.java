/*
 * Screen state that shows wrapped text above a labels form, with left, middle and right labels
 * along the bottom. The constructor sizes the form from the screen and a side margin. onCreate
 * wraps the text, builds and places the labels, then makes this the current screen. onDraw paints
 * the text, then the form, then the superclass. Every method reads the static table constants10,
 * so it must be filled before any instance exists and must not be cleared while instances are in
 * use.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class ImageLoaderScreen
        extends State {
    private static int[] constants10;
    private String[] labels;
    public LabelsForm labelsForm;
    /**
     * Side margin. The constructor may narrow it, and it sets both the form width and the text
     * wrap width.
     */
    private int baseValue = constants10[0];
    static {
        Static.regClass(37);
        // The table has to be filled here, before any constructor runs, because the baseValue
        // initializer reads it.
        cinitclone();
    }

    @Override
    public final void onInit() {
        labelsForm.init();
        super.onInit();
    }

    @Override
    public final void onShow(final int nextId) {
        // Selects the form row for the given id before the superclass handles showing.
        labelsForm.select(nextId);
        "".length();
        super.onShow(nextId);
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

    public final void onCreate(final String forImage, final Label label, final int instance) {
        labelsForm.onCreate("");
        labelsForm.getLabels(instance);
        // constants10[5] is one, so the shift doubles the margin and leaves a margin on each side
        // of the wrapped text.
        labels = Fonts.regular.splitLines(forImage, Screen.width - (baseValue << constants10[5]));
        // Only the left label is built here; the right label comes from the constructor, and the
        // middle one from the caller.
        leftLabel = new Label(Captions.left, Screen.getFont(), constants10[6], null);
        middleLabel = label;
        // The null checks let a caller pass no middle label without failing.
        if (ImageLoaderScreen.isNotNull(leftLabel)) {
            // constants10[4] is two, so each label sits at a fixed offset from the horizontal
            // centre.
            leftLabel.x = Screen.width / constants10[4] - constants10[7];
            leftLabel.y = Screen.height - constants10[8];
        }
        if (ImageLoaderScreen.isNotNull(middleLabel)) {
            middleLabel.x = Screen.width / constants10[4] - constants10[9];
            middleLabel.y = Screen.height - constants10[8];
        }
        if (ImageLoaderScreen.isNotNull(rightLabel)) {
            rightLabel.x = Screen.width / constants10[4] + constants10[10];
            rightLabel.y = Screen.height - constants10[8];
        }
        // Set last, so the screen becomes current only once its labels are placed.
        Screen.current = this;
    }

    private static boolean isNotNull(final Object ifFunc) {
        return ifFunc != null;
    }

    public ImageLoaderScreen() {
        // narrow screens use a smaller margin
        if (ImageLoaderScreen.lessOrEqual(Screen.width, constants10[1])) {
            baseValue = constants10[2];
        }
        labelsForm = new LabelsForm();
        labelsForm.rows = baseValue + constants10[2];
        labelsForm.height = Screen.height - Layout.lineHeight - constants10[3];
        // The form width leaves the same margin sum on both sides.
        labelsForm.width = Screen.width - constants10[4] * (baseValue + constants10[2]);
        labelsForm.rowHeight = Layout.lineHeight + constants10[4];
        labelsForm.visible = constants10[5] != 0;
        // The right label is the form's own action label, so onCreate moves that shared object.
        rightLabel = labelsForm.actionLabel;
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void onDraw(final GraphicsContext resync) {
        // Drawn with the same left margin and width used when wrapping, so the lines fit.
        Screen.textRenderer.drawLines(resync, baseValue,
                Screen.height - constants10[11] - Layout.bottomHeight,
                Screen.width - (baseValue << constants10[5]), constants10[12],
                labels, (Image) null);
        labelsForm.onDraw(resync);
        super.onDraw(resync);
    }

    public static void clears() {
        // After this, any new instance fails in the baseValue initializer.
        constants10 = null;
    }
}
