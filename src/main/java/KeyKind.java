/**
 * Kind of a TextKey; DEFAULT is the one a TextKey made from text alone gets.
 */
public final class KeyKind {
    public static final KeyKind DEFAULT = new KeyKind();
}
