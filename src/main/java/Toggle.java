public final class Toggle {
    public boolean flag;
    public int count;
    private static int[] constants;
    public boolean enabled;

    static
    {
        Static.regClass(38);
        Toggle.cinitclone();
    }

    private static void initConstants()
    {
        constants = new int [2];
        constants[0] = -" ".length();
        constants[1]= "".length();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * Both fields are read from constants, so constructing after clears() throws
     * NullPointerException unless cinitclone() runs first.
     */
    public Toggle()
    {
        this.count = constants[0];
        this.flag = constants[1]!=0;
    }

    public static void clears()
    {
        constants = null;
    }
}
