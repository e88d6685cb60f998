/*
 * Sizes and positions the shared Layout panel from the display size, then places a text input and
 * four buttons relative to it, registering this screen as each button's listener. Every control
 * position is derived from Layout.left and Layout.top, so the layout branch must run before any
 * control is created.
 */
package gui;

public final class ArithmeticEvaluator extends BaseScreen implements ButtonListener {
    private static int[] constants17;

    public ArithmeticEvaluator() {
        // The layout is chosen from the display width
        if (compareValues(Display.width,
                constants17[0])) {
            // Here left comes from the width left over beside the panel, while top is a fixed
            // table entry; the else branch derives top from the leftover height as well.
            Layout.resize(constants17[0],
                    constants17[1]);
            Layout.left = (Display.width
                    - constants17[0]) / constants17[2];
            Layout.top = constants17[3];
            "".length();
            if (-" ".length() == "".length()) {
                throw null;
            }
        } else {
            Layout.resize(constants17[4],
                    constants17[5]);
            Layout.left = (Display.width
                    - constants17[4]) / constants17[2];
            Layout.top = (Display.height
                    - constants17[6]) / constants17[2];
        }
        mode = constants17[7];
        (textInput = new TextInput()).font = Assets.font;
        textInput.width = constants17[8];
        textInput.x = Layout.left
                + constants17[9];
        textInput.x = Layout.left
                + Layout.panelWidth
                / constants17[2]
                - textInput.width
                / constants17[2];
        textInput.y = Layout.top
                + constants17[10];
        if (compareValues(Display.width,
                constants17[0])) {
            // Width changes after x was computed from the earlier width, so the input's horizontal
            // position does not follow this change.
            textInput.width = constants17[11];
        }
        textInput.maxLength = constants17[12];
        textInput.focused = constants17[7]
                != 0;
        textInput.setCursorPosition(constants17[3]);
        mode = constants17[7];
        offset = constants17[3];
        firstIconButton = new Button(Assets.primaryLabel,
                this, constants17[13], null);
        secondIconButton = new Button(Assets.secondaryLabel,
                this, constants17[14], null);
        // Both lower buttons get the same x, computed from the panel width and the shared button
        // width; only their vertical offsets from Layout.top differ.
        upperButton = new Button("",
                this, constants17[15], null,
                Layout.left
                + Layout.panelWidth
                / constants17[2]
                - BaseScreen.buttonWidth
                / constants17[2],
                Layout.top
                + constants17[16] + constants17[17]);
        lowerButton = new Button("",
                this, constants17[18], null,
                Layout.left
                + Layout.panelWidth
                / constants17[2]
                - BaseScreen.buttonWidth
                / constants17[2],
                Layout.top
                + constants17[16] + constants17[16]);
        // Reads textInput.text once, so this field holds whatever the input contained at
        // construction.
        text = textInput.text;
    }
}
