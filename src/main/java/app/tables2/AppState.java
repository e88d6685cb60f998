/*
 * Holds shared application state in public fields; the constructor records the current time as the
 * start time, with zero elapsed time and no logo image loaded.
 */
package app.tables2;

import javax.microedition.lcdui.Image;

public final class AppState {
    public int mode;
    public long elapsed;
    public long startTime;
    public Image logo;

    public AppState() {
        this.elapsed = 0;
        this.logo = null;
        this.startTime = System.currentTimeMillis();
    }

    static {
        Static.regClass(125);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
