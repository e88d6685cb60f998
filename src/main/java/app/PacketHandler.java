package app;

/**
 * Handles one incoming block. The int held in the buffer's size picks a branch from 0 to 8, and
 * the flags value picks the action inside that branch.
 */
public class PacketHandler extends BaseHandler {

    /**
     * Every access reads from this array. It must be filled before writeBlock runs. After clears()
     * it is null, and writeBlock then throws NullPointerException on its first line.
     */
    private static int[] constants;

    /**
     * Only literal types 0 to 8 are handled. Any other size, or a flags value no branch tests,
     * leaves the method with nothing sent or flushed.
     */
    public void writeBlock(PacketBuffer writer, byte mode, byte index) {

        // Both conditions must hold to abort: a small size and no "acc" account parameter. The
        // user is told to add account info, and the timer is stopped so the step does not repeat.
        if(lessThan(writer.size, constants[3]) && isNull(Account.getParam("acc")))
        {
            Messenger.sendMessage("Vui lòng thêm thông tin trước khi auto nào");
            Timer.stop();
            return;
        }
        // This reads the same size field as the guard above, so a size below constants[3] that
        // passes the guard still reaches dispatch here.
        int type = writer.size;
        if (!notEqual(type, 0))
        {
            // index is a signed byte. A negative value throws ArrayIndexOutOfBoundsException here
            // and in type 8.
            final Entry entry = Output.table[index];

            // find the row whose name hashes to the expected value
            for(int i = constants[2]; lessThan(i, entry.names.length); ++i)
            {
                final String name = entry.names[i][constants[2]];

                // The match is on hashCode alone, so a different name with the same hash also
                // matches. The first matching row wins, and a null name throws
                // NullPointerException.
                if (isNonZero(Integer.valueOf(constants[4]).equals(name.hashCode()) ? 1 : 0)) {
                    // This branch flushes Messenger before writing. The type 8 search writes
                    // without flushing first.
                    Messenger.flush();
                    Messenger.write(index, i, constants[2]);
                    Session.flush();
                    return;
                }
            }

            // No row matched, so nothing is written or flushed.
            return;
        }
        if (!notEqual(type, 1))
        {
            // The tests run in order and the first equal value wins. If two constants hold the
            // same value, the later branch never runs. The same rule applies to every flags chain
            // below.
            if (isZero(writer.flags.value)) {
                Messenger.write(index, constants[2], constants[2]);
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                Controller.getInstance().select(index, constants[2], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[6])) {
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[3])) {
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[7])) {
                Controller.getInstance().select(index, constants[2], constants[5]);
                Session.flush();
                return;
            }
        }
        else if (!notEqual(type, 2))
        {
            if (isZero(writer.flags.value)) {
                if (isNotNull(writer.slots[constants[2]])) {
                    Controller.getInstance().setMode(constants[2]);
                }
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                // This pattern repeats in every branch that follows. If the current id already
                // equals the target, the flag is written and the saved X/Y pair is packed and
                // pushed. Otherwise writeFields is called with the target, and nothing is pushed
                // on that call.
                if (isEqual(State.currentId, constants[8])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[2], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[8], constants[9], constants[5], constants[5]);
                return;
            }
        }
        else if (!notEqual(type, 3))
        {
            // This move is issued before flags is checked, so it happens for every flags value in
            // type 3, including values no branch handles.
            if (isNotNull(Timer.target)) {
                Controller.getInstance().moveTo(Timer.target, Timer.targetX, Timer.targetY);
            }
            if (isZero(writer.flags.value)) {
                // This blocks the calling thread for 2 seconds before anything is written.
                Timer.sleep(2000L);
                Messenger.write(constants[7], constants[2], constants[2]);
                Controller.getInstance().send(constants[0], constants[2], constants[3]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                if (isNotNull(writer.slots[constants[2]])) {
                    Controller.getInstance().setMode(constants[2]);
                }
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[6])) {
                if (isEqual(State.currentId, constants[10])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[1], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[10], constants[9], constants[5], constants[5]);
                return;
            }
            if (isEqual(writer.flags.value, constants[3])) {
                if (isEqual(State.currentId, constants[10])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[6], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[10], constants[9], constants[5], constants[5]);
                return;
            }
        }
        else if (!notEqual(type, 4))
        {
            if (isZero(writer.flags.value)) {
                if (isEqual(State.currentId, constants[11])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[5], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[11], constants[12], constants[5], constants[5]);
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                if (isEqual(State.currentId, constants[11])) {
                    writeFlag(constants[13]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[3], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[11], constants[9], constants[5], constants[5]);
                return;
            }
            if (isEqual(writer.flags.value, constants[6])) {
                if (isEqual(State.currentId, constants[10])) {
                    writeFlag(constants[14]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[7], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[10], constants[9], constants[5], constants[5]);
                return;
            }
        }
        else if (!notEqual(type, 5))
        {
            if (isZero(writer.flags.value)) {
                if (isEqual(State.currentId, constants[15])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[3], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[15], constants[9], constants[5], constants[5]);
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                if (isEqual(State.currentId, constants[15])) {
                    writeFlag(constants[16]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[17], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[15], constants[9], constants[5], constants[5]);
                return;
            }
        }
        else if (!notEqual(type, 6))
        {
            if (isZero(writer.flags.value)) {
                if (isEqual(State.currentId, constants[18])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[5], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[18], constants[9], constants[5], constants[5]);
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                // These branches call the superclass writeFields directly and then block for 500
                // ms. No Session flush follows.
                super.writeFields(constants[6], constants[9], constants[5], constants[5]);
                Timer.sleep(500L);
                return;
            }
            if (isEqual(writer.flags.value, constants[6])) {
                super.writeFields(constants[19], constants[9], constants[5], constants[5]);
                Timer.sleep(500L);
                return;
            }
            if (isEqual(writer.flags.value, constants[3])) {
                super.writeFields(constants[18], constants[9], constants[5], constants[5]);
                Timer.sleep(500L);
                return;
            }
        }
        else if (!notEqual(type, 7))
        {
            if (isZero(writer.flags.value)) {
                if (isEqual(State.currentId, constants[19])) {
                    writeFlag(constants[5]);
                    boolean enabled = PacketBuffer.enabled;
                    push(constants[5], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                    return;
                }
                writeFields(constants[19], constants[9], constants[5], constants[5]);
                return;
            }
            if (isEqual(writer.flags.value, constants[1])) {
                // This is the only writeFields call in type 7 that uses the caller's mode. It is
                // followed by a write, a select and a flush.
                super.writeFields(mode, constants[12], constants[5], constants[5]);
                Messenger.write(index, constants[2], constants[2]);
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[6])) {
                Controller.getInstance().select(index, constants[2], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[3])) {
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[7])) {
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[20])) {
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[21])) {
                Messenger.write(index, constants[2], constants[2]);
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[22])) {
                Controller.getInstance().select(index, constants[2], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[23])) {
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[0])) {
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[24])) {
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[25])) {
                Messenger.write(index, constants[2], constants[2]);
                Controller.getInstance().select(index, constants[2], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[26])) {
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[27])) {
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[28])) {
                Controller.getInstance().select(index, constants[6], constants[5]);
                Session.flush();
                return;
            }
            if (isEqual(writer.flags.value, constants[29])) {
                Controller.getInstance().select(index, constants[1], constants[5]);
                Session.flush();
                return;
            }
        }
        else if (!notEqual(type, 8))
        {
            // A nonzero flags value writes fields with mode, then repeats the type 0 name search.
            // On a match it flushes and then blocks for 1 second. A zero value falls to the
            // position check below.
            if (isNonZero(writer.flags.value))
            {
                super.writeFields(mode, constants[9], constants[5], constants[5]);
                Messenger.writeIndex(index);
                final Entry entry = Output.table[index];
                for(int i = constants[2]; lessThan(i, entry.names.length); ++i)
                {
                    final String name = entry.names[i][constants[2]];

                    if (isNonZero(Integer.valueOf(constants[4]).equals(name.hashCode()) ? 1 : 0)) {
                        Messenger.write(index, i, constants[2]);
                        Session.flush();
                        Timer.sleep(1000L);
                        return;
                    }
                }
                return;
            }
            if (isEqual(State.currentId, constants[18])) {
                writeFlag(constants[5]);
                boolean enabled = PacketBuffer.enabled;
                push(constants[5], pack(PacketBuffer.savedX, PacketBuffer.savedY));
                return;
            }
            // On this path nothing is flushed after the write.
            writeFields(constants[18], constants[9], constants[5], constants[5]);
        }
    }

    /**
     * Calls initTable. Run this before writeBlock.
     */
    public static void cinitclone() {
        initTable();
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * This drops the table. Any later writeBlock fails until it is filled again.
     */
    public static void clears() {
        constants = null;
    }
}
