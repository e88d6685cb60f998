package app;

public class ByteStreamHandler extends BaseStreamHandler {

    private static int[] isEqual4;

    @Override
    public final void execute() {
        final PacketReader reader = PacketReader.begin();
        // isComplete's result reaches hasFlag as 1 or 0; a set flag ends the run.
        final boolean hasFlag = hasFlag(isComplete(reader) ? 1 : 0);

        if (hasFlag) {
            Actions.showMessage("Xong");
            Runner.stop();
        } else {
            Actions.refresh();
            byte b = Actions.selectSlot();
            Actions.refresh();
            byte b1 = Actions.selectTargetSlot();

            // Flags come from a second PacketReader.begin() call rather than from reader, so they
            // are checked after both slot selections.
            if (isFlagSet(PacketReader.begin().flags)) {
                setActive(isEqual4[2] != 0);

            } else if (matches(reader.target)) {
                if (checkRange(State.slot, b)) {
                    super.copy(b, isEqual4[2], isEqual4[5], isEqual4[5]);
                } else {
                    // Step-by-step sequence with a pause between requests
                    Actions.open(isEqual4[20]);
                    Service.getInstance().request(isEqual4[20]);
                    Runner.sleep(1000L);
                    Service.getInstance().send(isEqual4[20], isEqual4[1], isEqual4[2]);
                    Actions.useSlot(b1, isEqual4[2], isEqual4[2]);
                    Runner.sleep(1000L);
                    Service.getInstance().sendSlot(b1, isEqual4[2], isEqual4[5]);
                    Display.reset();
                }
            } else if (compareRange(reader.target.index, reader.target.items.length - isEqual4[1])) {
                handle(reader, b, b1);
            } else if (checkRange(State.slot, b)) {
                super.copy(b, isEqual4[2], isEqual4[5], isEqual4[5]);
            } else {
                // Same sequence as the matching-target branch above; change both together.
                Actions.open(isEqual4[20]);
                Service.getInstance().request(isEqual4[20]);
                Runner.sleep(1000L);
                Service.getInstance().send(isEqual4[20], isEqual4[1], isEqual4[2]);
                Actions.useSlot(b1, isEqual4[2], isEqual4[2]);
                Runner.sleep(1000L);
                Service.getInstance().sendSlot(b1, isEqual4[2], isEqual4[5]);
                Display.reset();
            }
        }
    }

}
