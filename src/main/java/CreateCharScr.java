public final class CreateCharScr extends BaseCodec implements CodecOps {
   private static int[] codes;
   private static CreateCharScr instance;
   private Cipher cipher;
   private int offset;
   private static int[]   keys;
   private static int seed;
   private static Engine engine;
   private static int[][] matrix;
   private static int limit;
   private Cipher fallback;
   private static int[] constants;
   private static int size;

   static {
      Static.regClass(41);
      cinitclone();
   }

   public static void cinitclone() {
      initTables();
      // Needs constants filled by initTables above; reordering throws NullPointerException.
      CodecRegistry.register(constants[47]);
      initState();
   }

   @Override
   public final void reset() {
      // % keeps the counter's sign, so negative counters give negative values; a zero constant
      // throws ArithmeticException.
      seed = CodecState.counter % constants[2];
      limit = CodecState.counter % constants[19];
      super.reset();
   }

   @Override
   public final void lookup(int i) {
      engine.process(i);
      "".length();
   }

}
