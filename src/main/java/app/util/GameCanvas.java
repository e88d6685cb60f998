/*
 * Adapts a full-screen canvas to a GameEngine: painting, pointer and key events are forwarded to
 * the engine, with pointer coordinates divided by cellSize. Class loading fills the shared config
 * array and starts Bootstrap before any instance exists, and setEngine must be called before the
 * first paint or input event.
 */
package app.util;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas
{
  private int fixedWidth;
  private int fixedHeight;
  private static int[] config;
  public static GameCanvas instance;
  // Divisor applied to pointer coordinates; 1 means the real canvas size is used
  private int cellSize = GameCanvas.config[0];
  /**
   * Used by every handler without a null check.
   */
  private GameEngine engine;

  static {
    Static.regClass(31);
    // Fills config before Bootstrap.init reads config[1].
    cinitclone();
  }

  public static void noop()
  {
  }

  public static void cinitclone() {
    initConfig();
    Bootstrap.init(config[1]);
    noop();
  }

  public static void clears() {
    config = ((int[])null);
    instance = null;
  }

  private static boolean isEqual(int paramInt1, int paramInt2) {
    return paramInt1 == paramInt2;
  }

  private static void initConfig()
  {
    config = new int[2];
    config[0] = 1;
    config[1] = 53;
  }

  public GameCanvas() {
    // config[0] is 1 after initConfig, so full-screen mode is switched on.
    setFullScreenMode(config[0] != 0);
    CanvasState.ready = config[0];
  }

  public final void setEngine(GameEngine illl)
  {
    engine = illl;
  }

  @Override
  protected final void PAINT(Graphics paramGraphics)
  {
    engine.render(paramGraphics);
  }

  protected final void pointerPressed(int paramInt1, int paramInt2) {
    // With cellSize 1, a press at (120, 45) reaches the engine as (120, 45).
    engine.onPointerPressed(paramInt1 / cellSize, paramInt2 / cellSize);
  }

  protected final void pointerReleased(int paramInt1, int paramInt2) {
    engine.onPointerReleased(paramInt1 / cellSize, paramInt2 / cellSize);
  }

  protected final void pointerDragged(int paramInt1, int paramInt2) {
    engine.onPointerDragged(paramInt1 / cellSize, paramInt2 / cellSize);
  }

  @Override
  protected final void leyPressed(int paramInt) {
    engine.onKeyPressed(paramInt);
  }

  @Override
  protected final void leyReleased(int paramInt) {
    engine.onKeyReleased(paramInt);
  }

  public final int screenWidth()
  {
    // While cellSize still equals config[0], the live canvas width is reported.
    return isEqual(cellSize, config[0]) ? getWidth() : fixedWidth;
  }

  public final int screenHeight() {
    return isEqual(cellSize, config[0]) ? getHeight() : fixedHeight;
  }

  /**
   * Unlike clears, this keeps config.
   */
  public static void clearInstance()
  {
    instance = null;
  }
}
