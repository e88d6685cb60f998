/*
 * Keeps a named, positioned list of string entries in a CodecBuffer and appends split text to it,
 * either as plain pieces or as a c3@-tagged header followed by c0-prefixed pieces. Before each
 * append, the code checks three things: a pending flag is set in CodecState, the Controller's
 * owner is this object, and the pending count equals this list's last index. When all three hold,
 * it calls joinAll on CodecState.nextIndex() after appending. Every append ends by trimming the
 * list. The shared constants table is filled in the static initializer; clears nulls it, so
 * cinitclone must run again before any further append.
 */
package x;

public final class CodecSequence {
    public CodecBuffer buffer;
    public long seed;
    public int position;
    public String name;
    /**
     * Shared by all instances: slot 1 holds 1, slot 3 is the size cap of 50, and slots 2 and 4 are
     * the values passed to the splitter.
     */
    private static int[] constants4;

    static {
        Static.regClass(65);
        cinitclone();
    }

    // Keeps the sequence within its size limit.
    private void trimElements() {
        // Removes at index 1, so the first entry is kept and the oldest entry after it goes; for
        // example, 53 entries take three removals to reach 50.
        while (isGreater(this.buffer.size(), constants4[3])) {
            this.buffer.removeElementAt(constants4[1]);
        }
    }

    public static void clears() {
        CodecSequence.constants4 = null;
    }

    public static void cinitclone() {
        CodecSequence.initConstants();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public CodecSequence(final String name, final int position) {
        this.buffer = new CodecBuffer();
        this.seed = 0L;
        this.name = name;
        this.position = position;
    }

    public final void addCodec(final String s) {
        // The test below uses the size before anything is appended, so it matches the last
        // existing entry.
        int position = CodecSequence.constants4[0];
        // Set when this sequence is the current one and the pending index points at its last element.
        if (isNonZero(CodecState.hasPending ? 1 : 0) && isSame(Controller.getInstance().owner(), this)
                && isEqual(CodecState.pendingCount, this.buffer.size() - CodecSequence.constants4[1])) {
            position = CodecSequence.constants4[1];
        }
        // Each piece is appended unchanged and in split order.
        final CodecBuffer copyFrom = CodecTools.splitter.copyFrom(s, CodecSequence.constants4[4]);
        int n = CodecSequence.constants4[0];
        while (isLess(n, copyFrom.size())) {
            this.buffer.addElement(copyFrom.elementAt(n));
            ++n;
        }
        if (isNonZero(position)) {
            CodecState.nextIndex().joinAll();
        }
        this.trimElements();
    }

    public final void addPair(final String s, final String s2) {
        int position = CodecSequence.constants4[0];
        // Set when this sequence is the current one and the pending index points at its last element.
        if (isNonZero(CodecState.hasPending ? 1 : 0) && isSame(Controller.getInstance().owner(), this)
                && isEqual(CodecState.pendingCount, this.buffer.size() - CodecSequence.constants4[1])) {
            position = CodecSequence.constants4[1];
        }
        // The header goes in first so that the c0-prefixed pieces of s2 follow it directly.
        this.buffer.addElement(String.valueOf(new StringBuilder().append("c3@").append(s)));
        // Splits with 160, a different value from the 170 that addCodec passes.
        final CodecBuffer copyFrom = CodecTools.splitter.copyFrom(s2, CodecSequence.constants4[2]);
        int n = CodecSequence.constants4[0];
        while (isLess(n, copyFrom.size())) {
            this.buffer.addElement(String.valueOf(new StringBuilder().append("c0").append(copyFrom.elementAt(n))));
            ++n;
        }
        if (isNonZero(position)) {
            // Runs only after all new entries are added and before trimming.
            CodecState.nextIndex().joinAll();
        }
        this.trimElements();
    }

    private static void initConstants() {
        (CodecSequence.constants4 = new int[5])[0] = "".length();
        // The two XORs with 3 cancel, leaving 1.
        CodecSequence.constants4[1] = ("   ".length() ^ ("   ".length() ^ 1));
        CodecSequence.constants4[2] = 160;
        CodecSequence.constants4[3] = 50;
        CodecSequence.constants4[4] = 170;
    }
}
