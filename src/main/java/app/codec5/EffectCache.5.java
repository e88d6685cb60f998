/*
 * Holds an effect image with an index and two timestamps; each new instance records its creation
 * time as startTime.
 */
package app.codec5;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    public Image image = null;
    public int index;
    public long startTime;
    public long lastTime = 0L;
    
    static { Static.regClass(125); cinitclone(); }

    public EffectCache() {
        this.startTime = System.currentTimeMillis();
    }

    public static void clears() {
    }
    public static void cinitclone() {
    }
}
