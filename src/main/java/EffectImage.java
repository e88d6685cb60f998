import javax.microedition.lcdui.Image;

public final class EffectImage {
    public short id;
    public Image image;
    public long lastRequest;
    public long lastUsed;
    // Seconds of the last attempt to get the image.
    public int updateTime;
}
