/*
 * Runs one step of a slot-handling task. If the ready check passes, it logs and stops the
 * scheduler. Otherwise it reads two bytes through Logger, then branches on a reader's flag and
 * marker: set state, write through the base class, hand off to process, or run a timed select,
 * click, swap and move sequence that ends the session. Every index into the static codes table
 * needs that table set first, or the access throws.
 */
package task;

public class ChunkTask extends BaseTask {
    // Constant table, filled in elsewhere in the class
    private static int[] codes;

    @Override
    public final void run() {
        final PacketReader in = PacketReader.openReader();
        // isReady is turned into 1 or 0 for checkFlag.
        if (checkFlag(isReady(in) ? 1:0)) {
            Logger.log("Xong");
            Scheduler.stop();
        } else {
            Logger.update();
            final byte targetAddress = Logger.readByte();
            Logger.update();
            final byte subCounter = Logger.readByte2();
            // The flag comes from a newly opened reader, not from in.
            final int flag = PacketReader.openReader().flag;
            if (isSet(flag)) {
                setState(ChunkTask.codes[2] != 0);
            } else if (isEqual4(in.marker)) {
                // When Selection.id matches targetAddress, the write goes through the base class;
                // otherwise the slot sequence runs.
                if (matchesRange(Selection.id, targetAddress))
                    super.write(targetAddress, ChunkTask.codes[2], ChunkTask.codes[5], ChunkTask.codes[5]);
                else {
                    Logger.prepare(ChunkTask.codes[20]);
                    Controller.get().selectSlot(ChunkTask.codes[20]);
                    // Each one-second sleep blocks this thread between slot actions.
                    Scheduler.sleep(1000L);
                    Controller.get().clickSlot(ChunkTask.codes[20], ChunkTask.codes[1], ChunkTask.codes[2]);
                    Logger.swap(subCounter, ChunkTask.codes[2], ChunkTask.codes[2]);
                    Scheduler.sleep(1000L);
                    Controller.get().moveSlot(subCounter, ChunkTask.codes[2], ChunkTask.codes[5]);
                    Session.finish();
                }
            } else if (hasRange(in.marker.count, in.marker.items.length - ChunkTask.codes[1]))
                process(in, targetAddress, subCounter);
            else if (!matchesRange(Selection.id, targetAddress)) {
                Logger.prepare(ChunkTask.codes[20]);
                Controller.get().selectSlot(ChunkTask.codes[20]);
                Scheduler.sleep(1000L);
                Controller.get().clickSlot(ChunkTask.codes[20], ChunkTask.codes[1], ChunkTask.codes[2]);
                Logger.swap(subCounter, ChunkTask.codes[2], ChunkTask.codes[2]);
                Scheduler.sleep(1000L);
                Controller.get().moveSlot(subCounter, ChunkTask.codes[2], ChunkTask.codes[5]);
                Session.finish();
            } else super.write(targetAddress, ChunkTask.codes[2], ChunkTask.codes[5], ChunkTask.codes[5]);
        }
    }
}
