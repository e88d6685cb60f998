/*
 * Holds seven values in public, mutable fields set once by the constructor; loading the class
 * registers id 20, then runs the empty cinitclone hook.
 */
package j;

public final class CodeEntry      
{

    public int codeByte;
    public String label;
    public String text;
    public int kindCode;
    public int firstIndex;
    public int secondIndex;
    public int lastIndex;

    static 
    {
        // Register this class with the runtime under its numeric id
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public CodeEntry(byte b, int i, int j, String s, String s1, int k, int l)
    {
        // Widening sign-extends the byte, so -1 stays -1 rather than 255.
        codeByte =  b;
        firstIndex =  i;
        secondIndex =  j;
        label =  s;
        text =  s1;
        kindCode =  k;
        lastIndex =  l;
    }

    public static void clears()
    {
    }
}
