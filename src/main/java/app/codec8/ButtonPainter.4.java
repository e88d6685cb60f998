/*
 * Paints a button image at the host's origin and counts paint calls in a static counter that all
 * instances share. The static initializer fills the constant table first, so every method can
 * index it.
 */
package app.codec8;

public final class ButtonPainter extends BasePainter {
    private static int[] constants5;
	private static int counter;

    static {
        Static.regClass(134);
        initConstants();
	}

    public ButtonPainter() {
        super();
        this.host.loadImage("/tt.png");
	}

	@Override
	public final void paint () {
        this.host.begin();
        this.host.panel.refresh();
		// Adds constants5[1], which is 1, so each paint raises the shared counter by one.
		counter += constants5[1];
    }

	@Override
	public final void refresh(Canvas canvas) {
		canvas.refresh(constants5[0]);
        canvas.drawImage(constants5[0], constants5[0], this.host.originX, this.host.originY);
    }

	public static void resetOffset() {
		counter = constants5[0];
    }

    public static void clears() {
        // Until initConstants runs again, paint, resetOffset and resetCounter index a null array.
        constants5 = null;
        counter = 0;
    }

    private static void fillConstants() {
        constants5 = new int[3];
        constants5[0] = 0;
        constants5[1] = 1;
        constants5[2] = 30;
    }

    public static void initConstants() {
        fillConstants();
        resources.loadImage(constants5[2]);
        doNothing();
    }

    public static void doNothing() {}

    public static void resetCounter() {
		counter = constants5[0];
    }

    @Override
    public final void refresh() {
        super.refresh();
    }

}
