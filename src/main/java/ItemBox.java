import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import javax.microedition.lcdui.Image;

public final class ItemBox {
    private int pendingCount;
    private static int[] codeTable;


    public Actor reader;
    public boolean ready;
    public int indexA;
    public CodecEntry template;
    public SyncVector options;
    public int upgrade;
    private int state;
    public int indexC;
    public int indexD;
    public int indexE;
    public int indexF;
    public int indexG;
    public int indexH;
    public int indexI;
    public int indexJ;
    public int indexK;
    public long timestamp;
    public boolean enabled;
    public Image icon;
    // ItemScanner keeps the last entry whose flag is 202. Three copies name this field as a byte, and a
    // byte never holds 202 (it runs -128..127), so as written ItemScanner keeps none.
    public byte flag;
    // An entry kept by ItemScanner whose owner is 8 makes ItemScanner.isValid() false.
    public int owner;
    /** How many the character has, and the price of one, as the server sent them. */
    public int count;
    public int price;

    private static boolean isNotNull(Object value) {
        return !(value == null);
    }

    private static boolean isNonPositive(int value) {
        return !(!(value <= 0) || false);
    }

    private static boolean isAtMost(int a, int b) {
        boolean atMost = true;
        boolean greater = (a > b);

        // The flag is cleared only when a exceeds b, so equal values return true.
        if (greater == atMost) {
            atMost = false;
        }
        return atMost;
    }



    // Registers the class and fills the code table.
    static {
        Static.regClass(48);
        ItemBox.initTables();
    }

    public final String readLabel() {
        String label;
        // Checks run in order, so a kind above codeTable[9] yields StringCache.cachedText1 even when the
        // level test would also hold.
        if (isGreater(template.kind, codeTable[9])) {
            label = StringCache.cachedText1;
        } else if (isLess(template.level, codeTable[7]) && isNotEqual(template.kind, codeTable[7])) {
            if (isPositive(indexI)) {
                label = StringCache.cachedText2;
            } else {
                // Returns null when indexI is not positive, so callers must handle a missing
                // label.
                label = null;
            }
        } else {
            label = StringCache.cachedText3;
        }
        return label;
    }

    public final boolean isFlagSet() {
        int entry;
        if (isGreater(indexA, codeTable[11])) {
            entry = codeTable[1];
        } else {
            entry = codeTable[0];
        }
        // Only bit 0 of the chosen entry matters, so an entry of 2 gives false and 3 gives true.
        return !(!((entry & 1) != 0) || false);
    }

    public static void cinitclone() {
        initTables();
    }

    /**
     * Must run, through cinitclone, before any other method; until then codeTable is null and
     * every check throws NullPointerException. All 38 slots, 0 to 37, get a value here.
     */
    private static void initTables() {
        (codeTable = new int[38])[3] = 7;
        codeTable[4] = (148 ^ 156);
        codeTable[5] = (89 ^ 80);
        codeTable[6] = 19;
        codeTable[7] = 10;
        codeTable[8] = 11;
        codeTable[9] = 12;
        codeTable[10] = 13;
        codeTable[11] = 14;
        codeTable[12] = 15;
        codeTable[13] = 17;
        codeTable[14] = 18;
        codeTable[15] = 20;
        codeTable[16] = 21;
        codeTable[17] = 22;
        codeTable[18] = 23;
        codeTable[19] = 24;
        codeTable[20] = 25;
        codeTable[21] = 26;
        codeTable[22] = 16;
        codeTable[23] = 3;
        codeTable[24] = 150;
        codeTable[25] = 5;
        codeTable[26] = 34;
        codeTable[27] = 29;
        codeTable[28] = 33;
        codeTable[29] = 2;
        codeTable[30] = 4;
        codeTable[31] = 39;
        codeTable[32] = 27;
        codeTable[33] = 28;
        codeTable[34] = 32;
        codeTable[35] = 40;
        codeTable[36] = 50;
        codeTable[37] = 60;
        codeTable[2] = 6;
        // This is 1, so a check that picks codeTable[1] yields true through its & 1 test.
        codeTable[1] = " ".length();
        codeTable[0] = "".length();
    }

    /**
     * Every later check throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        codeTable = null;
    }

    // Maps the level to a code by the bands below 20, 20-40, 40-50 and 50-60.
    public final int levelBand() {
        // The limits are codeTable[15], [35], [36] and [37] (20, 40, 50, 60). Results are [30],
        // [4], [9] and [11] (4, 8, 12, 14), with [22] (16) otherwise.
        return (isNonZero(template.level) &&
                isLess(template.level, codeTable[15])) ? 
                        codeTable[30] : (isAtLeast(template.level, 
                                codeTable[15]) && isLess(template.level, codeTable[35])) ? codeTable[4] : (isAtLeast(
                                        template.level, codeTable[35]) && isLess(
                                                template.level, codeTable[36])) ? codeTable[9] : isAtLeast(
                                                        template.level, codeTable[36]) ? (isLess(template
                                                                .level, codeTable[37])) ? codeTable[11] : codeTable[22] : codeTable[22];
    }

    public final boolean flagIs34() {
        return ((isEqual(state, codeTable[26]) ? codeTable[1] : codeTable[0]) & 1) != 0;
    }

    public final boolean flagIs15() {
        return ((isEqual(state, codeTable[12]) ? codeTable[1] : codeTable[0]) & 1) != 0;
    }

    public final boolean isKindInRange() {
        return (((isAtMost(codeTable[0], template.kind) && isAtMost(template.kind, codeTable[12])) ? codeTable[1]
                : codeTable[0]) & 1) != 0;
    }

    /**
     * True when the kind matches any of codeTable[23], [25], [3] or [5] (3, 5, 7, 9).
     */
    public final boolean isSpecialKind() {
        return (((isNotEqual(template.kind, codeTable[23]) && 
                isNotEqual(template.kind, codeTable[25]) && 
                isNotEqual(template.kind, 
                        codeTable[3]) && !isEqual(template.kind, codeTable[5])) ? codeTable[0] : codeTable[1]) & 
                                1) != 0;
    }

   /**
    * Each flag keeps only the low bit of the chosen codeTable entry, so its answer depends on how
    * the table is filled; while codeTable is still null, these calls throw NullPointerException.
    */
   public final boolean isFlagOne() {
      int statusB;
      if (isEqual(template.level, codeTable[1])) {
         statusB = codeTable[1];
      } else {
         statusB = codeTable[0];
      }
      return (statusB & 1) != 0;
   }

   public final boolean isFlagTwo() {
      int statusB;
      if (isAtMost(codeTable[27], template.level) && isAtMost(template.level, codeTable[28])) {
         statusB = codeTable[1];
      } else {
         statusB = codeTable[0];
      }
      return (statusB & 1) != 0;
   }

   public final boolean isFlagThree() {
      int statusB;
      if (isEqual(state, codeTable[31])) {
         statusB = codeTable[1];
      } else {
         statusB = codeTable[0];
      }
      return (statusB & 1) != 0;
   }

   public final boolean isFlagFour() {
      int statusB;
      // The branches are the reverse of the other flags: entry 0 is used only when state
      // differs from entries 25, 23 and 30 and does not match 31.
      if (isNotEqual(state, codeTable[25])
            && isNotEqual(state, codeTable[23])
            && isNotEqual(state, codeTable[30])
            && !isEqual(state, codeTable[31])) {
         statusB = codeTable[0];
      } else {
         statusB = codeTable[1];
      }
      return (statusB & 1) != 0;
   }

    /**
     * Picks one of two labels depending on whether this entry is enabled.
     *
     * @return the enabled label or the disabled label
     */
    public final String pickLabel()
    {
        String label;
        if (isNonZero(enabled ? 1 : 0)) {
            label = StringCache.cachedText4;
        } else {
            label = StringCache.cachedText5;
        }
        return label;
    }

    /**
     * Clears the timestamp when {@link #isFlagTwo()} holds.
     */
    public final void resetTimestamp()
    {
        if (isNonZero(isFlagTwo() ? 1 : 0)) {
            timestamp = 0L;
        }
    }

    /**
     * Returns a fixed label if the stored timestamp is zero; otherwise the
     * timestamp formatted in GMT+7 as day/month/year, hours and minutes.
     *
     * @return the fixed label or the formatted timestamp
     */
    public final String formatDate()
    {
        // A zero timestamp means no date, which is also the value left by resetTimestamp.
        if (isZero(compareLongs(timestamp, 0L))) {
            return StringCache.cachedText6;
        }

        final Calendar cal = Calendar.getInstance();
        // The fields are read in GMT+7 whatever the default zone is.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        cal.setTime(new Date(timestamp));

        int hour = cal.get(codeTable[8]);
        int minute = cal.get(codeTable[9]);
        int day = cal.get(codeTable[25]);
        int month = cal.get(codeTable[29]) + codeTable[1];
        int year = cal.get(codeTable[1]);

        StringBuilder sb = new StringBuilder();
        // Numbers are not zero-padded, so minute 5 prints as "5'".
        sb.append(day).append("/")
                .append(month).append("/")
                .append(year).append(" ")
                .append(hour).append("h")
                .append(minute).append("\'");

        return String.valueOf(sb);
    }

    // Copies this item: a new option list with new options of the same label and value; the other
    // fields are assigned, so object fields refer to the same objects in both.
    public final ItemBox copy() {
        ItemBox box;
        (box = new ItemBox()).reader = this.reader;
        if (isNotNull(this.options)) {
            box.options = new SyncVector();
            int i = codeTable[0];
            while (isLess(i, this.options.size())) {
                CodeTable option;
                (option = new CodeTable()).label = ((CodeTable) this.options.elementAt(i)).label;
                option.value = ((CodeTable) this.options.elementAt(i)).value;
                box.options.addElement(option);
                i++;
            }
        }
        box.ready = this.ready;
        box.indexA = this.indexA;
        box.template = this.template;
        box.upgrade = this.upgrade;
        box.indexC = this.indexC;
        box.indexD = this.indexD;
        box.indexE = this.indexE;
        box.indexF = this.indexF;
        box.indexG = this.indexG;
        box.indexH = this.indexH;
        box.indexI = this.indexI;
        box.indexJ = this.indexJ;
        box.indexK = this.indexK;
        box.timestamp = this.timestamp;
        box.enabled = this.enabled;
        box.icon = this.icon;
        box.state = this.state;
        box.flag = this.flag;
        box.owner = this.owner;
        box.count = this.count;
        box.price = this.price;
        return box;
    }

    /**
     * A copy of this item at upgrade n: each option's value moves by the change of
     * upgrade, weighted by a factor its label's kind picks.
     */
    public final ItemBox copyAtUpgrade(int n) {
        final ItemBox box = copy();
        box.ready = (codeTable[1] != 0);
        // The change is taken against the old upgrade, so it must be read before it is overwritten.
        final int delta = n - box.upgrade;
        if (isZero(delta)) {
            return box;
        }
        box.upgrade = n;
        if (isNotNull(box.options)) {
            for (int i = codeTable[0]; isLess(i, box.options.size()); i++) {
                final CodeTable option = (CodeTable) box.options.elementAt(i);
                final int kind = option.label.value;
                if (isNotEqual(kind, codeTable[2]) && isNotEqual(kind, codeTable[3])) {
                    if (isNotEqual(kind, codeTable[4]) && isNotEqual(kind, codeTable[5]) && isNotEqual(kind, codeTable[6])) {
                        if (isNotEqual(kind, codeTable[7]) && isNotEqual(kind, codeTable[8]) && isNotEqual(kind, codeTable[9])
                                && isNotEqual(kind, codeTable[10]) && isNotEqual(kind, codeTable[11]) && isNotEqual(kind, codeTable[12])
                                && isNotEqual(kind, codeTable[13]) && isNotEqual(kind, codeTable[14]) && isNotEqual(kind, codeTable[15])) {
                            if (isNotEqual(kind, codeTable[16]) && isNotEqual(kind, codeTable[17]) && isNotEqual(kind, codeTable[18])
                                    && isNotEqual(kind, codeTable[19]) && isNotEqual(kind, codeTable[20]) && isNotEqual(kind, codeTable[21])) {
                                // The product is cut to 16 bits before adding, so a product of 70000 adds 4464.
                                if (isEqual(kind, codeTable[22])) {
                                    option.value += (short) (codeTable[23] * delta);
                                }
                            } else {
                                option.value += (short) (delta * codeTable[24]);
                            }
                        } else {
                            option.value += (short) (codeTable[25] * delta);
                        }
                    } else {
                        option.value += (short) (delta * codeTable[7]);
                    }
                } else {
                    option.value += (short) (delta * codeTable[12]);
                }
            }
        }
        return box;
    }

    /**
     * Flagged only when state is non-zero, differs from three entries of codeTable and does not
     * exceed a fourth. The result is the low bit of the chosen entry.
     */
    public final boolean isFlagged() {
        int i;
        if (isNonZero(state) && isNotEqual(state, codeTable[29]) && isNotEqual(state, codeTable[30])
                && isNotEqual(state, codeTable[2]) && !isGreater(state, codeTable[4])) {
            i = codeTable[0];
        } else {
            i = codeTable[1];
        }
        return (i & 1) != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /** The time left (timestamp, in milliseconds) as a count of its largest whole unit. */
    public final String formatRemaining() {
        // Zero or negative time left reads as expired, so later branches see at least one
        // millisecond.
        if (isNonPositive(compareLongs(timestamp, 0L))) {
            return Texts.timeUnits[0];
        }
        // Units are checked largest first (30 days, 7 days, a day, an hour) and counts truncate:
        // 45 days is 3,888,000 seconds, shown as 1 month.
        if (isNonNegative(compareLongs(timestamp / 1000L, 2592000L))) {
            return timestamp / 1000L / 2592000L + " " + Texts.timeUnits[1];
        }
        if (isNonNegative(compareLongs(timestamp / 1000L, 604800L))) {
            return timestamp / 1000L / 604800L + " " + Texts.timeUnits[2];
        }
        if (isNonNegative(compareLongs(timestamp / 1000L, 86400L))) {
            return timestamp / 1000L / 86400L + " " + Texts.timeUnits[3];
        }
        if (isNonNegative(compareLongs(timestamp / 1000L, 3600L))) {
            return timestamp / 1000L / 3600L + " " + Texts.timeUnits[4];
        }
        // Under 60 seconds, such as 59,999 ms, the text is empty, not the expired label.
        if (isNonNegative(compareLongs(timestamp / 1000L, 60L))) {
            return timestamp / 1000L / 60L + " " + Texts.timeUnits[5];
        }
        return "";
    }

    /**
     * Accepted only when the kind differs from one entry and does not exceed another. The result
     * is the low bit of the chosen entry.
     */
    public final boolean isTypeAccepted() {
        int i;
        if (isNotEqual(template.kind, codeTable[3]) && !isGreater(template.kind, codeTable[5])) {
            i = codeTable[0];
        } else {
            i = codeTable[1];
        }
        return (i & 1) != 0;
    }

    public final boolean checkPrimary() {
        // Only the lowest bit of the chosen entry decides the result.
        return ((isEqual(template.kind, codeTable[26]) ? codeTable[1] : codeTable[0]) & 1) != 0;
    }

    public final boolean checkSecondary() {
        int n;
        // True when state matches any listed entry; the order of the tests does not change the
        // result.
        if (isNotEqual(state, codeTable[15]) && isNotEqual(state, codeTable[16]) && isNotEqual(state, codeTable[17])
                && isNotEqual(state, codeTable[18]) && isNotEqual(state, codeTable[19]) && isNotEqual(state, codeTable[20])
                && isNotEqual(state, codeTable[21]) && isNotEqual(state, codeTable[32]) && isNotEqual(state, codeTable[33])
                && isNotEqual(state, codeTable[27]) && isNotEqual(state, codeTable[22]) && isNotEqual(state, codeTable[13])
                && isNotEqual(state, codeTable[14]) && isNotEqual(state, codeTable[6]) && isNotEqual(state, codeTable[29])
                && isNotEqual(state, codeTable[2]) && isNotEqual(state, codeTable[4]) && !isEqual(state, codeTable[26])) {
            n = codeTable[0];
        } else {
            n = codeTable[1];
        }
        return (n & 1) != 0;
    }

    public final boolean checkTertiary() {
        return ((isEqual(state, codeTable[34]) ? codeTable[1] : codeTable[0]) & 1) != 0;
    }

    public final boolean checkQuaternary() {
        return ((isEqual(levelBand(), indexC) ? codeTable[1] : codeTable[0]) & 1) != 0;
    }

    public final boolean isFlagFive() {
        if (isNonZero(checkSecondary() ? 1 : 0)) {
            // Here the whole entry is tested against zero, not only its low bit.
            return codeTable[1] != 0;
        }
        int n;
        // Without the checkSecondary match, the flag is false only when all four conditions are unset.
        if (isZero(checkPrimary() ? 1 : 0) && isZero(isFlagSet() ? 1 : 0) && isZero(checkTertiary() ? 1 : 0)
                && !isNonZero(checkQuaternary() ? 1 : 0)) {
            n = codeTable[0];
        } else {
            n = codeTable[1];
        }
        return (n & 1) != 0;
    }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Three-way result: (3, 5) gives -1, (5, 5) gives 0, (7, 5) gives 1. It compares instead of
     * subtracting, which could overflow for longs.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isAtLeast(int value, int lowerBound) {
        return value >= lowerBound;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

}
