package app.codec3;

/**
 * Holder binding a name, a title and two {@link CodecTable}s.
 * The constructor stores its arguments verbatim; {@link #run()} does nothing.
 */
public final class CodecWorker implements Runnable {

    /** Copy of {@link #name}. */
    private final String     alias;

    private final String     name;

    private final String     title;

    private final CodecTable left;

    private final CodecTable right;

    static {
        Static.regClass(44);
        cinitclone();
    }

    /**
     * There is no static state to set up or release, here or in clears.
     */
    public static void cinitclone() {}

    /**
     * Build a worker that pairs two {@link CodecTable}s under a single
     * label.  Each parameter is stored verbatim.
     *
     * @param label     assigned to {@link #name}
     * @param heading   assigned to {@link #title}
     * @param tableOne  assigned to {@link #left}
     * @param tableTwo  assigned to {@link #right}
     */
    CodecWorker(String label, String heading, CodecTable tableOne, CodecTable tableTwo) {
        this.name          = label;
        
        this.title            = heading;
        this.left         = tableOne;
        this.right          = tableTwo;
        
        // This reads the field just assigned, so alias always equals name, including when label is
        // null.
        this.alias         = this.name;
    }

    /**
     * Running this worker, for example on a Thread, has no effect and touches no field.
     */
    @Override
    public final void run() {
    }

    public static void clears()      {}
}
