/*
 * Records one game session: player, mode, level, speed, score and piece counts, with the start
 * time stamped when the object is built. A static lookup array filled at class load supplies
 * interim defaults to the constructor.
 */
package app.tables;

public final class Session {
    public short level;
    public short speed;
    public int score;
    public String timestamp;
    public PacketReader reader;
    public int pieceErasedCount;
    public int pieceDroppedCount;
    public long startTime;
    public byte gameType;
    private static int[] lookup;
    public String playerName = "";

    static {
        Static.regClass(76);
        cinitclone();
    }

    private static void initLookup() {
        lookup = new int[1];
        // Stores -1, the interim value for score and both piece counts.
        lookup[0] = -" ".length();
    }

    public static void cinitclone() {
        initLookup();
    }

    /**
     * Interim defaults are set first, then every field is overwritten from the arguments, so a
     * null reader argument leaves reader null. startTime is wall-clock milliseconds at
     * construction.
     */
    public Session(final String playerName, final byte gameType, final short level, final short speed, final int score, final String timestamp, final PacketReader reader, final int pieceErasedCount, final int pieceDroppedCount) {
        this.score = Session.lookup[0];
        this.timestamp = "";
        this.reader = new PacketReader();
        this.pieceErasedCount = Session.lookup[0];
        this.pieceDroppedCount = Session.lookup[0];
        this.playerName = playerName;
        this.level = level;
        this.speed = speed;
        this.score = score;
        this.timestamp = timestamp;
        this.reader = reader;
        this.pieceErasedCount = pieceErasedCount;
        this.pieceDroppedCount = pieceDroppedCount;
        this.startTime = System.currentTimeMillis();
        this.gameType = gameType;
    }

    public static void clears() {
        lookup = null;
    }
}
