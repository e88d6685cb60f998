public final class ListMenu {
    private static int[] constants;
    private ValueHolder initialValue = new ValueHolder(Configuration.DEFAULT,
            ListMenu.constants[1]);
    private ConfigHolder configHolder;
    private static int[] states;
    private int counter;
    private int state;
    private ValueHolder currentValue;
    private int position;
    private int limit;

    static {
        Static.regClass(93);
        // This must run before any instance is created, because the field initializer for
        // initialValue reads constants[1].
        cinitclone();
    }

    // Compares the last entry of the state table against the current state or the limit,
    // depending on the active flag.
    private boolean checkState() {
        int i;
        // Because && binds tighter than ||, either pair of conditions on its own selects
        // constants[3].
        if (checkPrimary(active
                ? 1 : 0)
                && !matchesState(states[states.length
                - constants[3]],
                state)
                || checkSecondary(active
                ? 1 : 0)
                && matchesLimit(states[states.length
                - constants[3]],
                Limits.MAXIMUM)) {
            i = constants[3];
            "".length();
            if ("".length() >= "   ".length()) {
                return "".length() != 0;
            }
        } else {
            i = constants[1];
        }
        // The result is true only when the chosen constant is odd.
        return (i & 1) != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }
}
