package app.tables2;

import javax.microedition.lcdui.Image;

public final class IntCalculator {
private static int[] constants20;
private int baseX;
private int baseY;
public int imageId;

public static void cinitclone() {
	initConstants();
}

// Draws the image looked up by imageId unless rendering is suspended
public final void drawImage(ItemBox v0) {
	if (isZero(RenderState.suspended ? 1 : 0) && notNull(getCachedText())) {
		v0.drawImage((Image) getCachedText(), baseY, baseX,
				constants20[3]);
	}
}

public IntCalculator(int v0, int v1) {
	this.baseY = v0 * constants20[0] + constants20[1];
	this.baseX = v1 * constants20[0] + constants20[0] + constants20[2];
}

private static boolean isZero(int v0) {
	return v0 == 0;
}

private static boolean notNull(Object v0) {
	return v0 != null;
}

private static void initConstants() {
	constants20 = new int[4];

	int v1 = '\u00d9' ^ '\u00c5' ^ ('\u008a' ^ '\u008e');
	constants20[0] = v1;

	int v2 = '\u0002' ^ '\u000e';
	constants20[1] = v2;

	int v3 = "   ".length();
	constants20[2] = v3;

	int v4 = '\r' ^ 'O' ^ ('Q' ^ '2');
	constants20[3] = v4;
}

private Object getCachedText() {
    Object v0;
    if(notNull(v0=ImageStore.current.lookup("" + imageId))) {
        return v0;
    } else {
        return null;
    }
}

static {
	Static.regClass(86);
	cinitclone();
}

public static void clears() {
	constants20 = null;
}
}
