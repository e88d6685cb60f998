/*
 * Keeps up to three Stream references and works them against shared static state in InputState and
 * Selection. reset checks each non-null stream's key slot or selection, rewrites the shared input
 * flags and flushes that stream, then refreshes InputState. apply resets the context's translation
 * and clip before painting, and dispatch turns an input code into key-slot writes. Every slot
 * index and flag value comes from constants36, a static table that the static initializer builds
 * through cinitclone and clears discards.
 */
package core;

/**
 * Subclasses share the three package-private stream fields, and any of them may be null: reset
 * checks each one, while apply passes them on to Painter.paintAll as they are.
 */
public abstract class AbstractCodec {
    Stream buffer;
    Stream secondaryStream;
    /**
     * Eight-entry lookup table that supplies every array index, flag value and selection value the
     * instance methods use; it is null until the static initializer finishes and again after
     * clears.
     */
    private static int[] constants36;
    Stream primaryStream;

    static {
        Static.regClass(15);
        // The table is built only after Static.regClass returns, so nothing in that call can rely
        // on constants36 being set.
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Fills slots 0 to 7 in order; slot 7, the negated length of a one-character string, is the
     * negative value reset stores into Selection.selectedIndex.
     */
    private static void initConstants() {
        int index = 0;
        constants36 = new int[8];
        constants36[index++] = "".length();
        // Taking index++ into value first still writes the next slot in sequence, so the two
        // assignment forms give the same ordering.
        int value = index++;
        constants36[value] = "  ".length();
        constants36[index++] = " ".length();
        value = index++;
        constants36[value] = 0x2c ^ 0x24;
        value = index++;
        constants36[value] = 0xa8 ^ 0xa4;
        constants36[index++] = 0x8b ^ 0x86;
        constants36[index++] = 0x5c ^ 0x59;
        constants36[index] = -" ".length();
    }

    /**
     * Streams are handled in a fixed order, primary, buffer, then secondary, checking key slots 6,
     * 4 and 5; InputState.refresh and finishUpdate run at the end even when every stream is null
     * or nothing matched.
     */
    public void reset() {
        if (isNotNull(this.primaryStream)) {
            // A stream is handled when its key slot is set or Selection reports it as selected;
            // either condition on its own is enough.
            if (!isZero(InputState.keyPressed[constants36[6]] ? 1 : 0) || isNonZero(Selection.isSelected(this.primaryStream) ? 1 : 0)) {
                InputState.keyPressed[constants36[6]] = constants36[0] != 0;
                InputState.actionPending = constants36[0] != 0;
                Selection.selectedIndex = constants36[7];
                InputState.selectPending = constants36[0] != 0;
                if (isNotNull(this.primaryStream)) {
                    this.primaryStream.flush();
                }
                // Writing selectedIndex again after the flush means it ends at slot 7's value
                // whatever the flush left there.
                Selection.selectedIndex = constants36[7];
            }
        }
        if (isNotNull(this.buffer)) {
            if (!isZero(InputState.keyPressed[constants36[4]] ? 1 : 0) || isNonZero(Selection.isSelected(this.buffer) ? 1 : 0)) {
                InputState.keyPressed[constants36[4]] = constants36[0] != 0;
                InputState.actionPending = constants36[0] != 0;
                Selection.selectedIndex = constants36[7];
                InputState.selectPending = constants36[0] != 0;
                if (isNotNull(this.buffer)) {
                    this.buffer.flush();
                }
                Selection.selectedIndex = constants36[7];
            }
        }
        // Same steps as the two blocks above, except that selectPending is written before
        // selectedIndex, which makes no difference within this method.
        if (isNotNull(this.secondaryStream)) {
            if (!isZero(InputState.keyPressed[constants36[5]] ? 1 : 0) || isNonZero(Selection.isSelected(this.secondaryStream) ? 1 : 0)) {
                InputState.keyPressed[constants36[5]] = constants36[0] != 0;
                InputState.actionPending = constants36[0] != 0;
                InputState.selectPending = constants36[0] != 0;
                Selection.selectedIndex = constants36[7];
                if (isNotNull(this.secondaryStream)) {
                    this.secondaryStream.flush();
                }
                Selection.selectedIndex = constants36[7];
            }
        }
        // Runs after all three streams so that InputState sees the flags as they stand once every
        // flush is done.
        InputState.refresh();
        InputState.finishUpdate();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public void apply(RenderContext context) {
        // Shifting by the negated current offsets comes first, so the clip set next is placed in
        // the coordinates left after this translation.
        context.translate(-context.getOffsetX(), -context.getOffsetY());
        // The clip starts at the table's first entry on both axes and covers InputState.width by
        // InputState.height.
        context.setClip(constants36[0], constants36[0], InputState.width, InputState.height);
        Painter painterBefore = InputState.painter;
        Painter.paint(context);
        Painter painterAfter = InputState.painter;
        // Painter.paint runs first, then the streams are painted together; null streams are passed
        // through unchecked.
        Painter.paintAll(context, this.buffer, this.primaryStream, this.secondaryStream);
    }

    /**
     * Public so the table can be rebuilt after clears has dropped it.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    // Marks the key slots belonging to an input code as held and pressed.
    public void dispatch(int command) {
        // Each matched code sets its own slots and returns; slots 5 and 6 are set by the codes
        // that reach the end (-22 and -7).
        boolean doReset = notEqual(command, -(0xe ^ 0x29));
        // doReset stays true while the code has matched nothing; a match writes the same flag into
        // keyDown and keyPressed for that code's slot and returns.
        if (doReset) {
            doReset = notEqual(command, -(0x8f ^ 0xa9));
            if (doReset) {
                doReset = notEqual(command, -(0xb2 ^ 0xa4));
                if (doReset) {
                    doReset = notEqual(command, -(0x60 ^ 0x75));
                    if (!doReset) {
                        InputState.keyDown[constants36[4]] = constants36[2] != 0;
                        InputState.keyPressed[constants36[4]] = constants36[2] != 0;
                        return;
                    } else {
                        doReset = notEqual(command, -(0x1f ^ 0x18));
                        if (doReset) {
                            doReset = notEqual(command, -(0x4e ^ 0x48));
                            if (doReset) {
                                doReset = notEqual(command, -(0x92 ^ 0x97));
                                if (!doReset) {
                                    InputState.keyDown[constants36[6]] = constants36[2] != 0;
                                    InputState.keyPressed[constants36[6]] = constants36[2] != 0;
                                    return;
                                }
                                doReset = notEqual(command, -"  ".length());
                                if (doReset) {
                                    // A match here sets slot 1 only.
                                    doReset = notEqual(command, -" ".length());
                                    if (doReset) {
                                        // A code that fails every test returns on one of the next
                                        // two returns without writing any slot.
                                        if (notEqual(command, 0x8b ^ 0x81)) {
                                            int localDoStuff0x = "".length();
                                            int localDoStuff0xLimit = 0x46 ^ 0x42;
                                            if (localDoStuff0x >= localDoStuff0xLimit) {
                                                return;
                                            }
                                            return;
                                        }
                                        InputState.keyDown[constants36[6]] = constants36[2] != 0;
                                        InputState.keyPressed[constants36[6]] = constants36[2] != 0;
                                        return;
                                    }
                                    InputState.keyDown[constants36[1]] = constants36[2] != 0;
                                    InputState.keyPressed[constants36[1]] = constants36[2] != 0;
                                    return;
                                }
                                InputState.keyDown[constants36[3]] = constants36[2] != 0;
                                InputState.keyPressed[constants36[3]] = constants36[2] != 0;
                                return;
                            }
                            InputState.keyDown[constants36[4]] = constants36[2] != 0;
                            InputState.keyPressed[constants36[4]] = constants36[2] != 0;
                            return;
                        }
                    }
                }
            } else {
                InputState.keyDown[constants36[1]] = constants36[2] != 0;
                InputState.keyPressed[constants36[1]] = constants36[2] != 0;
                return;
            }
        } else {
            InputState.keyDown[constants36[3]] = constants36[2] != 0;
            InputState.keyPressed[constants36[3]] = constants36[2] != 0;
            return;
        }
        // Only two codes get here: the third one tested, and the one tested right after the slot-4
        // match. These are the only matching paths with no return of their own.
        InputState.keyDown[constants36[5]] = constants36[2] != 0;
        InputState.keyPressed[constants36[5]] = constants36[2] != 0;
        InputState.keyDown[constants36[6]] = constants36[2] != 0;
        InputState.keyPressed[constants36[6]] = constants36[2] != 0;
    }

    /**
     * Drops the table, so reset, apply and dispatch throw NullPointerException at their first
     * table lookup until cinitclone fills it again.
     */
    public static void clears() {
        constants36 = null;
    }
}
