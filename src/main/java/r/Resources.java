/*
 * Holds image frames, segment and block arrays, byte tables and flags, of which the constructor
 * sets only flagA, to the 0 held in zeros. Construction therefore needs zeros built and throws
 * NullPointerException after clears until cinitclone runs again.
 */
package r;

import javax.microedition.lcdui.Image;

public final class Resources
{

    public Resources()
    {
        flagA = (byte)zeros[0];
    }

    private static void initLookup()
    {
        zeros = new int[1];
        zeros[0] = "".length();
    }

    public static void clears()
    {
        zeros = null;
    }

    public static void cinitclone()
    {
        initLookup();
    }

    public Segment segments[];
    public byte bytesA[];
    public byte flagA;
    public byte tableBytes[][];
    public byte flagB;
    public short shortA;
    public int intA;
    public Block segmentsB[];
    public byte flagC;
    public byte flagD;
    public Image frames[];
    public String textA;
    // Holds the constant 0, built at class initialisation
    private static int zeros[];

    static
    {
        Static.regClass(23);
        cinitclone();
    }
}
