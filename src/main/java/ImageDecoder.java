import javax.microedition.lcdui.Image;

public final class ImageDecoder {
    // null when there are no bytes or they are not an image.
    public static Image decode(byte[] data) {
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }
}
