public final class AnimationFrame {
    public int offsetX;
    public int offsetY;
    public int imageId;
}
