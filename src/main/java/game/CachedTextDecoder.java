package game;

/**
 * Menu screen: keys move selectedIndex over Options.entries and edit modeIndex or levelIndex for
 * the selected entry.
 */
public final class CachedTextDecoder extends BaseScreen implements Screen {
    private static int[] constants17;

    @Override
    public final void update() {
        // Up/down keys move the selection and wrap around the entry list
        if (isNonZero(Input.keys[constants17[2]]
                ? 1 : 0)
                && isNegative(selectedIndex -= constants17[7])) {
            // The subtraction runs only while the key is held, since && short-circuits, and a
            // negative result wraps to the end of the list.
            selectedIndex = Options.entries.length
                    - constants17[7];
        }
        if (isNonZero(Input.keys[constants17[25]]
                ? 1 : 0)
                && isGreaterOrEqual(selectedIndex += constants17[7],
                Options.entries.length)) {
            selectedIndex = constants17[3];
        }
        if (isZero(selectedIndex)) {
            // This runs on every frame the first row stays selected, not only when it becomes
            // selected.
            activeOption = menu.option;
            menu.select();
        }
        // Left/right keys change the value of the selected entry, wrapping at both ends
        if (isEqual(selectedIndex,
                constants17[7])) {
            if (isNonZero(Input.keys[constants17[19]]
                    ? 1 : 0)
                    && isNegative(modeIndex -= constants17[7])) {
                modeIndex = Options.modes.length
                        - constants17[7];
            }
            if (isNonZero(Input.keys[constants17[26]]
                    ? 1 : 0)
                    && isGreater(modeIndex += constants17[7],
                    Options.modes.length
                    - constants17[7])) {
                modeIndex = constants17[3];
            }
            // Leaving the first row clears activeOption.
            activeOption = null;
        }
        if (isEqual(selectedIndex,
                constants17[2])) {
            if (isNonZero(Input.keys[constants17[19]]
                    ? 1 : 0)
                    && isNegative(levelIndex -= constants17[7])) {
                // The level bound always comes from the same row of Options.levels, whatever
                // modeIndex is.
                levelIndex = Options.levels[constants17[3]].length
                        - constants17[7];
            }
            if (isNonZero(Input.keys[constants17[26]]
                    ? 1 : 0)
                    && isGreater(levelIndex += constants17[7],
                    Options.levels[constants17[3]].length
                    - constants17[7])) {
                levelIndex = constants17[3];
            }
        }
        // A click on the first row selects it
        if (isNonZero(Input.mouseClicked
                ? 1 : 0)
                && isNonZero(Input.isMouseOver(Layout.left
                + constants17[27],
                Layout.top
                + constants17[28],
                Layout.width
                - constants17[27],
                BaseScreen.rowHeight)
                ? 1 : 0)) {
            selectedIndex = constants17[3];
        }
        // Input advances only after every key and click check above has read this frame's state.
        super.update();
        Input.update();
        Input.endFrame();
    }
}
