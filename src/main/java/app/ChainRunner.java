/*
 * Runs three checks in order. Each check reads a slot of FlagHolder.flags, chosen through the
 * constants table, or a FlagHolder binding. When a check passes, it writes that flag slot, the
 * shared state field and FlagHolder.updated, then toggles a target. For the second and third
 * checks, the target comes from ViewState.get() when its enabled field is set, and otherwise from
 * this class's own field.
 */
package app;

public class ChainRunner {

    private static int[] constants;

    public void run() {
        // The flag at index constants[3] is tested here and then rewritten below from
        // constants[4].
        if (!isUnset(FlagHolder.flags[constants[3]] ? 1 : 0)
                || isSet(isTriggered(FlagHolder.bindings.first) ? 1 : 0)) {
            FlagHolder.flags[constants[3]] = constants[4] != 0;
            state = constants[5];
            FlagHolder.updated = constants[4] != 0;
            if (isNotNull(firstTarget)) {
                firstTarget.toggle();
            }
        }
        if (!isUnset(FlagHolder.flags[constants[6]] ? 1 : 0)
                || isSet(isTriggered(FlagHolder.bindings.second) ? 1 : 0)) {
            FlagHolder.flags[constants[6]] = constants[4] != 0;
            state = constants[5];
            FlagHolder.updated = constants[4] != 0;
            if (isSet(ViewState.get().enabled ? 1 : 0)) {
                if (isNotNull(ViewState.get().secondTarget)) {
                    ViewState.get().secondTarget.toggle();
                    "".length();
                    if ((0x9d ^ 0x99) <= "   ".length()) {
                        return;
                    }
                }
            } else if (isNotNull(secondTarget)) {
                secondTarget.toggle();
            }
        }
        if (!isUnset(FlagHolder.flags[constants[7]] ? 1 : 0)
                || isSet(isTriggered(FlagHolder.bindings.third) ? 1 : 0)) {
            FlagHolder.flags[constants[7]] = constants[4] != 0;
            state = constants[5];
            FlagHolder.updated = constants[4] != 0;
            if (isSet(ViewState.get().enabled ? 1 : 0)) {
                if (isNotNull(ViewState.get().thirdTarget)) {
                    ViewState.get().thirdTarget.toggle();
                    return;
                }
            } else if (isNotNull(thirdTarget)) {
                thirdTarget.toggle();
            }
        }
    }

    /**
     * Compares references with != rather than equals, so two equal but distinct objects count as
     * different.
     */
    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }
}
