/*
 * A two-field entry form drawn at the foot of the screen, under a wrapped message, with a caption
 * before each field. setLabels sets the layout and captions and must run before compute, because
 * compute wraps the message using the margin that setLabels stores. compute then fills in the
 * message and soft-key widgets and makes this the current form. Each onUpdate moves the selection
 * between the two fields by key or tap, and onAttach draws the message, captions and fields.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class ByteCodec
extends FormBase
implements Listener {
    /**
     * Layout and key-index table, filled by initConstants from the static initializer; every
     * member below reads it.
     */
    private static int[] constants22;

    /**
     * Number of wrapped message lines; it sets the height of the text box in onAttach.
     */
    private int depth;

    /**
     * 0 selects the first field (label), 1 selects the second (menu).
     */
    private int state;

    private String[] lines;

    /**
     * Left margin in pixels: 40, or 10 on screens 176 pixels wide or less.
     */
    private int index;

    /**
     * Pixel width of the wider caption, so both fields start at the same x.
     */
    private int count;

    public Label label;

    public Label menu;

    @Override
    public final void onEvent(final int now,
                              final Object tag) {}

    @Override
    public final void onStep(final int now) {
    if (isZero(this.state)) {
    this.label.onStep(now);
    } else {
    this.menu.onStep(now);
    }
    super.onStep(now);
    }

    /**
     * state starts at 0, so the first field is selected until a key or tap changes it.
     */
    public ByteCodec() {
    new Widget("", ByteCodec.constants22[0], null);
    this.label = new Label();
    this.menu = new Label();
    }

    public final void compute(final String name,
                              final Widget view,
                              final Widget vFlag,
                              final int x, final int y) {
    this.label.setText("");
    this.label.setLabel(x);
    this.menu.setText("");
    this.menu.setLabel(y);
    // Wrap width is the screen width less three margins; for example, width 240 with margin 40
    // gives 120. Before setLabels runs, the margin is 0 and the full width is used.
    this.lines = TextEngine.current.splitLines(name, AppState.screenWidth - this.index * ByteCodec.constants22[10]);
    // Logs the wrapped line count to standard output.
    this.depth = TextEngine.current.wrap(name, AppState.screenWidth - this.index * ByteCodec.constants22[10]).size();
    System.out.println(String.valueOf(new StringBuilder().append("line value:").append(this.depth)));
    leftWidget = view;
    rightWidget = vFlag;
    AppState.currentForm = this;
    }

    @Override
    public final void onUpdate() {
    // Key slot 2 selects the first field and key slot 8 the second; if both are down, the second
    // wins because its check runs last.
    if (isNonZero(AppState.keys[ByteCodec.constants22[5]] ? 1 : 0)) {
    this.state = ByteCodec.constants22[2];
    }
    if (isNonZero(AppState.keys[ByteCodec.constants22[15]] ? 1 : 0)) {
    this.state = ByteCodec.constants22[8];
    }
    if (isZero(this.state)) {
    this.label.selected = ByteCodec.constants22[8] != 0;
    this.menu.selected = ByteCodec.constants22[2] != 0;
    activeWidget = this.label.widget;
    this.label.refresh();
    } else {
    this.label.selected = ByteCodec.constants22[2] != 0;
    this.menu.selected = ByteCodec.constants22[8] != 0;
    activeWidget = this.menu.widget;
    this.menu.refresh();
    }
    // a pointer tap on a field selects it
    if (isNonZero(AppState.touchEnabled ? 1 : 0)
    && isNonZero(AppState.touchDown ? 1 : 0)
    && isNonZero(AppState.touchUp ? 1 : 0)) {
    if (isNonZero(AppState.isPointerIn(this.label.x, this.label.y, this.label.width, this.label.height) ? 1 : 0)) {
    this.state = ByteCodec.constants22[2];
    }
    if (isNonZero(AppState.isPointerIn(this.menu.x, this.menu.y, this.menu.width, this.menu.height) ? 1 : 0)) {
    this.state = ByteCodec.constants22[8];
    }
    }
    if (notNull(leftWidget)) {
    // Soft keys are placed around the screen centre, 26 pixels above the bottom: left at half
    // width minus 160, right at minus 35, active at plus 88.
    leftWidget.posX = AppState.screenWidth / ByteCodec.constants22[5] - ByteCodec.constants22[16];
    leftWidget.posY = AppState.screenHeight - ByteCodec.constants22[17];
    }
    if (notNull(rightWidget)) {
    rightWidget.posX = AppState.screenWidth / ByteCodec.constants22[5] - ByteCodec.constants22[18];
    rightWidget.posY = AppState.screenHeight - ByteCodec.constants22[17];
    }
    if (notNull(activeWidget)) {
    activeWidget.posX = AppState.screenWidth / ByteCodec.constants22[5] + ByteCodec.constants22[19];
    activeWidget.posY = AppState.screenHeight - ByteCodec.constants22[17];
    }
    super.onUpdate();
    }

    public final void setLabels(final String first,
                                final String second) {
    // For example, captions 30 and 50 pixels wide on a 240-pixel screen give count 50, margin 40,
    // field x 100 and field width 240 - 80 - 50 - 20 = 90.
    int widest;
    // captions are aligned after the wider of the two
    if (lessOrEqual(TextEngine.current.stringWidth(first), TextEngine.current.stringWidth(second))) {
    widest = TextEngine.current.stringWidth(second);
    } else {
    widest = TextEngine.current.stringWidth(first);
    }
    this.count = widest;
    this.index = ByteCodec.constants22[1];
    this.state = ByteCodec.constants22[2];
    if (lessOrEqual(AppState.screenWidth, ByteCodec.constants22[3])) {
    this.index = ByteCodec.constants22[4];
    }
    this.label.x = this.index + this.count + ByteCodec.constants22[4];
    // The first field sits one line plus 7 pixels above the second: 2*lineHeight + 50 against
    // lineHeight + 43 from the bottom.
    this.label.y = AppState.screenHeight - ByteCodec.constants22[5] * Metrics.lineHeight - ByteCodec.constants22[6];
    this.label.width = AppState.screenWidth - ByteCodec.constants22[5] * this.index - this.count - ByteCodec.constants22[7];
    this.label.height = Metrics.lineHeight + ByteCodec.constants22[5];
    this.label.selected = ByteCodec.constants22[8] != 0;
    this.label.text = first;
    this.menu.x = this.index + this.count + ByteCodec.constants22[4];
    this.menu.y = AppState.screenHeight - Metrics.lineHeight - ByteCodec.constants22[9];
    this.menu.width = AppState.screenWidth - ByteCodec.constants22[5] * this.index - this.count - ByteCodec.constants22[7];
    this.menu.height = Metrics.lineHeight + ByteCodec.constants22[5];
    this.menu.text = second;
    activeWidget = this.label.widget;
    }

    @Override
    public final void onAttach(final RenderContext view) {
    // The text box grows upward 13 pixels per wrapped line; with 2 lines its height is 80 + 26 =
    // 106 and its top is 26 pixels higher than with none.
    AppState.textBox.drawLines(view, this.index,
    AppState.screenHeight - ByteCodec.constants22[11]
    - Metrics.padding
    - this.depth
    * ByteCodec.constants22[12],
    ByteCodec.constants22[13] + this.depth
    * ByteCodec.constants22[12],
    this.lines,
    (Image) null);
    // Each caption, with ": " added, is drawn count + 5 pixels left of its field, so the wider
    // caption ends 5 pixels before the field.
    TextEngine.current.drawString(view, String.valueOf(new StringBuilder().append(this.label.text).append(": ")),
    this.label.x - this.count - ByteCodec.constants22[14],
    this.label.y + ByteCodec.constants22[5], ByteCodec.constants22[2]);
    this.label.draw(view);
    // Called with the whole screen rectangle between drawing the first field and the second
    // caption.
    view.close(ByteCodec.constants22[2],
    ByteCodec.constants22[2], AppState.screenWidth, AppState.screenHeight);
    TextEngine.current.drawString(view, String.valueOf(new StringBuilder().append(this.menu.text).append(": ")),
    this.menu.x - this.count - ByteCodec.constants22[14],
    this.menu.y + ByteCodec.constants22[5], ByteCodec.constants22[2]);
    this.menu.draw(view);
    super.onAttach(view);
    }

    private static void initConstants() {
        constants22 = new int[20];
        constants22[2] = 0;
        constants22[5] = 2;
        constants22[8] = 1;
        constants22[10] = 3;
        constants22[16] = 160;
        constants22[19] = 88;
        constants22[7] = 20;
        constants22[4] = 10;
        constants22[12] = 13;
        constants22[6] = 50;
        constants22[18] = 35;
        constants22[1] = 40;
        constants22[15] = 8;
        constants22[11] = 85;
        constants22[14] = 5;
        constants22[9] = 43;
        constants22[17] = 26;
        constants22[3] = 176;
        constants22[0] = 1000;
        constants22[13] = 80;
    }

            public static void cinitclone() {
                initConstants();
            }
    
            private static boolean lessOrEqual(int first, int second) {
                return first <= second;
            }
            
            private static boolean notNull(Object value) {
                return value != null;
            }
            
            private static boolean isZero(int value) {
                return value == 0;
            }
            
            private static boolean isNonZero(int value) {
                return value != 0;
            }
            
            static {
                // Registers the class with id 85 and then builds the table, which the constructor
                // needs.
                Static.regClass(85);
                cinitclone();
            }
            
            /**
             * Drops the table; cinitclone must rebuild it before the form is used again.
             */
            public static void clears() {
                constants22 = null;
            }   
              
}
