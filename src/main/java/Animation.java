public final class Animation {
    public int id;
    public AnimationFrame[] frames;
}
