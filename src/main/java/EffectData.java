/**
 * An effect loaded from the server: image parts, frames built from them and the play sequence.
 * sequence stays null until the data has arrived.
 */
public final class EffectData {
    public EffectPart[] parts;
    public EffectFrame[] frames;
    public short[] sequence;
    public long lastRequest;
}
