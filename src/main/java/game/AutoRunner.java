/*
 * Runs one step of a scripted task for an NPC. runAuto checks that the task may run, then picks a
 * branch by info.mode and, within it, by info.state.step, and returns after that branch acts. A
 * branch either walks to a map, selects an entry in the NPC's menu, or sends a menu or service
 * action. Every map id, menu index, threshold and argument it uses is read from the static codes
 * array, so codes must be set before runAuto runs; clears() empties it. Menu entries are found by
 * comparing each label's hash with a stored code, not by the label text.
 */
package game;

/**
 * moveTo, travelTo, setStatus, makePoint, loadCodes and the comparison helpers (lessThan, atLeast,
 * isZero, isNonZero, isNull, notNull) are not declared here, so they come from AutoBase.
 */
public class AutoRunner extends AutoBase {
    /**
     * Integer table that runAuto indexes for all of its constants. It is null until assigned and
     * again after clears(); runAuto reads codes[3] in its first test, so calling it then throws
     * NullPointerException.
     */
    private static int[] codes;

    /**
     * Takes the first branch whose mode test and then step test pass, and returns after it acts.
     * mapId is where some branches walk before using the menu, and npcId indexes MenuStore.menus
     * and is passed to the menu calls. A mode that matches none of the tests below does nothing.
     */
    public void runAuto(TaskInfo info, byte mapId, byte npcId) {
        // The task is refused when lessThan(info.mode, codes[3]) holds and no "acc" preference is
        // stored. The user is shown a message and AutoControl.stop() is called before the method
        // ends.
        if (lessThan(info.mode, codes[3]) && isNull(Prefs.load("acc"))) {
            GameScreen.showMessage("Vui l\u00f2ng th\u00eam th\u00f4ng tin tr\u01b0\u1edbc khi auto n\u00e0o");
            AutoControl.stop();
            "".length();
            if (-(134 + 82 - 162 + 103 ^ 136 + 105 - 124 + 36) >= 0) {
                return;
            }
        } else {
            // Modes are tested one at a time in the nested notEqual chain below: 0 here, then the
            // values given by the string lengths and the XOR expressions. Each match lands in the
            // else branch of its own test, so the code for the first tested mode sits at the
            // bottom of the chain.
            int mode = info.mode;
            if (!notEqual(mode, "".length())) {
                // In mode 0 the entry is picked without moving. npcId is a byte, so a negative
                // value throws ArrayIndexOutOfBoundsException, and a null slot in MenuStore.menus
                // throws NullPointerException on menu.options.
                MenuData menu = MenuStore.menus[npcId];
                // The scan starts at row codes[2], and column codes[2] of each option row is taken
                // as that row's label.
                int index = codes[2];
                while (lessThan(index, menu.options.length)) {
                    String entry = menu.options[index][codes[2]];
                    // The label's String.hashCode is boxed and compared with codes[4] through
                    // Integer.equals, and the boolean result is passed to isZero as 1 or 0. Any
                    // label whose hash equals codes[4] counts as a match, whatever its text.
                    if (isZero(Integer.valueOf(codes[4]).equals(entry.hashCode()) ? 1 : 0)) {
                        // GameScreen.prepare() is called before the selection only in this mode;
                        // the similar scan further down calls openMenu instead.
                        GameScreen.prepare();
                        "".length();
                        // The first matching row is selected and the call ends, so later rows with
                        // the same hash are never used.
                        GameScreen.selectMenu(npcId, index, codes[2]);
                        Interaction.finish();
                        return;
                    }
                    index++;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                }
                // No row matched, so nothing is selected and nothing is finished.
                return;
            }
            if (notEqual(mode, " ".length())) {
                if (notEqual(mode, "  ".length())) {
                    if (notEqual(mode, "   ".length())) {
                        if (notEqual(mode, 0x9c ^ 0x98)) {
                            if (notEqual(mode, 0xbd ^ 0xb8)) {
                                if (notEqual(mode, 0x5a ^ 0x5c)) {
                                    if (notEqual(mode, 0xbd ^ 0xba)) {
                                        if (!notEqual(mode, 0x82 ^ 0x8a)) {
                                            // In this mode, a step that isZero accepts walks to
                                            // mapId, opens the NPC menu and picks the entry whose
                                            // hash matches. Any other step heads for map codes[18]
                                            // instead.
                                            if (isZero(info.state.step)) {
                                                // super.moveTo always runs AutoBase's version, while
                                                // the unqualified moveTo calls elsewhere would run
                                                // an override if a subclass declared one.
                                                super.moveTo(mapId, codes[9], codes[5], codes[5]);
                                                GameScreen.openMenu(npcId);
                                                MenuData menu = MenuStore.menus[npcId];
                                                int index = codes[2];
                                                while (lessThan(index, menu.options.length)) {
                                                    String entry = menu.options[index][codes[2]];
                                                    if (isZero(Integer.valueOf(codes[4]).equals(entry.hashCode()) ? 1 : 0)) {
                                                        GameScreen.selectMenu(npcId, index, codes[2]);
                                                        Interaction.finish();
                                                        // After this selection the routine also gets a 1000L
                                                        // pause, which mode 0 does not have.
                                                        AutoControl.pause(1000L);
                                                        return;
                                                    }
                                                    index++;
                                                    "".length();
                                                    if ("  ".length() <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                            // Arrival pattern, repeated in several modes. If
                                            // atLeast(World.mapId, target) passes, setStatus is
                                            // called and travelTo goes to the point built from
                                            // TaskInfo.savedX and savedY. Otherwise moveTo heads
                                            // for the target map and the method returns without
                                            // travelling.
                                            if (atLeast(World.mapId, codes[18])) {
                                                setStatus(codes[5]);
                                                boolean enabled = TaskInfo.autoEnabled;
                                                travelTo(codes[5], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                                return;
                                            }
                                            // This moveTo uses the same codes[9], codes[5],
                                            // codes[5] arguments as most of the other map moves.
                                            moveTo(codes[18], codes[9], codes[5], codes[5]);
                                            return;
                                        }
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        // Steps are tested in a fixed order and the first passing
                                        // test acts and returns. Reordering the tests changes
                                        // which action a step gets whenever more than one test
                                        // could pass.
                                        if (isNonZero(info.state.step)) {
                                            if (atLeast(World.mapId, codes[19])) {
                                                setStatus(codes[5]);
                                                boolean enabled = TaskInfo.autoEnabled;
                                                travelTo(codes[5], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                                return;
                                            }
                                            moveTo(codes[19], codes[9], codes[5], codes[5]);
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[1])) {
                                            // Only this threshold walks to mapId, here with
                                            // codes[12] as the second argument, and reselects row
                                            // codes[2] before its menuAction. Most later
                                            // thresholds send menuAction to npcId without moving.
                                            super.moveTo(mapId, codes[12], codes[5], codes[5]);
                                            GameScreen.selectMenu(npcId, codes[2], codes[2]);
                                            // menuAction gets npcId, an option index from codes
                                            // and codes[5]. Across the thresholds the option index
                                            // alternates between codes[1], codes[2] and codes[6].
                                            Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[6])) {
                                            Service.getInstance().menuAction(npcId, codes[2], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[3])) {
                                            Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[7])) {
                                            Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[20])) {
                                            Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[21])) {
                                            // This threshold and the codes[25] one also reselect
                                            // row codes[2] before sending their action.
                                            GameScreen.selectMenu(npcId, codes[2], codes[2]);
                                            Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[22])) {
                                            Service.getInstance().menuAction(npcId, codes[2], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[23])) {
                                            Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[0])) {
                                            Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[24])) {
                                            Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[25])) {
                                            GameScreen.selectMenu(npcId, codes[2], codes[2]);
                                            Service.getInstance().menuAction(npcId, codes[2], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[26])) {
                                            Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[27])) {
                                            Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        if (atLeast(info.state.step, codes[28])) {
                                            Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                        // If no threshold passes, the mode falls through to the
                                        // end of the method and nothing is done.
                                        if (atLeast(info.state.step, codes[29])) {
                                            Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                                            Interaction.finish();
                                            return;
                                        }
                                    }
                                } else {
                                    // Same arrival pattern as above, targeting map codes[18].
                                    if (isNonZero(info.state.step)) {
                                        if (atLeast(World.mapId, codes[18])) {
                                            setStatus(codes[5]);
                                            boolean enabled = TaskInfo.autoEnabled;
                                            travelTo(codes[5], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                            return;
                                        }
                                        moveTo(codes[18], codes[9], codes[5], codes[5]);
                                        return;
                                    }
                                    if (atLeast(info.state.step, codes[1])) {
                                        // These steps only move, to maps codes[6], codes[19] and
                                        // codes[18] in that order of tests. Each gives
                                        // AutoControl.pause 500L, and none calls
                                        // Interaction.finish().
                                        super.moveTo(codes[6], codes[9], codes[5], codes[5]);
                                        AutoControl.pause(500L);
                                        return;
                                    }
                                    if (atLeast(info.state.step, codes[6])) {
                                        super.moveTo(codes[19], codes[9], codes[5], codes[5]);
                                        AutoControl.pause(500L);
                                        return;
                                    }
                                    if (atLeast(info.state.step, codes[3])) {
                                        super.moveTo(codes[18], codes[9], codes[5], codes[5]);
                                        AutoControl.pause(500L);
                                        return;
                                    }
                                }
                            } else {
                                // The arrival here passes codes[3] to travelTo, where most arrival
                                // branches pass codes[5].
                                if (isNonZero(info.state.step)) {
                                    if (atLeast(World.mapId, codes[15])) {
                                        setStatus(codes[5]);
                                        boolean enabled = TaskInfo.autoEnabled;
                                        travelTo(codes[3], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                        return;
                                    }
                                    moveTo(codes[15], codes[9], codes[5], codes[5]);
                                    return;
                                }
                                if (atLeast(info.state.step, codes[1])) {
                                    if (atLeast(World.mapId, codes[15])) {
                                        // setStatus gets codes[16] and travelTo gets codes[17], so
                                        // this step arrives with values of its own even though it
                                        // checks the same map as the branch above.
                                        setStatus(codes[16]);
                                        boolean enabled = TaskInfo.autoEnabled;
                                        travelTo(codes[17], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                        return;
                                    }
                                    moveTo(codes[15], codes[9], codes[5], codes[5]);
                                    return;
                                }
                            }
                        } else {
                            if (isNonZero(info.state.step)) {
                                if (atLeast(World.mapId, codes[11])) {
                                    setStatus(codes[5]);
                                    boolean enabled = TaskInfo.autoEnabled;
                                    travelTo(codes[5], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                    return;
                                }
                                // This moveTo passes codes[12] as its second argument, where the
                                // step below passes codes[9] for the same map.
                                moveTo(codes[11], codes[12], codes[5], codes[5]);
                                return;
                            }
                            if (atLeast(info.state.step, codes[1])) {
                                if (atLeast(World.mapId, codes[11])) {
                                    // Once on map codes[11], status codes[13] is set and travelTo
                                    // gets codes[3].
                                    setStatus(codes[13]);
                                    boolean enabled = TaskInfo.autoEnabled;
                                    travelTo(codes[3], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                    return;
                                }
                                moveTo(codes[11], codes[9], codes[5], codes[5]);
                                return;
                            }
                            if (atLeast(info.state.step, codes[6])) {
                                // This step checks map codes[10], not codes[11], and uses
                                // codes[14] and codes[7] for status and travel.
                                if (atLeast(World.mapId, codes[10])) {
                                    setStatus(codes[14]);
                                    boolean enabled = TaskInfo.autoEnabled;
                                    travelTo(codes[7], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                    return;
                                }
                                moveTo(codes[10], codes[9], codes[5], codes[5]);
                                return;
                            }
                        }
                    } else {
                        // Any stored AutoControl.target is used, with its coordinates, before the
                        // step is checked, so it is sent whichever step branch follows.
                        if (notNull(AutoControl.target)) {
                            Service.getInstance().useTarget(AutoControl.target, AutoControl.targetX, AutoControl.targetY);
                        }
                        if (isNonZero(info.state.step)) {
                            // The routine waits 2000L, then selects row codes[2] of menu codes[7]
                            // rather than of npcId. It then sends a command built entirely from
                            // codes.
                            AutoControl.pause(2000L);
                            GameScreen.selectMenu(codes[7], codes[2], codes[2]);
                            Service.getInstance().sendCommand(codes[0], codes[2], codes[3]);
                            Interaction.finish();
                            return;
                        }
                        if (atLeast(info.state.step, codes[1])) {
                            // pickOption is sent only when the task has a target in slot codes[2].
                            // Interaction.finish() runs either way.
                            if (notNull(info.targets[codes[2]])) {
                                Service.getInstance().pickOption(codes[2]);
                            }
                            Interaction.finish();
                            return;
                        }
                        if (atLeast(info.state.step, codes[6])) {
                            // Both remaining steps check map codes[10] and differ only in the
                            // first argument to travelTo, codes[1] or codes[6].
                            if (atLeast(World.mapId, codes[10])) {
                                setStatus(codes[5]);
                                boolean enabled = TaskInfo.autoEnabled;
                                travelTo(codes[1], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                return;
                            }
                            moveTo(codes[10], codes[9], codes[5], codes[5]);
                            return;
                        }
                        if (atLeast(info.state.step, codes[3])) {
                            if (atLeast(World.mapId, codes[10])) {
                                setStatus(codes[5]);
                                boolean enabled = TaskInfo.autoEnabled;
                                travelTo(codes[6], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                                return;
                            }
                            moveTo(codes[10], codes[9], codes[5], codes[5]);
                            return;
                        }
                    }
                } else {
                    // Same option pick as in the mode above: sent only when slot codes[2] of
                    // info.targets is not null, and the step is finished regardless.
                    if (isNonZero(info.state.step)) {
                        if (notNull(info.targets[codes[2]])) {
                            Service.getInstance().pickOption(codes[2]);
                        }
                        Interaction.finish();
                        return;
                    }
                    if (atLeast(info.state.step, codes[1])) {
                        // Once on map codes[8], travelTo gets codes[2]; otherwise moveTo heads for
                        // codes[8].
                        if (atLeast(World.mapId, codes[8])) {
                            setStatus(codes[5]);
                            boolean enabled = TaskInfo.autoEnabled;
                            travelTo(codes[2], makePoint(TaskInfo.savedX, TaskInfo.savedY));
                            return;
                        }
                        moveTo(codes[8], codes[9], codes[5], codes[5]);
                        return;
                    }
                }
            } else {
                // Mode 1 never moves. Every step sends a menuAction to npcId, and only the first
                // also reselects row codes[2] first.
                if (isNonZero(info.state.step)) {
                    GameScreen.selectMenu(npcId, codes[2], codes[2]);
                    Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                    Interaction.finish();
                    return;
                }
                if (atLeast(info.state.step, codes[1])) {
                    Service.getInstance().menuAction(npcId, codes[2], codes[5]);
                    Interaction.finish();
                    return;
                }
                if (atLeast(info.state.step, codes[6])) {
                    Service.getInstance().menuAction(npcId, codes[1], codes[5]);
                    Interaction.finish();
                    return;
                }
                if (atLeast(info.state.step, codes[3])) {
                    Service.getInstance().menuAction(npcId, codes[6], codes[5]);
                    Interaction.finish();
                    return;
                }
                // If none of these five thresholds passes, mode 1 ends without acting.
                if (atLeast(info.state.step, codes[7])) {
                    Service.getInstance().menuAction(npcId, codes[2], codes[5]);
                    Interaction.finish();
                    return;
                }
            }
        }
    }

    /**
     * Static set-up hook that delegates to loadCodes(). runAuto reads codes immediately, so codes
     * must be in place before the first runAuto call.
     */
    public static void cinitclone() {
        loadCodes();
    }

    /**
     * Plain int inequality used for every mode test in runAuto. A false result selects the else
     * branch that handles that mode.
     */
    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Releases the table. Until codes is set again, any runAuto call throws NullPointerException
     * at its first read of codes.
     */
    public static void clears() {
        codes = null;
    }
}
