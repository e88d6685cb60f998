public final class Toggle {
    public boolean flag;
    public int count;
    private static int[] isNotEqual;
    public boolean enabled;

    static
    {
        Static.regClass(38);
        Toggle.cinitclone();
    }

    private static void constants9()
    {
        isNotEqual = new int [2];
        isNotEqual[0] = -" ".length();
        isNotEqual[1]= "".length();
    }

    public static void cinitclone()
    {
        constants9();
    }

    /**
     * Both fields are read from isNotEqual, so constructing after clears() throws
     * NullPointerException unless cinitclone() runs first.
     */
    public Toggle()
    {
        this.count = isNotEqual[0];
        this.flag = isNotEqual[1]!=0;
    }

    public static void clears()
    {
        isNotEqual = null;
    }
}
