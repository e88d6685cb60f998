/*
 * Keeps one shared static table of tokens keyed by their short code, where process stores a token
 * and wrap fetches it back. Both need a table created by load, so after reset or clears, load must
 * run again first.
 */
package app.util2;

public final class Cache {
    // tokens keyed by their code
    private static Table current;
    private static int[] index;
    static {
        Static.regClass(87);
        // Runs during class initialization, so the table already exists the first time any method
        // is called.
        cinitclone();
    }

    public static Token wrap(short token) {
        return (Token) current.get(new Short(token));
    }

    public static void reset() {
        current = null;
    }

    public static void process(Token t) {
        current.put(new Short(t.code), t);
    }

    private static void initializeIndex() {
        index = new int[]{0xb0 ^ 0xac};
    }

    public static void load() {
        current = new Table();
    }

    public static void cinitclone(){
        initializeIndex();
        Loader.resolve(index[0]);
        load();
    }
    public static void clears() {
        current = null;
        index = null;
    }

}
