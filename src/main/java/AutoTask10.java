public class AutoTask10 extends AutoTask
{
    
    private static int[] codes;
    
    public AutoTask10() {
        super.reset();
    }
    
    /**
     * True only once the player's task id reaches codes[0], inclusive; below that the result is
     * false. codes needs at least three entries and me must be non-null before this runs, or the
     * reads throw.
     */
    public boolean isEnabled(final Char me) {
        int i;
        if (isAtLeast(me.taskId, codes[0])) {
            i = codes[1];
            "".length();
            if (null != null) {
                return "".length() != 0;
            }
        } else {
            i = codes[2];
        }
        // Only the low bit decides: fillValues sets codes[1] to 1, giving true, and codes[2] to 0,
        // giving false.
        return (i & 1) != 0;
    }
    
    @Override
    public String toString() {
        return "Auto nhiệm vụ 10";
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Inclusive bound, so a value equal to n2 counts as reaching it.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Replaces codes with a new 30-slot array each call, so any slot not assigned below reads as
     * 0.
     */
    private static void fillValues() {
        AutoTask10.codes = new int[30];
        AutoTask10.codes[0] = 0xaf ^ 0xb8 ^ (0x93 ^ 0x8d);
        AutoTask10.codes[1] = " ".length();
        AutoTask10.codes[2] = "".length();
        AutoTask10.codes[3] = "   ".length();
        AutoTask10.codes[4] = ~0x21 & 0x125ca72d;
        AutoTask10.codes[5] = -" ".length();
        AutoTask10.codes[6] = "  ".length();
        AutoTask10.codes[7] = 103 + 43 - 18 + 0 ^ 126 + 70 - 151 + 87;
        AutoTask10.codes[8] = 109 + 164 - 66 + 5 ^ 193 + 145 - 282 + 138;
        AutoTask10.codes[9] = -"  ".length();
        AutoTask10.codes[10] = 0x4d ^ 0x5a;
        AutoTask10.codes[11] = 0x26 ^ 0x33;
        AutoTask10.codes[12] = 0x8c ^ 0x9d;
        AutoTask10.codes[13] = 146 + 41 - -17 + 5;
        AutoTask10.codes[14] = 202 + 70 - 95 + 33;
        AutoTask10.codes[15] = 0x79 ^ 0x6d;
        AutoTask10.codes[16] = 163 + 177 - 219 + 90;
        AutoTask10.codes[17] = 77 + 91 - 115 + 136 ^ 11 + 101 - 22 + 49;
        AutoTask10.codes[18] = 25 + 133 - 60 + 52 ^ 35 + 116 - 123 + 112;
        AutoTask10.codes[19] = 0xdf ^ 0x98;
        AutoTask10.codes[20] = 7 ^ 2;
        AutoTask10.codes[21] = 0xbf ^ 0xb9;
        AutoTask10.codes[22] = 0xb1 ^ 0xb6;
        AutoTask10.codes[23] = 0x37 ^ 0xb ^ (0x7c ^ 0x48);
        AutoTask10.codes[24] = 0xd7 ^ 0xc2 ^ (0x12 ^ 0xd);
        AutoTask10.codes[25] = 0x33 ^ 0x5f ^ (0x27 ^ 0x40);
        AutoTask10.codes[26] = 131 + 85 - 41 + 13 ^ 9 + 27 - -112 + 28;
        AutoTask10.codes[27] = 0xd3 ^ 0xad ^ (0x3c ^ 0x4f);
        AutoTask10.codes[28] = 0x4b ^ 0x45;
        AutoTask10.codes[29] = 0x58 ^ 0x57;
    }
    
    @Override
    public final void update() {
        final Char me = Char.getInstance();
        // isEnabled's result reaches isNonZero as 1 or 0; a set result ends the run.
        final boolean finished = isNonZero(isEnabled(me) ? 1 : 0);

        if (finished) {
            GameScreen.addInfo("Xong");
            AutoManager.stopAuto();
        } else {
            GameScreen.refresh();
            byte taskMap = GameScreen.taskMapId();
            GameScreen.refresh();
            byte taskNpc = GameScreen.taskNpcId();

            // HP comes from a second Char.getInstance() call rather than from me, and is
            // checked after both reads.
            if (isNotPositive(Char.getInstance().hp)) {
                setActive(codes[2] != 0);

            } else if (isNull(me.task)) {
                if (notEqual(World.mapId, taskMap)) {
                    super.moveTo(taskMap, codes[2], codes[5], codes[5]);
                } else {
                    // Step-by-step sequence with a pause between requests
                    GameScreen.openMenu(codes[20]);
                    Service.getInstance().openMenu(codes[20]);
                    AutoManager.sleep(1000L);
                    Service.getInstance().sendCommand(codes[20], codes[1], codes[2]);
                    GameScreen.selectMenu(taskNpc, codes[2], codes[2]);
                    AutoManager.sleep(1000L);
                    Service.getInstance().menuAction(taskNpc, codes[2], codes[5]);
                    GameScreen.finishMenu();
                }
            } else if (isLessThan(me.task.index, me.task.steps.length - codes[1])) {
                runAuto(me, taskMap, taskNpc);
            } else if (notEqual(World.mapId, taskMap)) {
                super.moveTo(taskMap, codes[2], codes[5], codes[5]);
            } else {
                // Same sequence as the no-task branch above; change both together.
                GameScreen.openMenu(codes[20]);
                Service.getInstance().openMenu(codes[20]);
                AutoManager.sleep(1000L);
                Service.getInstance().sendCommand(codes[20], codes[1], codes[2]);
                GameScreen.selectMenu(taskNpc, codes[2], codes[2]);
                AutoManager.sleep(1000L);
                Service.getInstance().menuAction(taskNpc, codes[2], codes[5]);
                GameScreen.finishMenu();
            }
        }
    }

    /**
     * Only literal types 0 to 8 are handled. Any other task id, or a step no branch tests,
     * leaves the method with nothing sent.
     */
    public void runAuto(Char me, byte map, byte npc) {

        // Both conditions must hold to abort: a low task id and no saved account. The
        // user is told to add account info, and the auto is stopped so the step does not repeat.
        if(isLessThan(me.taskId, codes[3]) && isNull(AccountData.account))
        {
            GameScreen.addInfo("Vui lòng thêm thông tin trước khi auto nào");
            AutoManager.stopAuto();
            return;
        }
        // This reads the same task id as the guard above, so an id below codes[3] that
        // passes the guard still reaches dispatch here.
        int type = me.taskId;
        if (!notEqual(type, 0))
        {
            // npc is a signed byte. A negative value throws ArrayIndexOutOfBoundsException here
            // and in type 8.
            final String[][] entry = GameScreen.npcMenus[npc];

            // find the row whose name hashes to the expected value
            for(int i = codes[2]; isLessThan(i, entry.length); ++i)
            {
                final String name = entry[i][codes[2]];

                // The match is on hashCode alone, so a different name with the same hash also
                // matches. The first matching row wins, and a null name throws
                // NullPointerException.
                if (isNonZero(Integer.valueOf(codes[4]).equals(name.hashCode()) ? 1 : 0)) {
                    // This branch resets the menu choice before selecting. The type 8 search selects
                    // without resetting first.
                    GameScreen.resetMenu();
                    GameScreen.selectMenu(npc, i, codes[2]);
                    GameScreen.finishMenu();
                    return;
                }
            }

            // No row matched, so nothing is selected or finished.
            return;
        }
        if (!notEqual(type, 1))
        {
            // The tests run in order and the first equal value wins. If two constants hold the
            // same value, the later branch never runs. The same rule applies to every step chain
            // below.
            if (isZero(me.task.index)) {
                GameScreen.selectMenu(npc, codes[2], codes[2]);
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                Service.getInstance().menuAction(npc, codes[2], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[6])) {
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[3])) {
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[7])) {
                Service.getInstance().menuAction(npc, codes[2], codes[5]);
                GameScreen.finishMenu();
                return;
            }
        }
        else if (!notEqual(type, 2))
        {
            if (isZero(me.task.index)) {
                if (isNotNull(me.slots[codes[2]])) {
                    Service.getInstance().pickOption(codes[2]);
                }
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                // This pattern repeats in every branch that follows. If the current id already
                // equals the target, the state is set and the mobs at the saved X/Y pair are
                // attacked. Otherwise moveTo is called with the target, and nothing is attacked
                // on that call.
                if (isEqual(World.mapId, codes[8])) {
                    setState(codes[5]);
                    attack(codes[2], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[8], codes[9], codes[5], codes[5]);
                return;
            }
        }
        else if (!notEqual(type, 3))
        {
            // This use is issued before the step is checked, so it happens for every step in
            // type 3, including values no branch handles.
            if (isNotNull(AutoManager.target)) {
                Service.getInstance().useTarget(AutoManager.target, AutoManager.targetX, AutoManager.targetY);
            }
            if (isZero(me.task.index)) {
                // This blocks the calling thread for 2 seconds before anything is written.
                AutoManager.sleep(2000L);
                GameScreen.selectMenu(codes[7], codes[2], codes[2]);
                Service.getInstance().sendCommand(codes[0], codes[2], codes[3]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                if (isNotNull(me.slots[codes[2]])) {
                    Service.getInstance().pickOption(codes[2]);
                }
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[6])) {
                if (isEqual(World.mapId, codes[10])) {
                    setState(codes[5]);
                    attack(codes[1], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[10], codes[9], codes[5], codes[5]);
                return;
            }
            if (isEqual(me.task.index, codes[3])) {
                if (isEqual(World.mapId, codes[10])) {
                    setState(codes[5]);
                    attack(codes[6], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[10], codes[9], codes[5], codes[5]);
                return;
            }
        }
        else if (!notEqual(type, 4))
        {
            if (isZero(me.task.index)) {
                if (isEqual(World.mapId, codes[11])) {
                    setState(codes[5]);
                    attack(codes[5], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[11], codes[12], codes[5], codes[5]);
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                if (isEqual(World.mapId, codes[11])) {
                    setState(codes[13]);
                    attack(codes[3], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[11], codes[9], codes[5], codes[5]);
                return;
            }
            if (isEqual(me.task.index, codes[6])) {
                if (isEqual(World.mapId, codes[10])) {
                    setState(codes[14]);
                    attack(codes[7], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[10], codes[9], codes[5], codes[5]);
                return;
            }
        }
        else if (!notEqual(type, 5))
        {
            if (isZero(me.task.index)) {
                if (isEqual(World.mapId, codes[15])) {
                    setState(codes[5]);
                    attack(codes[3], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[15], codes[9], codes[5], codes[5]);
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                if (isEqual(World.mapId, codes[15])) {
                    setState(codes[16]);
                    attack(codes[17], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[15], codes[9], codes[5], codes[5]);
                return;
            }
        }
        else if (!notEqual(type, 6))
        {
            if (isZero(me.task.index)) {
                if (isEqual(World.mapId, codes[18])) {
                    setState(codes[5]);
                    attack(codes[5], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[18], codes[9], codes[5], codes[5]);
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                // These branches call the superclass moveTo directly and then block for 500
                // ms. No finishMenu follows.
                super.moveTo(codes[6], codes[9], codes[5], codes[5]);
                AutoManager.sleep(500L);
                return;
            }
            if (isEqual(me.task.index, codes[6])) {
                super.moveTo(codes[19], codes[9], codes[5], codes[5]);
                AutoManager.sleep(500L);
                return;
            }
            if (isEqual(me.task.index, codes[3])) {
                super.moveTo(codes[18], codes[9], codes[5], codes[5]);
                AutoManager.sleep(500L);
                return;
            }
        }
        else if (!notEqual(type, 7))
        {
            if (isZero(me.task.index)) {
                if (isEqual(World.mapId, codes[19])) {
                    setState(codes[5]);
                    attack(codes[5], findTarget(Char.targetX, Char.targetY));
                    return;
                }
                moveTo(codes[19], codes[9], codes[5], codes[5]);
                return;
            }
            if (isEqual(me.task.index, codes[1])) {
                // This is the only moveTo call in type 7 that uses the caller's map. It is
                // followed by a menu select, an action and a finish.
                super.moveTo(map, codes[12], codes[5], codes[5]);
                GameScreen.selectMenu(npc, codes[2], codes[2]);
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[6])) {
                Service.getInstance().menuAction(npc, codes[2], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[3])) {
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[7])) {
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[20])) {
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[21])) {
                GameScreen.selectMenu(npc, codes[2], codes[2]);
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[22])) {
                Service.getInstance().menuAction(npc, codes[2], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[23])) {
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[0])) {
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[24])) {
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[25])) {
                GameScreen.selectMenu(npc, codes[2], codes[2]);
                Service.getInstance().menuAction(npc, codes[2], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[26])) {
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[27])) {
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[28])) {
                Service.getInstance().menuAction(npc, codes[6], codes[5]);
                GameScreen.finishMenu();
                return;
            }
            if (isEqual(me.task.index, codes[29])) {
                Service.getInstance().menuAction(npc, codes[1], codes[5]);
                GameScreen.finishMenu();
                return;
            }
        }
        else if (!notEqual(type, 8))
        {
            // A nonzero step moves to map, then repeats the type 0 name search.
            // On a match it finishes the menu and then blocks for 1 second. A zero value falls to the
            // position check below.
            if (isNonZero(me.task.index))
            {
                super.moveTo(map, codes[9], codes[5], codes[5]);
                GameScreen.openMenu(npc);
                final String[][] entry = GameScreen.npcMenus[npc];
                for(int i = codes[2]; isLessThan(i, entry.length); ++i)
                {
                    final String name = entry[i][codes[2]];

                    if (isNonZero(Integer.valueOf(codes[4]).equals(name.hashCode()) ? 1 : 0)) {
                        GameScreen.selectMenu(npc, i, codes[2]);
                        GameScreen.finishMenu();
                        AutoManager.sleep(1000L);
                        return;
                    }
                }
                return;
            }
            if (isEqual(World.mapId, codes[18])) {
                setState(codes[5]);
                attack(codes[5], findTarget(Char.targetX, Char.targetY));
                return;
            }
            // On this path the menu is not finished after the move.
            moveTo(codes[18], codes[9], codes[5], codes[5]);
        }
    }

    /**
     * Calls fillValues. Run this before runAuto.
     */
    public static void cinitclone() {
        fillValues();
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * This drops the table. Any later runAuto fails until it is filled again.
     */
    public static void clears() {
        AutoTask10.codes = null;
    }

    static {
        Static.regClass(8);
        cinitclone();
    }
}
