package lib;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the runner's Canvas (the runner can't be had): a host canvas whose paint and key
 * events reach its subclasses as PAINT, leyPressed and leyReleased.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected abstract void PAINT(Graphics g);

    protected final void keyPressed(int keyCode) {
        leyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        leyReleased(keyCode);
    }

    protected void leyPressed(int keyCode) {
    }

    protected void leyReleased(int keyCode) {
    }
}
