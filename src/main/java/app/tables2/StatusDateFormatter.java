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
