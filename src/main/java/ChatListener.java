/** Whoever the chat bar (ChatHandler) was opened for: it gets the lines typed into it. */
public interface ChatListener {
    /** A line was typed and sent; to is whom it is for ("" for everyone around). */
    void send(String text, String to);

    /** The chat bar was closed without sending. */
    void cancel();
}
