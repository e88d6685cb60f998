/*
 * Holds thirteen public int fields and no behavior; loading the class calls Static.regClass with
 * 11, then the empty cinitclone.
 */
package codec2;

public final class CodeInts {
   public int value1;
            public int value2;
      public int value3;
            public int value4;
      public int value5;
            public int value6;
      public int value7;
            public int value8;
            public int value9;
            public int value10;
      public int value11;
            public int value12;
      public int value13;

    public static void cinitclone() {


    }

    public static void clears() {

    }

    static {
      // Runs once at class load, with registration before cinitclone.
      Static.regClass(11); cinitclone();
    }
}
