/*
 * Builds config records whose slot is looked up by side number (0 to 6) in a static table shared
 * by every instance. The static block fills that table when the class loads, before any
 * constructor can run. clears() sets the table to null, so it may only be called once no more
 * records will be built with a side from 0 to 6, unless cinitclone() is called again first.
 */
package app.net2;

public final class ConfigCodes
{
    private static int[]  table;

    public int            slot;

    public String         title;

    public int            mode;
    public int            version;
    public int            code;
    public int            index;
    public boolean        enabled;
    static
    {
        Static.regClass(39);
        cinitclone();
    }

    public ConfigCodes(int side, int version, int code, String title, int mode, boolean enabled)
    {
        // Sides outside 0..6 leave the slot at its default
        switch (side)
        {
            case 0:
            {
                // Each case reads the entry with the same index as the side, so side 3 copies
                // table[3] into slot.
                this.slot = ConfigCodes.table[0];
                break;
            }
            case 1:
            {
                this.slot = ConfigCodes.table[1];
                break;
            }
            case 2:
            {
                this.slot = ConfigCodes.table[2];
                break;
            }
            case 3:
            {
                this.slot = ConfigCodes.table[3];
                break;
            }
            case 4:
            {
                this.slot = ConfigCodes.table[4];
                break;
            }
            case 5:
            {
                this.slot = ConfigCodes.table[5];
                break;
            }
            case 6:
            {
                this.slot = ConfigCodes.table[6];
                break;
            }
        }
        this.version = version;
        this.code = code;
        this.title = title;
        this.mode = mode;
        this.enabled = enabled;
    }

    /**
     * Allocates a fresh seven-entry array, one entry per accepted side; rebuilding it leaves
     * existing records unchanged because each copied its int slot.
     */
    private static void initTable()
    {
        ConfigCodes.table = new int[7];
        ConfigCodes.table[0] = ~0x1018 & 0x129f;
        ConfigCodes.table[1] = -(~0x5010 & 0x7351) & (~0x800 & 0x2fde);
        ConfigCodes.table[2] = ~0x5202 & 0x569f;
        ConfigCodes.table[3] = ~0x4c24 & 0x4ea7;
        ConfigCodes.table[4] = ~0x5462 & 0x56e7;
        ConfigCodes.table[5] = ~0x144a & 0x16ee;
        ConfigCodes.table[6] = ~0xa0 & 0x4ff;
    }

    /**
     * Public so the table can be refilled after clears(); the static block also calls it once.
     */
    public static void cinitclone()
    {
        ConfigCodes.initTable();
    }

    public static void clears() {
        table = null;
    }

}
