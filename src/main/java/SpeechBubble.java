/**
 * Speech bubble drawn above its owner. Each owner keeps at most one live bubble through
 * owner.bubble, and shared drives a multi-paragraph sequence.
 */
public final class SpeechBubble extends CodecBase implements ActionHandler {
    static {
        // initConstants must run before any instance exists, because the width field initializer
        // reads constants.
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        Placeholder.ignore(constants[17]);
        setup();
    }

    // When the next key fires, shows the next paragraph or closes the bubble after the last one.
    @Override
    public final void onAction(int actionId, Object data) {
        // The next key firing after the sequence ended (shared null) does nothing.
        if (isEqual(actionId, constants[4]) && notNull(shared)) {
            int next;
            // Past the last paragraph, owner.bubble is cleared, so the current bubble removes
            // itself on its next execute().
            if (atLeast(next = shared.lineIndex + constants[2], shared.paragraphs.length)) {
                shared.owner.bubble = null;
                shared = null;
            } else {
                // The new node becomes owner.bubble, which makes the old node drop out of the
                // element lists. Index, paragraphs and next key are carried over so the next event
                // continues the sequence.
                SpeechBubble node = create(shared.paragraphs[next], shared.ticksLeft, shared.owner);
                node.lineIndex = next;
                node.paragraphs = shared.paragraphs;
                node.nextKey = shared.nextKey;
                shared = node;
            }
        }
    }

    /**
     * After this, creating a SpeechBubble fails at the width initializer until cinitclone runs again.
     */
    public static void clears() {
        shared = null;
        constants = null;
    }

    private static int[] constants;
    public static SpeechBubble shared;
    public SpriteFrame nextKey;
    private int width = constants[0];
    private int lineIndex;
    private int ticksLeft;
    private Actor owner;
    private String[] lines;
    private int x;
    private int popOffset;
    private String[] paragraphs;
    private int y;
    private int headHeight;

    @Override
    public final void execute() {
        if (notNull(this.owner)) {
            this.x = this.owner.x;
            this.y = this.owner.y;
            this.headHeight = this.owner.height + constants[5];
        }
        // A bubble that starts at zero is removed on its first tick. A negative count never
        // reaches zero, so that bubble only ends when its owner changes.
        if (positive(this.ticksLeft)) {
            this.ticksLeft -= constants[2];
        }
        if (greater(this.popOffset, constants[2])) {
            this.popOffset -= constants[2];
        }
        // Removed when the owner has a different bubble or none at all, or when the countdown
        // reaches zero.
        if (notNull(this.owner) && notNull(this.owner.bubble) && !same(this.owner.bubble, this)
                || notNull(this.owner) && !notNull(this.owner.bubble)
                || isZero(this.ticksLeft)) {
            CodecBase.cacheB.removeElement(this);
            CodecBase.sceneObjects.removeElement(this);
            // A paged bubble that ends before its last paragraph takes its key with it.
            if (same(shared, this)) {
                shared = null;
            }
        }
    }

    public static void show(String text, Actor owner) {
        String[] texts = MathUtils.splitString(text, "\n", constants[1]);
        if (isEqual(texts.length, constants[2])) {
            create(texts[constants[1]], constants[3], owner);
        } else {
            // The first paragraph shows in a new bubble; each later one comes by the next key.
            shared = create(texts[constants[1]], constants[3], owner);
            shared.lineIndex = constants[1];
            shared.paragraphs = texts;
            shared.nextKey = new SpriteFrame(Texts.next, shared, constants[4], null);
        }
    }

    public static SpeechBubble create(String text, int ticks, Actor owner) {
        SpeechBubble node = new SpeechBubble();
        if (less(text.length(), constants[5])) {
            node.width = constants[6];
        }
        // Applied after the short-text check, so the screen rule wins.
        if (isEqual(Controller.width, constants[7])) {
            node.width = constants[7];
        }
        node.lines = Fonts.regular.wrapText(text, node.width - constants[5]);
        node.ticksLeft = ticks;
        node.owner = owner;
        node.x = owner.x;
        node.y = owner.y;
        // Replacing owner.bubble makes the owner's previous bubble remove itself.
        owner.bubble = node;
        node.popOffset = constants[8];
        CodecBase.sceneObjects.addElement(node);
        return node;
    }

    private static boolean positive(int i) {
        return i > 0;
    }

    public static void setup() {
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 0xca ^ 0xae;
        constants[1] = "".length();
        constants[2] = " ".length();
        constants[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
        constants[4] = ~0x27 & 0x1f67;
        constants[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
        constants[6] = 0x44 ^ 4;
        constants[7] = 80 + 0 - -45 + 3;
        constants[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
        constants[9] = ~0 & 0xffffff;
        constants[10] = "  ".length();
        constants[11] = 0x12 ^ 0x1d;
        constants[12] = 0x69 ^ 0x65;
        constants[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
        constants[14] = "   ".length();
        constants[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
        constants[16] = 0x75 ^ 0x71;
        constants[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
    }

    @Override
    public final void process(GraphicsHelper g) {
        int left = this.x;
        int top = this.y;
        g.setColor(constants[9]);
        // Fill and outline share the same geometry, so change both together.
        g.fillRoundRect(left - this.width / constants[10] - constants[2],
                top - this.headHeight - constants[11] + this.popOffset - this.lines.length * constants[12] - constants[5],
                this.width + constants[2],
                (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        g.setColor(constants[1]);
        g.drawRoundRect(left - this.width / constants[10] - constants[2],
                top - this.headHeight - constants[11] + this.popOffset - this.lines.length * constants[12] - constants[5],
                this.width + constants[2],
                (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        Sprites.drawFrame(g, constants[13], left - constants[14],
                top - this.headHeight - constants[11] + this.popOffset + constants[10], constants[1], constants[15]);
        for (int i = constants[1]; less(i, this.lines.length); i++) {
            Fonts.text.drawString(g, this.lines[i], left,
                    top - this.headHeight - constants[11] + this.popOffset + i * constants[12]
                    - this.lines.length * constants[12] - constants[16], constants[10]);
        }
    }

    private static boolean greater(int i, int i2) {
        return i > i2;
    }

    public static void reset() {
        shared = null;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean same(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean atLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean less(int i, int i2) {
        return i < i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }
}
