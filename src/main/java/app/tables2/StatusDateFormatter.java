package app.tables2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class StatusDateFormatter {
   // Table of int constants, filled elsewhere in this class.
   private static int[] codeTable;

   public final String buildLabel() {
      String label;
      if (isNonZero(enabled ? 1 : 0)) {
         label = Labels.labelOn;
      } else {
         label = Labels.labelOff;
      }
      return label;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Each flag keeps only the low bit of the chosen codeTable entry, so its answer depends on how
    * the table is filled; while codeTable is still null, these calls throw NullPointerException.
    */
   public final boolean isFlagOne() {
      int statusB;
      if (matchesValue(helper.helperField, codeTable[1])) {
         statusB = codeTable[1];
      } else {
         statusB = codeTable[0];
      }
      return (statusB & 1) != 0;
   }

   public final boolean isFlagTwo() {
      int statusB;
      if (isOrdered(codeTable[27], helper.helperField) && isOrdered(helper.helperField, codeTable[28])) {
         statusB = codeTable[1];
      } else {
         statusB = codeTable[0];
      }
      return (statusB & 1) != 0;
   }

   public final boolean isFlagThree() {
      int statusB;
      if (matchesValue(statusWord, codeTable[31])) {
         statusB = codeTable[1];
      } else {
         statusB = codeTable[0];
      }
      return (statusB & 1) != 0;
   }

   public final boolean isFlagFour() {
      int statusB;
      // The branches are the reverse of the other flags: entry 0 is used only when statusWord
      // differs from entries 25, 23 and 30 and does not match 31.
      if (differs(statusWord, codeTable[25])
            && differs(statusWord, codeTable[23])
            && differs(statusWord, codeTable[30])
            && !matchesValue(statusWord, codeTable[31])) {
         statusB = codeTable[0];
      } else {
         statusB = codeTable[1];
      }
      return (statusB & 1) != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public final void resetStart() {
      if (isZeroFlag(isFlagTwo() ? 1 : 0)) {
         startMillis = 0L;
      }
   }

   /**
    * Formats the start time in GMT+7 as day/month/year followed by hours and minutes.
    */
   public final String formatDate() {
      if (isUnsetResult(compareLongs(startMillis, 0L))) {
         return Labels.emptyDate;
      }
      Calendar calendar;
      (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
      calendar.setTime(new Date(startMillis));
      int hour = calendar.get(codeTable[8]);
      int minute = calendar.get(codeTable[9]);
      int day = calendar.get(codeTable[25]);
      int month = calendar.get(codeTable[29]) + codeTable[1];
      int year = calendar.get(codeTable[1]);
      return String.valueOf(new StringBuilder().append(day).append("/").append(month).append("/").append(year)
            .append(" ").append(hour).append("h").append(minute).append("'"));
   }
}
