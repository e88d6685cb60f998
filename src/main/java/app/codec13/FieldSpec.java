/*
 * Mutable holder for one field's layout and display settings, filled entirely by its constructor
 * and registered with Static when the class loads.
 */
package app.codec13;

public final class FieldSpec {
    public short width;
    public byte kind;
    public String label;
    public String hint;
    public byte extra;
    public byte level;
    public short depth;
    public short step;
    public boolean enabled;

    static {
        Static.regClass(131);

        cinitclone();
    }

    /**
     * Arguments arrive in a different order from the field declarations, with extra third before
     * label and hint, so callers must follow this order.
     */
    public FieldSpec(short widthValue, byte kindValue, byte extraValue, String labelValue, String hintValue, byte levelValue, short depthValue, short stepValue, boolean enabledValue) {
        width = widthValue;
        kind = kindValue;
        extra = extraValue;
        label = labelValue;
        hint = hintValue;
        level = levelValue;
        depth = depthValue;
        step = stepValue;
        enabled = enabledValue;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
