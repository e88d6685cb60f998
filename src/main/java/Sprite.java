/**
 * Widget that, on each configure call, resets the base state, stores baseX, baseY and extra, and
 * turns the shared UpdateState on at level 1.
 */
public final class Sprite extends Widget {

    static {Static.regClass(43);cinitclone();}

    private int extra;

    @Override
    public final void onStart() {}

    public Sprite() {
        super();
        // Reapplies the current field values; extra is still 0 at this point.
        this.configure(this.baseX, this.baseY, this.extra);
    }

    public final void configure(int baseX, int baseY, int extra) {
        super.reset();
        this.baseX = baseX;
        this.baseY = baseY;
        this.extra = extra;
        UpdateState.enabled = constants[0] != 0;
        UpdateState.level = constants[0];
    }

    private static int[]constants;

    public static void cinitclone() {initConstants();}

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void clears() {constants = null;}

}
