/*
 * Formats the display text of one message-table entry by putting this object's value into the
 * entry's template. For some entry ids it adds a parenthesised range. The two-argument constructor
 * picks the entry from MessageTable.entries. Class initialisation fills the isGreater4 array,
 * which buildMessage uses both as ids to match and as offsets; clears empties it until cinitclone
 * runs again.
 */
package app.net2;

final public class Messages
{
    /**
     * Holds 27 numbers built by initValues; buildMessage compares table.id against them and also
     * uses them in its range arithmetic.
     */
    private static int[] isGreater4;

    public byte marker;
    public int value;
    /**
     * Supplies the template and id; it stays null after the no-argument constructor, so every
     * formatting method then throws NullPointerException.
     */
    public MessageEntry table;

    static {
        Static.regClass(77);
        // Building the array during class initialisation makes it ready before any instance can
        // call buildMessage.
        cinitclone();
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean equal(final int a, final int b) {
        return a == b;
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    /**
     * Turns value into decimal text and passes the template, the "#" marker and that text to
     * StringUtil.replace; summary gives the same result.
     */
    public final String describe()
    {
        return StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)));
    }

    // Some entry ids append a " (start-value)" range to the text
    public final String buildMessage()
    {
        // A zero id or one matching elements 0–6 takes offset 26, ids matching 7–11 take 16, ids
        // matching 12–24 take 15, and an id matching 25 takes 13. Any other id gets the plain text
        // with no range.
        String s;
        if (isNonZero(table.id) && notEqual(table.id, isGreater4[0]) && notEqual(table.id, isGreater4[1]) && notEqual(table.id, isGreater4[2]) && notEqual(table.id, isGreater4[3]) && notEqual(table.id, isGreater4[4]) && notEqual(table.id, isGreater4[5]) && notEqual(table.id, isGreater4[6])) {
            if (notEqual(table.id, isGreater4[7]) && notEqual(table.id, isGreater4[8]) && notEqual(table.id, isGreater4[9]) && notEqual(table.id, isGreater4[10]) && notEqual(table.id, isGreater4[11])) {
                if (notEqual(table.id, isGreater4[12]) && notEqual(table.id, isGreater4[13]) && notEqual(table.id, isGreater4[14]) && notEqual(table.id, isGreater4[15]) && notEqual(table.id, isGreater4[16]) && notEqual(table.id, isGreater4[17]) && notEqual(table.id, isGreater4[18]) && notEqual(table.id, isGreater4[19]) && notEqual(table.id, isGreater4[20]) && notEqual(table.id, isGreater4[21]) && notEqual(table.id, isGreater4[22]) && notEqual(table.id, isGreater4[23]) && notEqual(table.id, isGreater4[24])) {
                    if (equal(table.id, isGreater4[25])) {
                        // Range start is value minus the chosen offset plus element 0. With
                        // template "Rank #" and value 40, the result is "Rank 40 (d-40)", where d
                        // is that start.
                        final int difference = this.value - isGreater4[13] + isGreater4[0];
                        s = String.valueOf(new StringBuilder().append(StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)))).append(" (").append(difference).append("-").append(this.value).append(")"));
                    }
                    else {
                        s = StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)));
                    }
                }
                else {
                    final int difference = this.value - isGreater4[15] + isGreater4[0];
                    s = String.valueOf(new StringBuilder().append(StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)))).append(" (").append(difference).append("-").append(this.value).append(")"));
                }
            }
            else {
                final int difference = this.value - isGreater4[16] + isGreater4[0];
                s = String.valueOf(new StringBuilder().append(StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)))).append(" (").append(difference).append("-").append(this.value).append(")"));
            }
        }
        else {
            final int difference = this.value - isGreater4[26] + isGreater4[0];
            s = String.valueOf(new StringBuilder().append(StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)))).append(" (").append(difference).append("-").append(this.value).append(")"));
        }
        return s;
    }

    /**
     * n indexes MessageTable.entries directly, so an n outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Messages(final int n, final int value) {
        this.value = value;
        this.table = MessageTable.entries[n];
    }

    /**
     * Leaves value at zero and table null; table must be set before any text is built.
     */
    public Messages() {
    }

    /**
     * Only delegates to initValues, so calling it again rebuilds a fresh array, for example after
     * clears.
     */
    public static void cinitclone()
    {
        initValues();
    }

    private static void initValues() {
        (Messages.isGreater4 = new int[27])[0] = " ".length();
        Messages.isGreater4[1] = 0x6B ^ 0x7E;
        Messages.isGreater4[2] = 0x37 ^ 0x21;
        Messages.isGreater4[3] = 27 + 64 - -12 + 74 ^ 29 + 53 - -39 + 45;
        Messages.isGreater4[4] = 104 + 65 - 38 + 0 ^ 58 + 30 - 33 + 100;
        Messages.isGreater4[5] = 0xCA ^ 0xC2 ^ (0x1A ^ 0xB);
        Messages.isGreater4[6] = 0x9C ^ 0x86;
        Messages.isGreater4[7] = 0x45 ^ 0x1F ^ (0x67 ^ 0x3B);
        Messages.isGreater4[8] = 0x9F ^ 0x98;
        Messages.isGreater4[9] = 102 + 40 - 86 + 78 ^ 111 + 42 - 128 + 117;
        Messages.isGreater4[10] = 0x2A ^ 0x23;
        Messages.isGreater4[11] = 0x6D ^ 0x3D ^ (0xC8 ^ 0x8B);
        Messages.isGreater4[12] = "  ".length();
        Messages.isGreater4[13] = "   ".length();
        Messages.isGreater4[14] = 0x4F ^ 0x33 ^ (0x15 ^ 0x6D);
        Messages.isGreater4[15] = 0x22 ^ 0x27;
        Messages.isGreater4[16] = 0x8F ^ 0x85;
        Messages.isGreater4[17] = 0x43 ^ 0x3A ^ (0xE5 ^ 0x97);
        Messages.isGreater4[18] = 0xD6 ^ 0xA8 ^ (0xD4 ^ 0xA6);
        Messages.isGreater4[19] = 0x3D ^ 0x30 ^ "".length();
        Messages.isGreater4[20] = 0x3D ^ 0x48 ^ (0xCB ^ 0xB0);
        Messages.isGreater4[21] = 0x5F ^ 0x50;
        Messages.isGreater4[22] = 0x8C ^ 0x83 ^ (0x4C ^ 0x52);
        Messages.isGreater4[23] = 0xF ^ 0x1D;
        Messages.isGreater4[24] = 0x74 ^ 0x60;
        Messages.isGreater4[25] = 0x50 ^ 0x40;
        Messages.isGreater4[26] = 0xF4 ^ 0xC6;
    }

    public final String summary()
    {
        // Same substitution as describe, with no range suffix, whatever the id.
        return StringUtil.replace(table.template, "#", String.valueOf(new StringBuilder().append("").append(this.value)));
    }

    public static void clears()
    {
        // After this, buildMessage throws NullPointerException until cinitclone is called;
        // describe and summary do not read the array.
        Messages.isGreater4 = null;
    }
}
