package j;

public final class AutoPkJapan extends Option
{

    static 
    {
        // Register this class with the runtime under its numeric id
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    /**
     * Nothing to set up here, and this option's visible text comes only from toString.
     */
    @Override
    protected final void initialize()
    {
    }

    @Override
    public final String toString()
    {
        return "Auto pk Japan";
    }

    public static void clears()
    {
    }
}
