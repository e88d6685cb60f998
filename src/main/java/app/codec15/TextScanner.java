/*
 * Each step moves a row selection through Options.items from key input and wraps at both ends.
 * Depending on the selected row, it cycles a mode index over Options.modes or a value index over
 * one entry of Options.values. A click over the header strip resets the selection. The base step
 * then runs before Input is updated and cleared.
 */
package app.codec15;

public final class TextScanner extends BaseTextScanner implements TextScanListener {
    /**
     * scanStep reads every key code, step and offset from this shared array, so it must be filled
     * before the first call.
     */
    private static int[] constants;

    // Moves the selection with the keys, updates the entry for the selected row
    // and resets the selection when the header area is clicked.
    @Override
    public final void scanStep() {
        // The change to selection sits inside the condition, so through && short-circuiting it
        // happens only when the key test passes.
        if (isNonZero(Input.keys[constants[2]]
                ? 1 : 0)
                && isNegative(selection -= constants[7])) {
            selection = Options.items.length
                    - constants[7];
        }
        if (isNonZero(Input.keys[constants[25]]
                ? 1 : 0)
                && isAtLeast(selection += constants[7],
                Options.items.length)) {
            selection = constants[3];
        }
        // The controller state is saved before apply() runs, so savedState holds the state from
        // before the call.
        if (isZero(selection)) {
            savedState = controller.state;
            controller.apply();
        }
        if (isEqual(selection,
                constants[7])) {
            if (isNonZero(Input.keys[constants[19]]
                    ? 1 : 0)
                    && isNegative(modeIndex -= constants[7])) {
                modeIndex = Options.modes.length
                        - constants[7];
            }
            if (isNonZero(Input.keys[constants[26]]
                    ? 1 : 0)
                    && isGreater(modeIndex += constants[7],
                    Options.modes.length
                    - constants[7])) {
                modeIndex = constants[3];
            }
            savedState = null;
        }
        // Only the Options.values entry at index constants[3] bounds this wrap, whatever the mode
        // index is.
        if (isEqual(selection,
                constants[2])) {
            if (isNonZero(Input.keys[constants[19]]
                    ? 1 : 0)
                    && isNegative(valueIndex -= constants[7])) {
                valueIndex = Options.values[constants[3]].length
                        - constants[7];
            }
            if (isNonZero(Input.keys[constants[26]]
                    ? 1 : 0)
                    && isGreater(valueIndex += constants[7],
                    Options.values[constants[3]].length
                    - constants[7])) {
                valueIndex = constants[3];
            }
        }
        // This check comes after the row handling, so a click resets the selection only after this
        // step's row logic has already used the keyed value.
        if (isNonZero(Input.mouseClicked
                ? 1 : 0)
                && isNonZero(Input.isMouseOver(Layout.x
                + constants[27],
                Layout.y
                + constants[28],
                Layout.width
                - constants[27],
                BaseTextScanner.itemHeight)
                ? 1 : 0)) {
            selection = constants[3];
        }
        // The base step runs before Input.update and Input.clear, so it still sees this step's
        // input.
        super.scanStep();
        Input.update();
        Input.clear();
    }
}
