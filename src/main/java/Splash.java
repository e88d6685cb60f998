/**
 * The splash a Snowfall drop makes where it lands. This is atlas class 90 (ItemBoxPair), whose
 * constructor ignores its arguments in every copy; it stands here until ItemBoxPair takes these
 * argument types.
 */
public final class Splash {
    public Splash(Snowfall owner, IntPair particle, int x, int y) {
    }
}
