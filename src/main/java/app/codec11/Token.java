/*
 * Builds records of index, flags, label, count and enabled state, where a selector argument picks
 * the offset from a seven-entry table of ints. The static initializer first registers the class
 * through Static.regClass and then fills the table through cinitclone. Because clears drops the
 * table, constructions that pick a table entry must come after class initialization and before
 * clears.
 */
package app.codec11;

public final class Token
{
    public int index;
    public int offset;
    /**
     * Indexed directly by the constructor's selector from 0 to 6; it is null until initConstants
     * runs and again after clears.
     */
    private static int[] constants;
    public int flags;
    public int count;
    public String label;
    public boolean enabled;
    public int spare;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public Token(final int n, final int index, final int flags, final String label, int offset, final boolean enabled) {
        // only selectors 0..6 pick an offset; anything else leaves it unset
        switch (n) {

            case 0:{
                this.offset = Token.constants[0];
                break;
            }
            case 1:{
                this.offset = Token.constants[1];
                break;
            }
            case 2:{
                this.offset = Token.constants[2];
                break;
            }
            case 3:{
                this.offset = Token.constants[3];
                break;
            }
            case 4:{
                this.offset = Token.constants[4];
                break;
            }
            case 5:{
                this.offset = Token.constants[5];
                break;
            }
            case 6:{
                this.offset = Token.constants[6];
                break;
            }
            // Any other selector, including a negative one, leaves offset at zero and never reads
            // the table, so this path still works after clears.
            default:{
                break;
            }
        }
        this.index = index;
        this.flags = flags;
        this.label = label;
        this.count = offset;
        this.enabled = enabled;
    }

    /**
     * Allocates a new array on each call, so calling cinitclone again replaces the table rather
     * than changing it in place.
     */
    private static void initConstants() {
        (Token.constants = new int[7])[0] = ~0x1018 & 0x129F;
        Token.constants[1] = -(~0x5010 & 0x7351) & (~0x800 & 0x2FDE);
        Token.constants[2] = ~0x5202 & 0x569F;
        Token.constants[3] = ~0x4C24 & 0x4EA7;
        Token.constants[4] = ~0x5462 & 0x56E7;
        Token.constants[5] = ~0x144A & 0x16EE;
        Token.constants[6] = ~0xA0 & 0x4FF;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // After this, any constructor call with a selector from 0 to 6 throws
        // NullPointerException.
        Token.constants = null;
    }
}
