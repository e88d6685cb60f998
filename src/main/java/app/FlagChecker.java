package app;

public class FlagChecker {
    
    private static int[] arr;
    
    // Reacts to each of three flag/binding pairs in turn.
    public void runChecks() {
        // Either condition alone enters the block: the flag at arr[3] being not clear, or a set
        // probe of firstKey.
        if (!isClear(state.flags[arr[3]] ? 1 : 0) || isSet(probe(state.values.firstKey) ? 1 : 0))
        {
            // The flag, pending and ready are reset from arr[4] and arr[5], the same entries all
            // three blocks use, so every block leaves this state alike.
            state.flags[arr[3]] = arr[4] != 0;
            pending = arr[5];
            state.ready = arr[4] != 0;
            if (isPresent(firstTarget))
            {
                firstTarget.activate();
            }
        }
        if (!isClear(state.flags[arr[6]] ? 1 : 0) || isSet(probe(state.values.secondKey) ? 1 : 0))
        {
            state.flags[arr[6]] = arr[4] != 0;
            pending = arr[5];
            state.ready = arr[4] != 0;
            // While the current session is active, this binding goes to the session's secondSlot;
            // secondTarget is used only when the session is inactive.
            if (isSet(Session.current().active ? 1 : 0))
            {
                if (isPresent(Session.current().secondSlot))
                {
                    Session.current().secondSlot.activate();
                    "".length();
                    if ((0x9D ^ 0x99) <= "   ".length()) {
                        return;
                    }
                }
            }
            else if (isPresent(secondTarget))
            {
                secondTarget.activate();
            }
        }
        if (!isClear(state.flags[arr[7]] ? 1 : 0) || isSet(probe(state.values.thirdKey) ? 1 : 0))
        {
            state.flags[arr[7]] = arr[4] != 0;
            pending = arr[5];
            state.ready = arr[4] != 0;
            // The session check works as in the second block, but here an active session routes to
            // firstSlot instead.
            if (isSet(Session.current().active ? 1 : 0))
            {
                if (isPresent(Session.current().firstSlot))
                {
                    Session.current().firstSlot.activate();
                    return;
                }
            }
            else if (isPresent(thirdTarget)) {
                thirdTarget.activate();
            }
        }
    }
    
    /**
     * The objects are compared by reference, so two equal but distinct objects count as different.
     */
    private static boolean isDifferent(final Object o, final Object o2) {
        return o != o2;
    }
}
