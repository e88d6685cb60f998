/*
 * Canvas that forwards pointer, key and paint events to a CanvasHandler, which setHandler must
 * supply before any event arrives. A static config array, built when the class loads, supplies the
 * full-screen flag. That flag sets the screen mode in the constructor, chooses the size source in
 * the safe-size getters, and is the divisor for pointer coordinates.
 */
package h;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
	
    public static GameCanvas instance;
    private int fullScreen;
    private int sW;
    private int sH;
    private static int[] config;
    private CanvasHandler handler;

    public final void setHandler(final CanvasHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns the live canvas width while fullScreen matches config[0], otherwise the stored sW
     * field.
     */
    public final int getSafeWidth() {
    	int sW;
    	if(this.isEqual(this.fullScreen , config[0])) {
    		sW = super.getWidth();
    	}else {
    		sW = this.sW;
    	}
        return (sW);
    }

    public final int getSafeHeight() {
    	int sH;
    	if(this.isEqual(this.fullScreen , config[0])) {
    		sH = super.getHeight();
    	}else {
    		sH = this.sH;
    	}
        return (sH);
    }

    private static boolean isEqual(int value1 , int value2) {
        return (value1 == value2);
    }

  /**
   * Reads config, so it must run before clears() sets it to null.
   */
  public GameCanvas() {
      this.fullScreen = GameCanvas.config[0];
      final int MIDlet_PLATFORM_SONY_ERICSS2ON = GameCanvas.config[0];
      this.setFullScreenMode((MIDlet_PLATFORM_SONY_ERICSS2ON != 0));
      ScreenState.fullScreen = GameCanvas.config[0];
  }

    static {
         // Runs before any constructor, so config is filled before the constructor reads it.
         Static.regClass(31);
         cinitclone();
    }

public static void cinitclone() {
    initConfig();
    Bootstrap.init(config[1]);
    noOp();
}

private static void initConfig() {
    config = new int[2];
    config[0] = 1;
    config[1] = 53;
}

/**
 * After this, the constructor and both safe-size getters would hit a null config.
 */
public static void clears() {
    config = null;
    instance = null;
}

public static void clearInstance() {
    instance = null;
}

public static void noOp() {
}

protected final void pointerPressed(final int x, final int y) {
    // With fullScreen 1, a press at (120, 45) reaches the handler as (120, 45).
    final int px = (int)(x / this.fullScreen);
    final int py = (int)(y / this.fullScreen);
    this.handler.pointerPressed(px, py);
}

protected final void pointerReleased(final int x, final int y) {
    final int px = (int)(x / this.fullScreen);
    final int py = (int)(y / this.fullScreen);
    this.handler.pointerReleased(px, py);
}

protected final void pointerDragged(final int x, final int y) {
    final int px = (int)(x / this.fullScreen);
    final int py = (int)(y / this.fullScreen);
    this.handler.pointerDragged(px, py);
}

@Override
protected final void leyPressed(final int key) {
    this.handler.keyPressed(key);
}

@Override
protected final void leyReleased(final int key) {
    this.handler.keyReleased(key);
}

@Override
protected final void PAINT(final Graphics g) {
    this.handler.paint(g);
}

}
