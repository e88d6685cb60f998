public final class Worker extends AutoTask {
    private static int[] constants;

    static
    {
        Static.regClass(68);
        Worker.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        Worker.constants = new int[1];
        Worker.constants[0] = "".length();
        
    }

    /**
     * Once cleared, new Worker() throws NullPointerException before super.reset() runs, until
     * cinitclone() rebuilds the array.
     */
    public Worker() {
        Placeholder.ignore(Worker.constants[0]);
        "".length();
        super.reset();
    }

    @Override
    public final void update() {
    }

    public static void clears() {
        Worker.constants = null;
    }
}
