package app;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateStamp {
    /**
     * Shared by every instance and must hold at least 32 entries before any check or format call,
     * since index 31 is the highest read.
     */
    private static int[] codeTable;

    /** Returns true only if the integer is not zero. */
    private static boolean isNonZero(int x) { return x != 0; }

    /**
     * Checks the level of the details against the value at index 1 of the code table.
     */
    public final boolean checkFlagA()
    {
        // The result is the low bit of the chosen table entry, not the test itself, so it depends
        // on the entries at indices 1 and 0.
        return ((testBit(details.level, codeTable[1])
                ? codeTable[1]
                : codeTable[0]) & 1) != 0;
    }

    /**
     * Checks the level of the details against the bounds at indices 27 and 28 of the code table.
     */
    public final boolean checkFlagB()
    {
        boolean inRange = isEqual(codeTable[27], details.level)
                && isEqual(details.level, codeTable[28]);
        return ((inRange ? codeTable[1] : codeTable[0]) & 1) != 0;
    }

    /**
     * Checks the status against the value at index 31 of the code table.
     */
    public final boolean checkFlagC()
    {
        boolean onFlag = testBit(status, codeTable[31]);
        return (((onFlag ? codeTable[1] : codeTable[0]) & 1) != 0);
    }

    /**
     * False when the status passes the three checks at indices 25, 23 and 30
     * and fails the check at index 31; true otherwise.
     */
    public final boolean checkFlagD()
    {
        boolean matches = hasFlag(status, codeTable[25])
                && hasFlag(status, codeTable[23])
                && hasFlag(status, codeTable[30])
                && !testBit(status, codeTable[31]);
        // The branches are swapped compared with the other checks, so a full match yields the low
        // bit of the entry at index 0.
        return ((matches ? codeTable[0] : codeTable[1]) & 1) != 0;
    }

    /** Returns {@code true} if the int value is positive. */
    private static boolean isPositive(int x) { return x > 0; }

    /** Returns {@code true} if {@code a < b}; otherwise {@code false}. */
    private static boolean isLessThan(int a, int b) { return a < b; }

}
