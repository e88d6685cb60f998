package t;

public class DisplayConstants {
   private static int[] constantTable2;

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public void deactivate() {
   }

   public static void clears() {
      terrainSorted = 0;
      constantTable2 = null;
      clsContProc = 0;
      tags = 0;
      classDir = 0;
   }

   public static void cinitclone() {
      initConstants();
      // Index 13 is read only after initConstants runs; clears() leaves constantTable2 null, so
      // reading it first would throw.
      Bootstrap.start(constantTable2[13]);
      initState();
   }

   public void activate() {
      ScreenManager.prepare();
      ScreenManager.reset();
      // The previously active instance is told to deactivate before this one takes its place.
      if (isNotNull(ScreenManager.current)) {
         ScreenManager.current.deactivate();
      }

      ScreenManager.current = this;
      ScreenManager manager = ScreenManager.instance;
      int fullScreen = constantTable2[0];
      // Any nonzero value in constantTable2[0] turns full-screen mode on; zero turns it off.
      Main.canvas.setFullScreenMode(constantTable2[0] != 0);
   }
}
