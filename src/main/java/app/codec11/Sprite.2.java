/*
 * Animates a sprite by raising a frame index on each update call and drawing that frame from an
 * image strip chosen by the kind in originZ. update and draw share scale as that frame index and
 * read the constants40 table, which the static initializer fills through cinitclone. Kinds 0 and 1
 * use six-frame strips; kinds 2 to 5 use four-frame strips, drawn with an offset.
 */
package app.codec11;

public final class Sprite
{
  /**
   * Constant table read by update and draw; it is null until initConstants runs and again after
   * clears.
   */
  private static int[] constants40;
  /**
   * Counts update calls for kinds 1 to 5; its parity decides which calls advance the frame.
   */
  private int counter;
  /**
   * Frame index into the strip, only ever raised, and never wrapped, by this class.
   */
  public int scale;
  private int originX;
  /**
   * Kind selector from the third constructor argument; values outside 0 to 5 make update and draw
   * do nothing.
   */
  private int originZ;
  private int originY;

  static
  {
    Static.regClass(120);
    cinitclone();
  }

  public static void cinitclone()
  {
    initConstants();
  }

  /**
   * Arguments are destination x, destination y and kind, in that order; counter and scale start at
   * 0.
   */
  public Sprite(int i1, int i2, int i3)
  {
    this.originX = i1;
    this.originY = i2;
    this.originZ = i3;
  }

  // Kind 0 advances the frame every tick; kinds 1 to 5 advance it every second tick.
  public final void update()
  {
    if (isEqual(this.originZ, constants40[0]))
    {
      this.counter += constants40[0];
      if (isZero(this.counter % constants40[1]))
      {
        this.scale += constants40[0];
        "".length();
        if (-" ".length() == "   ".length())
          return;
      }
    }
    else
    {
      if (isNonZero(this.originZ))
      {
        // Any kind other than 0 to 5 returns here without changing counter or scale.
        if ((notEqual(this.originZ, constants40[1])) && (notEqual(this.originZ, constants40[2])) && (notEqual(this.originZ, constants40[3])) && (notEqual(this.originZ, constants40[4])))
          return;
        this.counter += constants40[0];
        // Odd counts return, so kinds 2 to 5 reach the increment below only on even counts.
        if (isNonZero(this.counter % constants40[1]))
          return;
      }
      this.scale += constants40[0];
    }
  }

  // Draws the current frame from the vertical strip that matches this sprite's kind.
  public final void draw(GameGraphics g)
  {
    if (isZero(this.originZ))
    {
      // The strip holds six equal frames stacked vertically; the source row is scale times one
      // sixth of the height, so a 120-pixel strip with scale 2 draws rows 40 to 59.
      g.drawRegion(Images.stripKind0, constants40[5], this.scale * Images.stripKind0.getHeight() / constants40[6], Images.stripKind0.getWidth(), Images.stripKind0.getHeight() / constants40[6], constants40[5], this.originX, this.originY, constants40[5]);
      "".length();
      if (" ".length() < " ".length())
        return;
    }
    else if (isEqual(this.originZ, constants40[0]))
    {
      // Same six-frame slicing as kind 0; only the last argument differs, 33 instead of 0.
      g.drawRegion(Images.stripKind1, constants40[5], this.scale * Images.stripKind1.getHeight() / constants40[6], Images.stripKind1.getWidth(), Images.stripKind1.getHeight() / constants40[6], constants40[5], this.originX, this.originY, constants40[7]);
      "".length();
      if ((3 ^ 0x12 ^ (0x1e ^ 0xb)) < "   ".length())
        return;
    }
    else if (isEqual(this.originZ, constants40[1]))
    {
      // Four frames per strip, in slices of height/4, drawn 20 right and 4 down from the origin;
      // kinds 3 to 5 repeat this with their own strips.
      g.drawRegion(Images.stripKind2, constants40[5], this.scale * Images.stripKind2.getHeight() / constants40[3], Images.stripKind2.getWidth(), Images.stripKind2.getHeight() / constants40[3], constants40[5], this.originX + constants40[8], this.originY + constants40[3], constants40[8]);
      "".length();
      if ("   ".length() >= (0xb4 ^ 0xb0))
        return;
    }
    else if (isEqual(this.originZ, constants40[2]))
    {
      g.drawRegion(Images.stripKind3, constants40[5], this.scale * Images.stripKind3.getHeight() / constants40[3], Images.stripKind3.getWidth(), Images.stripKind3.getHeight() / constants40[3], constants40[5], this.originX + constants40[8], this.originY + constants40[3], constants40[8]);
      "".length();
      if ("".length() != 0)
        return;
    }
    else if (isEqual(this.originZ, constants40[3]))
    {
      g.drawRegion(Images.stripKind4, constants40[5], this.scale * Images.stripKind4.getHeight() / constants40[3], Images.stripKind4.getWidth(), Images.stripKind4.getHeight() / constants40[3], constants40[5], this.originX + constants40[8], this.originY + constants40[3], constants40[8]);
      "".length();
      if (null != null)
        return;
    }
    else if (isEqual(this.originZ, constants40[4]))
    {
      g.drawRegion(Images.stripKind5, constants40[5], this.scale * Images.stripKind5.getHeight() / constants40[3], Images.stripKind5.getWidth(), Images.stripKind5.getHeight() / constants40[3], constants40[5], this.originX + constants40[8], this.originY + constants40[3], constants40[8]);
    }
  }

  private static void initConstants()
  {
    // Indexes 0 to 8 hold 1, 2, 3, 4, 5, 0, 6, 33 and 20.
    constants40 = new int[9];
    constants40[0] = " ".length();
    constants40[1] = "  ".length();
    constants40[2] = "   ".length();
    constants40[3] = (0xb7 ^ 0xb3);
    constants40[4] = (55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47);
    constants40[5] = "".length();
    constants40[6] = (0x70 ^ 0x44 ^ (0x4b ^ 0x79));
    constants40[7] = (0x62 ^ 0x57 ^ (0x6d ^ 0x79));
    constants40[8] = (0x2a ^ 0x3e);
  }

  private static boolean isEqual(int i1, int i2)
  {
    return i1 == i2;
  }

  private static boolean notEqual(int i1, int i2)
  {
    return i1 != i2;
  }

  private static boolean isZero(int i1)
  {
    return i1 == 0;
  }

  private static boolean isNonZero(int i1)
  {
    return i1 != 0;
  }

  public static void clears()
  {
    // After this, update and draw need cinitclone to rebuild the table before they are called.
    constants40 = null;
  }
}
