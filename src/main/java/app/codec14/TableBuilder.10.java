/*
 * Routes key input and drawing for up to three overlays held in the fields first, second and
 * third. dispatch turns a device key code into down and hit flags in Engine's key slot arrays.
 * build later reads the hit flags of slots 5, 12 and 13, or a pointer hit, to dismiss third, first
 * and second in that order, then has Engine process and reset the input. process resets the
 * surface's offset and clip and hands all three overlays to Engine.renderer. Every slot number and
 * flag value comes from the constants36 table, which the static initializer fills and clears
 * empties, so these calls need the table to be filled.
 */
package app.codec14;

public abstract class TableBuilder {
    /**
     * May be null, and build then skips it. Slot 12 dismisses it.
     */
    Overlay first;
    /**
     * May be null. Slot 13 dismisses it.
     */
    Overlay second;
    private static int[] constants36;
    /**
     * May be null. Slot 5 dismisses it, and build checks it before the other two.
     */
    Overlay third;

    static {
        // This runs before the table is filled, so anything regClass calls back into here finds
        // constants36 still null.
        Static.regClass(0xF);
        cinitclone();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants36() {
        // Entries 0 and 2 are compared with zero to give false and true. Entries 1, 3, 4, 5 and 6
        // are the slots 2, 8, 12, 13 and 5, and entry 7 is the empty pointer index -1.
        TableBuilder.constants36 = new int[0x8];
        TableBuilder.constants36[0] = 0;
        TableBuilder.constants36[1] = 2;
        TableBuilder.constants36[2] = 1;
        TableBuilder.constants36[3] = 8;
        TableBuilder.constants36[4] = 12;
        TableBuilder.constants36[5] = 13;
        TableBuilder.constants36[6] = 5;
        TableBuilder.constants36[7] = -1;
    }

    // Dismisses each overlay whose key slot was hit or that the pointer hit, then updates the input state.
    public void build() {
        // dispatch sets slot 5 for codes -5 and 10. A code such as -22 sets both 13 and 5, so in
        // one call this block dismisses third and the slot 13 block below dismisses second,
        // because this block clears only slot 5.
        if (isNotNull(this.third) && (!isZero(Engine.keysHit[TableBuilder.constants36[6]] ? 1 : 0) || isNonZero(Pointer.isHit(this.third) ? 1 : 0))) {
            // Clearing the hit flag, anyKeyDown and pointerPressed means the press that closed the
            // overlay is no longer flagged when processInput runs.
            Engine.keysHit[TableBuilder.constants36[6]] = TableBuilder.constants36[0] != 0;
            Engine.anyKeyDown = TableBuilder.constants36[0] != 0;
            Pointer.index = TableBuilder.constants36[7];
            Engine.pointerPressed = TableBuilder.constants36[0] != 0;
            if (isNotNull(this.third)) {
                this.third.dismiss();
            }
            // This is set again after dismiss, so the index is -1 on leaving the block whatever
            // dismiss did to it.
            Pointer.index = TableBuilder.constants36[7];
        }
        // dispatch sets slot 12 for codes -6 and -21.
        if (isNotNull(this.first) && (!isZero(Engine.keysHit[TableBuilder.constants36[4]] ? 1 : 0) || isNonZero(Pointer.isHit(this.first) ? 1 : 0))) {
            Engine.keysHit[TableBuilder.constants36[4]] = TableBuilder.constants36[0] != 0;
            Engine.anyKeyDown = TableBuilder.constants36[0] != 0;
            Pointer.index = TableBuilder.constants36[7];
            Engine.pointerPressed = TableBuilder.constants36[0] != 0;
            if (isNotNull(this.first)) {
                this.first.dismiss();
            }
            Pointer.index = TableBuilder.constants36[7];
        }
        // Only codes -7 and -22 set slot 13, and they also set slot 5, which third uses.
        if (isNotNull(this.second) && (!isZero(Engine.keysHit[TableBuilder.constants36[5]] ? 1 : 0) || isNonZero(Pointer.isHit(this.second) ? 1 : 0))) {
            Engine.keysHit[TableBuilder.constants36[5]] = TableBuilder.constants36[0] != 0;
            Engine.anyKeyDown = TableBuilder.constants36[0] != 0;
            Engine.pointerPressed = TableBuilder.constants36[0] != 0;
            Pointer.index = TableBuilder.constants36[7];
            if (isNotNull(this.second)) {
                this.second.dismiss();
            }
            Pointer.index = TableBuilder.constants36[7];
        }
        // This runs on every call, after all three checks, whether or not anything was dismissed.
        Engine.processInput();
        Engine.resetInput();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public void process(final Surface surface) {
        // The current offsets are passed negated, so a surface at (10, 4) gets translate(-10, -4)
        // before the full-screen clip is set.
        surface.translate(-surface.getTranslateX(), -surface.getTranslateY());
        // The clip spans 0,0 to Engine.width by Engine.height, after the offset reset above.
        surface.setClip(TableBuilder.constants36[0], TableBuilder.constants36[0], Engine.width, Engine.height);
        Engine.renderer.prepare(surface);
        // The overlays go in the order first, third, second, and any of them may be null here.
        Engine.renderer.drawOverlays(surface, this.first, this.third, this.second);
    }

    /**
     * The static initializer calls this, and calling it again after clears fills the table anew.
     */
    public static void cinitclone() {
        initConstants36();
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    // Maps a device key code onto the key slots.
    public void dispatch(final int n) {
        // Every handled code marks its slots as both down and hit, and unlisted codes change
        // nothing. Each branch returns after its own slots, so -2 sets slot 8. Codes -6 and -21
        // set 12, while -7 and -22 set 13 and 5.
        final int n2 = n;
        // The nested tests act as a switch on the code. The tests for -7 and -6 sit in the else
        // branch of the -21 test, so they run only when the code is neither -22 nor -21.
        if (notEqual(n2, -39)) {
            if (notEqual(n2, -38)) {
                if (notEqual(n2, -22)) {
                    if (!notEqual(n2, -21)) {
                        Engine.keysDown[TableBuilder.constants36[4]] = TableBuilder.constants36[2] != 0;
                        Engine.keysHit[TableBuilder.constants36[4]] = TableBuilder.constants36[2] != 0;
                        return;
                    }
                    else if (notEqual(n2, -7)) {
                        if (notEqual(n2, -6)) {
                            if (!notEqual(n2, -5)) {
                                Engine.keysDown[TableBuilder.constants36[6]] = TableBuilder.constants36[2] != 0;
                                Engine.keysHit[TableBuilder.constants36[6]] = TableBuilder.constants36[2] != 0;
                                return;
                            }
                            if (notEqual(n2, -2)) {
                                if (notEqual(n2, -1)) {
                                    // Code 10 sets slot 5, the same as -5.
                                    if (notEqual(n2, 10)) {
                                        return;
                                    }
                                    Engine.keysDown[TableBuilder.constants36[6]] = TableBuilder.constants36[2] != 0;
                                    Engine.keysHit[TableBuilder.constants36[6]] = TableBuilder.constants36[2] != 0;
                                    return;
                                }
                                // Code -1 sets slot 2.
                                Engine.keysDown[TableBuilder.constants36[1]] = TableBuilder.constants36[2] != 0;
                                Engine.keysHit[TableBuilder.constants36[1]] = TableBuilder.constants36[2] != 0;
                                return;
                            }
                            Engine.keysDown[TableBuilder.constants36[3]] = TableBuilder.constants36[2] != 0;
                            Engine.keysHit[TableBuilder.constants36[3]] = TableBuilder.constants36[2] != 0;
                            return;
                        }
                        Engine.keysDown[TableBuilder.constants36[4]] = TableBuilder.constants36[2] != 0;
                        Engine.keysHit[TableBuilder.constants36[4]] = TableBuilder.constants36[2] != 0;
                        return;
                    }
                }
            }
            else {
                // Code -38 sets slot 2.
                Engine.keysDown[TableBuilder.constants36[1]] = TableBuilder.constants36[2] != 0;
                Engine.keysHit[TableBuilder.constants36[1]] = TableBuilder.constants36[2] != 0;
                return;
            }
        }
        else {
            // Code -39 sets slot 8.
            Engine.keysDown[TableBuilder.constants36[3]] = TableBuilder.constants36[2] != 0;
            Engine.keysHit[TableBuilder.constants36[3]] = TableBuilder.constants36[2] != 0;
            return;
        }
        // Only -7 and -22 reach this tail.
        Engine.keysDown[TableBuilder.constants36[5]] = TableBuilder.constants36[2] != 0;
        Engine.keysHit[TableBuilder.constants36[5]] = TableBuilder.constants36[2] != 0;
        Engine.keysDown[TableBuilder.constants36[6]] = TableBuilder.constants36[2] != 0;
        Engine.keysHit[TableBuilder.constants36[6]] = TableBuilder.constants36[2] != 0;
    }

    /**
     * After this, build, process and any dispatch call with a handled code throw
     * NullPointerException until cinitclone fills the table again. For unlisted codes dispatch
     * only compares and returns.
     */
    public static void clears() {
        TableBuilder.constants36 = null;
    }
}
