/*
 * Pairs a TextEntry label, picked by index from cachedTextI2.values, with a count, and turns it
 * into text by putting the decimal count in place of "#" in the label text through
 * TextUtil.replace. getHeader and getFooter return just that text, while getLabelText can also add
 * a " (start-count)" range whose width depends on the label type. The static constants table is
 * filled when the class loads, after Static.regClass(77), and getLabelText reads it on every call.
 * After clears, cinitclone must run again before getLabelText is used.
 */
package TableBuilder;

public final class TextTable
{

    private static boolean intsEqual(int i, int j)
    {
        return i == j;
    }

    public final String getHeader()
    {
        // Gives the same result as getFooter; label must be set, or this throws
        // NullPointerException.
        return TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)));
    }

    // Label text with "#" replaced by count; most types also get a range that ends at count
    public final String getLabelText()
    {
        String s;
        // Chooses the range width by type: type 0 or constants[1..6] uses constants[26],
        // constants[7..11] uses constants[16], constants[12..24] uses constants[15], constants[25]
        // uses constants[13], and any other type gets no range.
        if(isNonZero(label.type) && notEquals(label.type, constants[1]) && notEquals(label.type, constants[2]) && notEquals(label.type, constants[3]) && notEquals(label.type, constants[4]) && notEquals(label.type, constants[5]) && notEquals(label.type, constants[6]))
        {
            if(notEquals(label.type, constants[7]) && notEquals(label.type, constants[8]) && notEquals(label.type, constants[9]) && notEquals(label.type, constants[10]) && notEquals(label.type, constants[11]))
            {
                if(notEquals(label.type, constants[12]) && notEquals(label.type, constants[13]) && notEquals(label.type, constants[14]) && notEquals(label.type, constants[15]) && notEquals(label.type, constants[16]) && notEquals(label.type, constants[17]) && notEquals(label.type, constants[18]) && notEquals(label.type, constants[19]) && notEquals(label.type, constants[20]) && notEquals(label.type, constants[21]) && notEquals(label.type, constants[22]) && notEquals(label.type, constants[23]) && notEquals(label.type, constants[24]))
                {
                    if(intsEqual(label.type, constants[25]))
                    {
                        // The start is count minus width plus constants[0], which is 1, so the
                        // range covers exactly width values and ends at count; for count 10 and
                        // constants[13] of 3 (a three-space string's length) this gives "(8-10)".
                        // The start is not clamped and can go to zero or below when count is
                        // small.
                        int i = (count - constants[13]) + constants[0];
                        s = String.valueOf((new StringBuilder()).append(TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(i).append("-").append(count).append(")"));
                        "".length();
                        if(-" ".length() > " ".length())
                            return null;
                    } else
                    {
                        s = TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)));
                        "".length();
                        if(-" ".length() >= 0)
                            return null;
                    }
                } else
                {
                    int i = (count - constants[15]) + constants[0];
                    s = String.valueOf((new StringBuilder()).append(TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(i).append("-").append(count).append(")"));
                    "".length();
                    if("".length() != "".length())
                        return null;
                }
            } else
            {
                int i = (count - constants[16]) + constants[0];
                s = String.valueOf((new StringBuilder()).append(TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(i).append("-").append(count).append(")"));
                "".length();
                if((9 + 119 - 82 + 99 ^ 68 + 48 - 34 + 67) <= "  ".length())
                    return null;
            }
        } else
        {
            int j = (count - constants[26]) + constants[0];
            s = String.valueOf((new StringBuilder()).append(TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(j).append("-").append(count).append(")"));
        }
        return s;
    }

    private static void initConstants()
    {
        // Holds 27 entries, indexes 0 through 26, and each index is read by getLabelText.
        constants = new int[27];
        constants[0] = " ".length();
        constants[1] = 0x6b ^ 0x7e;
        constants[2] = 0x37 ^ 0x21;
        constants[3] = 27 + 64 - -12 + 74 ^ 29 + 53 - -39 + 45;
        constants[4] = (104 + 65 - 38) + 0 ^ 58 + 30 - 33 + 100;
        constants[5] = 0xca ^ 0xc2 ^ (0x1a ^ 0xb);
        constants[6] = 0x9c ^ 0x86;
        constants[7] = 0x45 ^ 0x1f ^ (0x67 ^ 0x3b);
        constants[8] = 0x9f ^ 0x98;
        constants[9] = 102 + 40 - 86 + 78 ^ 111 + 42 - 128 + 117;
        constants[10] = 0x2a ^ 0x23;
        constants[11] = 0x6d ^ 0x3d ^ (0xc8 ^ 0x8b);
        constants[12] = "  ".length();
        constants[13] = "   ".length();
        constants[14] = 0x4f ^ 0x33 ^ (0x15 ^ 0x6d);
        constants[15] = 0x22 ^ 0x27;
        constants[16] = 0x8f ^ 0x85;
        constants[17] = 0x43 ^ 0x3a ^ (0xe5 ^ 0x97);
        constants[18] = 0xd6 ^ 0xa8 ^ (0xd4 ^ 0xa6);
        constants[19] = 0x3d ^ 0x30 ^ "".length();
        constants[20] = 0x3d ^ 0x48 ^ (0xcb ^ 0xb0);
        constants[21] = 0x5f ^ 0x50;
        constants[22] = 0x8c ^ 0x83 ^ (0x4c ^ 0x52);
        constants[23] = 0xf ^ 0x1d;
        constants[24] = 0x74 ^ 0x60;
        constants[25] = 0x50 ^ 0x40;
        constants[26] = 0xf4 ^ 0xc6;
    }

    /**
     * i must be a valid index into cachedTextI2.values, or an ArrayIndexOutOfBoundsException is
     * thrown; j becomes count as given.
     */
    public TextTable(int i, int j)
    {
        count = j;
        label = cachedTextI2.values[i];
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean notEquals(int i, int j)
    {
        return i != j;
    }

    /**
     * Builds a new constants table, so calling it again after clears makes getLabelText usable
     * once more.
     */
    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * Leaves label null and count 0, so label must be assigned before any text method is called.
     */
    public TextTable()
    {
    }

    public final String getFooter()
    {
        return TextUtil.replace(label.text, "#", String.valueOf((new StringBuilder()).append("").append(count)));
    }

    /**
     * After this, each getLabelText call throws NullPointerException, even for type 0, until
     * cinitclone runs again; getHeader and getFooter do not use the table.
     */
    public static void clears()
    {
        constants = null;
    }

    /**
     * Static, so one table is shared by all instances; it is written by initConstants and cleared
     * by clears.
     */
    private static int constants[];
    public byte flag;
    public TextEntry label;
    public int count;

    static 
    {
        // Runs before the table is built, so the table is not filled until this call returns.
        Static.regClass(77);
        cinitclone();
    }
}
