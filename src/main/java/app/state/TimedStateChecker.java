/*
 * Draws an icon for stateB with a countdown bar over it, and reports whether a period that began
 * at startTime and lasts totalL milliseconds is still running. process paints the icon, then,
 * while time remains, fills an 18 by 18 box centred on x and y from a top edge that moves down as
 * time passes. Once the period ends it clears flagE. Every constant is read from a static table
 * that is filled when the class loads.
 */
package app.state;

public final class TimedStateChecker
{
    public int kind;
    public StateHolder stateB;
    public int offsetC;
    public short codeD;
    public boolean flagE;
    public int countF;
    public Item[] items;
    public int index;
    public int level;
    private static int[] constants29;
    public long startTime;
    public int codeValue;
    public int totalL;
    
    public final void process(final int x, final int y, final Renderer renderer) {
        Painter.paint(renderer, this.stateB.id, x, y, TimedStateChecker.constants29[0], DrawSettings.style);
        final long elapsed;
        if (isNegative(compareLong(elapsed = System.currentTimeMillis() - this.startTime, this.totalL))) {
            renderer.process(TimedStateChecker.constants29[1]);
            // With flagE set, frames where count % 6 is 3, 4 or 5 issue a second call with the
            // other value, so it alternates every three frames.
            if (isNonZero(this.flagE ? 1 : 0) && isGreater(FrameCounter.count % TimedStateChecker.constants29[2], TimedStateChecker.constants29[3])) {
                renderer.process(TimedStateChecker.constants29[4]);
            }
            // the bar shrinks from the top as the time runs out
            final int used = (int)(elapsed * 18L / this.totalL);
            // With totalL 3000 and elapsed 1500, used is 9, so the fill starts 9 rows lower and is
            // 9 rows tall.
            renderer.fillRect(x - TimedStateChecker.constants29[5], y - TimedStateChecker.constants29[5] + used, TimedStateChecker.constants29[6], TimedStateChecker.constants29[6] - used);
            "".length();
            if ("  ".length() <= ((104 + 175 - 154 + 89 ^ 152 + 85 - 189 + 121) & (0x84 ^ 0xC4 ^ (0x6A ^ 0x4A) ^ -" ".length()))) {
                return;
            }
        }
        else {
            // Once elapsed reaches totalL, flagE is reset to false, which stops the alternation.
            this.flagE = (TimedStateChecker.constants29[0] != 0);
        }
    }
    
    public final int nextIndex() {
        // An active override in Overrides wins over this object's own index.
        return isNonZero(Overrides.indexOverridden ? 1 : 0) ? Overrides.index : this.index;
    }
    
    /**
     * Returns true while elapsed is still below totalL, and false once it reaches it.
     */
    public final boolean isTimeExpired() {
        return (isNegative(compareLongAlt(System.currentTimeMillis() - this.startTime, this.totalL)) ? TimedStateChecker.constants29[7] : TimedStateChecker.constants29[0]) != 0;
    }
    
    public static void clears() {
        // cinitclone must run again before process or isTimeExpired, since both index this table.
        TimedStateChecker.constants29 = null;
    }
    
    static {
        Static.regClass(50);
        cinitclone();
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    /**
     * Index 0 holds 0 and index 7 holds 1; they serve as the false and true values.
     */
    private static void initConstantTable() {
        (TimedStateChecker.constants29 = new int[8])[0] = "".length();
        TimedStateChecker.constants29[1] = 0x333333;
        TimedStateChecker.constants29[2] = 6;
        TimedStateChecker.constants29[3] = "  ".length();
        TimedStateChecker.constants29[4] = 0x444444;
        TimedStateChecker.constants29[5] = 9;
        TimedStateChecker.constants29[6] = 18;
        TimedStateChecker.constants29[7] = " ".length();
    }
    
    private static int compareLongAlt(final long a, final long b) {
        return (a > b) ? 1 : ((a == b) ? 0 : -1);
    }
    
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    public final int computeOffset() {
        return isNonZero(Overrides.offsetOverridden ? 1 : 0) ? Overrides.offset : this.offsetC;
    }
}
