public final class EffectPart {
    public int x;
    public int y;
    public int width;
    public int height;
}
