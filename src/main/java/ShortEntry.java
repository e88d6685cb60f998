/**
 * Record of the short-keyed registry Decoder: stored under key, looked up for its value.
 */
public final class ShortEntry {
    public short key;
    public short value;
}
