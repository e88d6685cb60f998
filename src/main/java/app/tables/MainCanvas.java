/*
 * Forwards key, pointer and paint events from a lib.Canvas to an Engine, dividing pointer
 * coordinates by a scale. A static block fills a two-entry config array: the first entry gives the
 * scale, full-screen mode and Settings.mode, and the second gives the platform delay. setEngine
 * must run before any event arrives.
 */
package app.tables;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {

  /**
   * Read at construction, after the static block has filled config, so it is 1; a press at 120
   * reaches the engine as 120 / 1 = 120.
   */
  private int scale = config[0];
  private int screenWidth;
  private int screenHeight;
  private Engine engine;
  public static MainCanvas instance;
  private static int[] config;

  static {
    Static.regClass(31);
    // Fills config before any instance initializer or constructor reads it.
    cinitclone();
  }

  public MainCanvas() {
    setFullScreenMode(config[0] != 0);
    Settings.mode = config[0];
  }

  public void setEngine(final Engine engine) {
    this.engine = engine;
  }

  @Override
  protected void leyReleased(final int aKey) {
    engine.onKeyReleased(aKey);
  }

  public static void cinitclone() {
    initConfig();
    Platform.setDelay(config[1]);
    postInit();
  }

  private static void initConfig() {
    config = new int[2];
    config[0] = 1;
    config[1] = 53;
  }

  public static void clearInstance() {
    instance = null;
  }

  protected void pointerPressed(final int x, final int y) {
    final int pX = x / scale;
    final int pY = y / scale;
    engine.onPointerPressed(pX, pY);
  }

  protected void pointerReleased(final int x, final int y) {
    final int pX = x / scale;
    final int pY = y / scale;
    engine.onPointerReleased(pX, pY);
  }

  protected void pointerDragged(final int x, final int y) {
    final int pX = x / scale;
    final int pY = y / scale;
    engine.onPointerDragged(pX, pY);
  }

  public int getScreenWidth() {
    // While scale equals config[0], the canvas's own width is returned and screenWidth is not
    // read.
    return scale == config[0] ? getWidth() : screenWidth;
  }

  public static void postInit() {}

  @Override
  protected void PAINT(final Graphics g) {
    engine.onPaint(g);
  }

  @Override
  protected void leyPressed(final int aKey) {
    engine.onKeyPressed(aKey);
  }

  public int getScreenHeight() {
    return scale == config[0] ? getHeight() : screenHeight;
  }

  /**
   * After this, constructing a canvas or calling getScreenWidth reads a null config.
   */
  public static void clears() {
    config = null;
    instance = null;
  }

}
