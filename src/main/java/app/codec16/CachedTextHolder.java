package app.codec16;

/** Holds a pair of {@link CachedText} values. */
public final class CachedTextHolder {
    public CachedText second;
    public CachedText first = new CachedText();

    static {
        Static.regClass(21);
        cinitclone();
    }

    /**
     * Creates a holder for the two given values; {@link #second} is briefly
     * set to a fresh instance before being replaced.
     */
    public CachedTextHolder(CachedText packetReader,
            CachedText packetReader1) {
        second = new CachedText();
        // Arguments are stored as given, nulls included, replacing both defaults.
        first = packetReader;
        second = packetReader1;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
