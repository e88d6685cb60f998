/*
 * Stores one setting's id, kind, mode, names, flags, value bounds and enabled flag in public
 * fields, all set by the constructor.
 */
package app.codec10;

public final class Setting {
    public byte mode, flags;
    public short minValue, maxValue;
    public byte kind;
    public String name, label;
    public boolean enabled;
    public short id;
    public static void clears() {}

    /**
     * Copies each argument to its field as given; nothing checks that minValue does not exceed
     * maxValue.
     */
    public Setting(short id,
                   byte kind,
                   byte mode,
                   String name,
                   String label,
                   byte flags,
                   short minValue,
                   short maxValue,
                   boolean enabled) {
        this.id = id;
        this.kind = kind;
        this.mode = mode;
        this.name = name;
        this.label = label;
        this.flags = flags;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.enabled = enabled;
    }

    public static void cinitclone() {}

    static {
        Static.regClass(131);
        cinitclone();
    }
}
