package app;

public class ConditionEvaluator {
    private static int[] constantTable2;

    // Decides from the pointer position over the on-screen slots and the input state whether the condition holds.
    public static boolean evaluate(Condition condition) {
        // A null condition gives the same result as the final fall-through.
        if (isNull(condition)) {
            return constantTable2[4] != 0;
        }
        // Only when both flags are set is the pointer ignored and the decision delegated to the
        // condition itself.
        if (isTrue(condition.enabled)
                && isTrue(condition.forced)) {
            return condition.evaluate();
        }
        if (isNotNull(Screen.layout)) {
            // The shift applies to the whole difference, since - binds tighter than >>. All three
            // regions share the same y, width and height and differ only in x.
            if (isNotNull(Screen.layout.primary)
                    && isTrue(Screen.isInRegion(Screen.width
                    - panelWidth
                    >> constantTable2[0],
                    Screen.height
                    - panelHeight
                    - constantTable2[3],
                    panelWidth,
                    panelHeight
                    + constantTable2[8]) ? 1 : 0)) {
                // The hovered slot is recorded before the press check, so hovering alone updates
                // it. When regions overlap, a later match overwrites an earlier one.
                hoveredSlot = constantTable2[0];
                if (isSame(condition,
                        Screen.layout.primary)
                        && isTrue(Screen.pressed
                        ? 1 : 0)
                        && isTrue(Screen.focused
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isNotNull(Screen.layout.secondary)
                    && isTrue(Screen.isInRegion(constantTable2[4],
                    Screen.height
                    - panelHeight
                    - constantTable2[3],
                    panelWidth,
                    panelHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSlot = constantTable2[4];
                if (isSame(condition,
                        Screen.layout.secondary)
                        && isTrue(Screen.pressed
                        ? 1 : 0)
                        && isTrue(Screen.focused
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // A hit in this region always returns, so nothing after it is checked.
            if (isNotNull(Screen.layout.tertiary)
                    && isTrue(Screen.isInRegion(Screen.width
                    - panelWidth,
                    Screen.height
                    - panelHeight
                    - constantTable2[3],
                    panelWidth,
                    panelHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSlot = constantTable2[9];
                // Java binds && before ||, so this reads as (different from both tertiary slots)
                // || not pressed || not focused, and any one of the three gives the miss result.
                if (isDifferent(condition,
                        Screen.layout.tertiary)
                        && !isSame(condition,
                        Slots.current().tertiary)
                        || !isTrue(Screen.pressed
                        ? 1 : 0)
                        || !isTrue(Screen.focused
                        ? 1 : 0)) {
                    return constantTable2[4] != 0;
                }
                return constantTable2[0] != 0;
            }
        } else {
            if (isSame(condition,
                    Screen.altLayout.primary)
                    && isTrue(Screen.isInRegion(constantTable2[4],
                    Screen.height
                    - panelHeight
                    - constantTable2[3],
                    panelWidth,
                    panelHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSlot = constantTable2[4];
                if (isTrue(Screen.pressed
                        ? 1 : 0)
                        && isTrue(Screen.focused
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isSame(condition,
                    Screen.altLayout.alternate)
                    && isTrue(Screen.isInRegion(Screen.width
                    - panelWidth,
                    Screen.height
                    - panelHeight
                    - constantTable2[3],
                    panelWidth,
                    panelHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSlot = constantTable2[9];
                if (isTrue(Screen.pressed
                        ? 1 : 0)
                        && isTrue(Screen.focused
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // An active overlay lets this region match whatever the condition is.
            if ((!isDifferent(condition,
                    Screen.altLayout.tertiary)
                    || isNotNull(Overlay.active))
                    && isTrue(Screen.isInRegion(Screen.width
                    - panelWidth
                    >> constantTable2[0],
                    Screen.height
                    - panelHeight
                    - constantTable2[3],
                    panelWidth,
                    panelHeight
                    + constantTable2[8]) ? 1 : 0)) {
                hoveredSlot = constantTable2[0];
                if (isTrue(Screen.pressed
                        ? 1 : 0)
                        && isTrue(Screen.focused
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
                return constantTable2[4] != 0;
            }
        }
        return constantTable2[4] != 0;
    }
}
