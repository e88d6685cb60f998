/*
 * Holds four public int fields; loading the class registers it with Static.
 */
package app.codec11;

public final class Options
{
    static {
        Static.regClass(51);
        cinitclone();
    }
    public static void cinitclone(){

    }
public int first, second, third, fourth;

public static void clears(){

}
}
