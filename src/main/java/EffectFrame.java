public final class EffectFrame {
    public short[] offsetX;
    public short[] offsetY;
    public byte[] partIndices;
}
