/*
 * Only static methods; loading the class registers it through Static.regClass before calling
 * cinitclone.
 */
package o;

public class StaticHelper
{
    
    static
    {
        Static.regClass(88);
        cinitclone();
    }

    public static void apply(int value)
    {
        
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
