public final class Worker extends AutoTask {
    private static int[] isNotPositive2;

    static
    {
        Static.regClass(68);
        Worker.cinitclone();
    }

    public static void cinitclone() {
        initIsNotPositive2();
    }

    private static void initIsNotPositive2() {
        Worker.isNotPositive2 = new int[1];
        Worker.isNotPositive2[0] = "".length();
        
    }

    /**
     * Once cleared, new Worker() throws NullPointerException before super.reset() runs, until
     * cinitclone() rebuilds the array.
     */
    public Worker() {
        Placeholder.ignore(Worker.isNotPositive2[0]);
        "".length();
        super.reset();
    }

    @Override
    public final void update() {
    }

    public static void clears() {
        Worker.isNotPositive2 = null;
    }
}
