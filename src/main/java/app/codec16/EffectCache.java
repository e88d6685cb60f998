/*
 * Caches per-id entries in two string-keyed sets: one holds packet readers for item data, the
 * other holds image boxes for effects. Class load registers the class, fills a two-entry constants
 * table, passes its second entry to Bootstrap.init and creates empty sets. getItemBox tries stored
 * data first, then a bundled PNG, then a remote load, retrying at most once per ten seconds per
 * box; loadImage stores downloaded bytes into the same box. resetFields and clears null the sets,
 * so cinitclone or resetCaches must run before the next lookup.
 */
package app.codec16;

import javax.microedition.lcdui.Image;

public final class EffectCache {
  public static EffectSet effects;
  private static int[] constants;
  public static EffectSet items;
  public static int index;

  static {
    Static.regClass(61);
    cinitclone();
  }

  public static void cinitclone() {
    EffectCache.initConstants();
    Bootstrap.init(constants[1]);
    EffectCache.resetCaches();
  }

  public static void resetFields() {
    index = constants[0];
    effects = null;
    items = null;
  }

  /// ==================
  // LOAD EFFECT
  /// ==================
  public static PacketReader loadItem(short id) {
    PacketReader reader;
    // A first request caches an empty reader and returns it at once while the load is pending;
    // later calls get that same instance.
    if (isNull(reader = (PacketReader) items.getBox("" + id))) {
      reader = new PacketReader();
      System.currentTimeMillis();
      items.putBox("" + id, reader);
      ResourceLoader.getInstance().request(id);
    } else {
      System.currentTimeMillis();
    }
    return reader;
  }

  private static int compareLongs(long x, long y) {
    return x < y ? -1 : (x == y ? 0 : 1);
  }

  public static ItemBox getItemBox(short id) {
    ItemBox box;
    // This is a hit only when a box exists and already has an image; a missing box or a missing
    // image falls through to decoding.
    if (isNotNull(box = (ItemBox) effects.getBox("" + id)) && (!isNotNull(box) || isNotNull(box.image))) {
      System.currentTimeMillis();
    } else {
      if (isNull(box)) {
        box = new ItemBox();
        effects.putBox("" + id, box);
      }
      box.image = ImageDecoder.decode(DataStore.get("effect_" + id));
      if (isNull(box.image)) {
        long now = System.currentTimeMillis() / 1000L;
        long elapsed = now - box.time;
        // retry a missing image at most every 10 seconds
        if (isPositive(compareLongs(elapsed, 10L))) {
          // The stamp is set before the attempts so that a failure still waits out the ten
          // seconds.
          box.time = (int) (System.currentTimeMillis() / 1000L);
          if (isNonNegative(id)) {
            String filename = "/eff_auto/" + id + ".png";
            box.image = ImageLoader.load(filename);
          }
          if (isNull(box.image)) {
            if (isNonZero(Session.getInstance().isReady() ? 1 : 0)) {
              ResourceLoader.getInstance().load(id);
              box.time = (int) (System.currentTimeMillis() / 1000L);
            }
          }
          System.currentTimeMillis();
        }
      }
    }
    return box;
  }


  public static void resetCaches() {
    index = constants[0];
    effects = new EffectSet();
    items = new EffectSet();
  }

  /// ==================
  // LOAD IMAGE
  /// ==================

  public static void loadImage(short id, byte[] data) {
    try {
      ItemBox box;
      if (isNull(box = (ItemBox) effects.getBox("" + id))) {
        box = new ItemBox();
      }
      effects.putBox("" + id, box);
      if (isPositive(data.length)) {
        // The offset is constants[0], which is 0, so the whole array is decoded.
        box.image = Image.createImage(data, constants[0], data.length);
      } else {
        // Empty data stamps the time, so getItemBox waits ten seconds before it retries.
        box.time = (int) (System.currentTimeMillis() / 1000L);
      }
      System.currentTimeMillis();
    } catch (Exception ignored) {
      return;
    }
  }

  // ================
  // CHECKS
  // ================
  private static boolean isNull(Object o) {
    return o == null;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean isNonZero(int x) {
    return x != 0;
  }

  private static boolean isNonNegative(int x) {
    return x >= 0;
  }

  private static boolean isPositive(int x) {
    return x > 0;
  }

  // ================
  // INIT
  // ================

  private static void initConstants() {
    constants = new int[2];
    constants[0] = 0;
    constants[1] = 3;
  }

  public static void clears() {
    effects = null;
    // After this call, resetFields and resetCaches need cinitclone to rebuild the constants first.
    constants = null;
    items = null;
    index = 0;
  }
}
