/*
 * Writes to a sink a block sized from Tables, a default node, then at most one node whose values
 * come, in priority order, from Settings.override, the enabled profile, or this class's own
 * fields.
 */
package app;

public class CodeWriter {
    /**
     * Must be set before emit runs, with at least five entries, since emit reads indexes 0 and 4.
     */
    private static int[] constantTable2;

    public void emit(Sink sink) {
        sink.emit(-sink.width(),
                -sink.height());
        sink.emitBlock(constantTable2[4],
                constantTable2[4],
                Tables.blockWidth,
                Tables.blockHeight
                        + constantTable2[0]);
        Node firstNode = Tables.defaultNode;
        Node.emit(sink);
        // Each matching branch returns, so an override hides the profile.
        if (isPresent(Settings.override)) {
            Node node = Tables.defaultNode;
            Node.emit(sink,
                    (Style) null,
                    Settings.override.value,
                    (Style) null);
            return;
        }
        if (checkFlag(Profile.get().enabled ? 1 : 0)) {
            Node node = Tables.defaultNode;
            Node.emit(sink,
                    Profile.get().primary,
                    Profile.get().detail,
                    Profile.get().secondary);
            return;
        }
        // If neither condition holds, only the block and default node are written.
        if (isAbsent(Tables.fallback)
                && hasValue(Tables.state.visible ? 1 : 0)) {
            Node node = Tables.defaultNode;
            // The class's own values go in a different order than the profile's.
            Node.emit(sink,
                    primary,
                    secondary,
                    detail);
        }
    }
}
