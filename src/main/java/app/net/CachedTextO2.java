package app.net;

/**
 * Content object backed by the "/tt.png" resource.
 */
public final class CachedTextO2 extends CachedText {
    private static int cachedOffset;

    /**
     * Sets the cached offset back to the first constant.
     */
    public static void clearOffset(){
        cachedOffset = constants5[0];
    } 

    /**
     * Prepares the pages and advances the cached offset.
     */
    @Override
    public final void loadTexts(){
        Pages.prepare();
        Pages.activePage.update();
        // Each call adds constants5[1], so two calls after clearOffset leave the offset at 2.
        cachedOffset += constants5[1];
    }

    /**
     * Static initialisation: fills the constants and registers the text index.
     */
    public static void cinitclone() {
        // initConstants must run first, since the array is only created there and reading
        // constants5[2] before that throws NullPointerException.
        initConstants();
        int textFileIndex = constants5[2];
        TextStore.addText(textFileIndex);
        noop();
    }

    private static void initConstants() {
        constants5 = new int[3];
        constants5[0] = 0;
        constants5[1] = 1;
        constants5[2] = 30;
    }

    /**
     * Creates the object and registers the "/tt.png" resource.
     */
    public CachedTextO2(){
        String textFileTag = "/tt.png";
        Pages.addText(textFileTag);
        "".length();
    }

    public static void noop() {}

    public static void resetOffset() {
        int maxLength = constants5[0];
        cachedOffset = maxLength;
    }

    /**
     * Drops the constants and zeroes the cached offset.
     */
    public static void clears() {
        // Until cinitclone runs again, clearOffset, resetOffset, loadTexts and loadPage throw
        // NullPointerException.
        constants5 = null;
        cachedOffset = 0;
    }

    private static int[] constants5;

    static {
        Static.regClass(134);
        cinitclone();
    }

    /**
     * Passes the page fields to the given target.
     * @param tTExtTabSecond target that receives the page fields
     */
    @Override
    public final void loadPage(DrawTarget tTExtTabSecond){
        tTExtTabSecond.loadPage(constants5[0]);
        // The origin is constants5[0], so the area runs from (0,0) to pageWidth by pageHeight.
        tTExtTabSecond.loadPage(constants5[0], constants5[0],
                Pages.pageWidth,
                Pages.pageHeight);
    }

    /**
     * Delegates to the base implementation.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
    }

}
