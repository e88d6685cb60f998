package app.tables2;

// Part 4 of 6 of a larger class. It holds the flag-driven checks that read and
// update the shared flags and trigger the bound actions.
// Members used here but declared in other parts:
//   private static boolean isFlagged(int i)
//   private static boolean isTrue(int i)
//   private static boolean isPresent(Object o)
public class Runner {
    /**
     * Entries 3, 6 and 7 select each binding's flag slot, entry 4 the value written to the flag
     * and the active state, and entry 5 the cooldown.
     */
    private static int[] ConstantTable1;

    /**
     * The three bindings run in order and several can fire in one call. A block is skipped only
     * when isFlagged gives true and isTrue gives false.
     */
    public void checkToggles() {
        // First binding: reset its flag and the shared state, then trigger the first action.
        if (!isFlagged(SharedState.flagBits[ConstantTable1[3]]
                ? 1 : 0)
                || isTrue(isPressed(SharedState.bindings.firstBinding)
                ? 1 : 0)) {
            SharedState.flagBits[ConstantTable1[3]] = ConstantTable1[4]
                    != 0;
            // Cooldown and active state are set before the action runs, so the action already sees
            // them.
            cooldown = ConstantTable1[5];
            SharedState.active = ConstantTable1[4]
                    != 0;
            if (isPresent(firstAction)) {
                firstAction.trigger();
            }
        }
        // Second binding: in alternate mode the module's second target is triggered instead.
        if (!isFlagged(SharedState.flagBits[ConstantTable1[6]]
                ? 1 : 0)
                || isTrue(isPressed(SharedState.bindings.secondBinding)
                ? 1 : 0)) {
            SharedState.flagBits[ConstantTable1[6]] = ConstantTable1[4]
                    != 0;
            cooldown = ConstantTable1[5];
            SharedState.active = ConstantTable1[4]
                    != 0;
            if (isTrue(Modules.get().alternate
                    ? 1 : 0)) {
                if (isPresent(Modules.get().secondTarget)) {
                    Modules.get().secondTarget
                            .trigger();
                    "".length();
                    // 0x9d ^ 0x99 is 4, so this never returns
                    if ((0x9d ^ 0x99) <= "   ".length()) {
                        return;
                    }
                }
            } else if (isPresent(secondAction)) {
                secondAction.trigger();
            }
        }
        // Third binding: in alternate mode the module's first target is triggered instead.
        if (!isFlagged(SharedState.flagBits[ConstantTable1[7]]
                ? 1 : 0)
                || isTrue(isPressed(SharedState.bindings.thirdBinding)
                ? 1 : 0)) {
            SharedState.flagBits[ConstantTable1[7]] = ConstantTable1[4]
                    != 0;
            cooldown = ConstantTable1[5];
            SharedState.active = ConstantTable1[4]
                    != 0;
            // Alternate mode is read again here, so a change made by the second block's trigger
            // applies to this block.
            if (isTrue(Modules.get().alternate
                    ? 1 : 0)) {
                if (isPresent(Modules.get().firstTarget)) {
                    Modules.get().firstTarget
                            .trigger();
                    return;
                }
            } else if (isPresent(thirdAction)) {
                thirdAction.trigger();
            }
        }
    }

    /**
     * This compares references, so equal but distinct objects differ, and two nulls do not.
     */
    private static boolean differs(Object first, Object second) {
        return first != second;
    }
}
