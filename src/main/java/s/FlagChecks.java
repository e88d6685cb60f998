/*
 * Checks three flag slots in GlobalState against three keys of GlobalState.current. For each slot,
 * when isOff rejects the slot's value or isOn accepts check of its key, the code rewrites the
 * slot, resets cooldown, sets GlobalState.active and triggers a handler. The second and third
 * slots use Registry's handlers instead of the local ones while Registry is enabled.
 */
package s;

public class FlagChecks {
    /**
     * Entries 3, 6 and 7 pick the flag slots, entry 4 compared with zero gives the boolean written
     * back, and entry 5 is the cooldown value.
     */
    private static int[] constantTable;

    public void runChecks() {
        // Slot 3 is paired with the key second and the handler second.
        if (!isOff(GlobalState.flags[constantTable[3]]
                ? 1 : 0)
                || isOn(check(GlobalState.current.second)
                ? 1 : 0)) {
            GlobalState.flags[constantTable[3]] = constantTable[4]
                    != 0;
            cooldown = constantTable[5];
            GlobalState.active = constantTable[4]
                    != 0;
            if (isNotSame(second, null)) {
                second.trigger();
            }
        }
        if (!isOff(GlobalState.flags[constantTable[6]]
                ? 1 : 0)
                || isOn(check(GlobalState.current.first)
                ? 1 : 0)) {
            GlobalState.flags[constantTable[6]] = constantTable[4]
                    != 0;
            cooldown = constantTable[5];
            GlobalState.active = constantTable[4]
                    != 0;
            // While Registry is enabled, its first handler replaces the local first field.
            if (isOn(Registry.instance().enabled
                    ? 1 : 0)) {
                if (isNotSame(Registry.instance().first, null)) {
                    Registry.instance().first
                            .trigger();
                    "".length();
                    if ((0x9d ^ 0x99) <= "   ".length()) {
                        return;
                    }
                }
            } else if (isNotSame(first, null)) {
                first.trigger();
            }
        }
        if (!isOff(GlobalState.flags[constantTable[7]]
                ? 1 : 0)
                || isOn(check(GlobalState.current.third)
                ? 1 : 0)) {
            GlobalState.flags[constantTable[7]] = constantTable[4]
                    != 0;
            cooldown = constantTable[5];
            GlobalState.active = constantTable[4]
                    != 0;
            // Slot 7 makes the same choice with Registry's second handler, and returning after it
            // ends runChecks.
            if (isOn(Registry.instance().enabled
                    ? 1 : 0)) {
                if (isNotSame(Registry.instance().second, null)) {
                    Registry.instance().second
                            .trigger();
                    return;
                }
            } else if (isNotSame(third, null)) {
                third.trigger();
            }
        }
    }

    /**
     * Compares references only, not equals, so a call with null simply tests for a non-null
     * object.
     */
    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }
}
