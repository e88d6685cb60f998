import javax.microedition.lcdui.Image;

public final class ItemLayout {   private static int[] constants20;

  public int imageId;

  private int posX;
  private int posY;
 public static void cinitclone() {initConstants();} public void draw(GraphicsHelper g)
  {
    // Nothing is drawn while rendering is suppressed or no image is cached under imageId.
    if ((isZero(RenderState.suppressed ? 1 : 0)) &&
      isNotNull(getImage()))
      g.drawImage((Image)getImage(), posX, posY, constants20[3]);
  }

  public ItemLayout(int column, int row)
  {
    // Cells are 24 pixels wide, so column 2 gives x = 2*24+12 = 60.
    posX = (column * constants20[0] + constants20[1]);
    // The y origin sits one cell plus 3 lower, so row 1 gives y = 24+24+3 = 51.
    posY = (row * constants20[0] + constants20[0] + constants20[2]);
  }

  private static boolean isZero(int i) {
    if (i == 0) {
      return true;
    }
    return false;
  }

  private static boolean isNotNull(Object o) {
    if (o != null) {
      return true;
    }
    return false;
  }
  private static void initConstants()
  {
    // cell size, x offset, extra y offset, image anchor
    constants20 = new int[] { 24, 12, 3, 33 };
  }
  private Object getImage()
  {
    // The cache key is imageId in decimal, so id 5 looks up "5".
    Object image = Sprites.images.lookup(String.valueOf(new StringBuilder().append("").append(imageId)));
    if (isNotNull(image)) {
      return image;
    }
    return null;
  }

  public static void clears()
  {
    constants20 = null;
  }

  static
  {
    Static.regClass(86);
    cinitclone();
  }
}
