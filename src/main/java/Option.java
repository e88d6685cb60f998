/**
 * Entry with a label and a flag byte.
 */
public final class Option {
    public String label;
    public byte flag;


    static {
        Static.regClass(57);
        cinitclone();
    }

    /**
     * Both values are stored as given, with no null check on the label.
     */
    public Option(String label, byte flag) {
        this.label = label;
        this.flag = flag;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
