/** One message waiting in or shown by a notice ticker. */
public final class TickerItem {
    /** Ticks a message added without its own duration is held still. */
    private static final int DEFAULT_DURATION = 30;

    public String text;
    public BitmapFont font;
    public int duration;

    public TickerItem(String text) {
        this(text, Fonts.regular, DEFAULT_DURATION);
    }

    public TickerItem(String text, BitmapFont font, int duration) {
        this.text = text;
        this.font = font;
        this.duration = duration;
    }
}
