/*
 * Plain holder of a name, a label and a count; class loading calls Static.regClass with 82, then
 * the empty cinitclone.
 */
package app.codec11;

public final class CodecMeta {
	
	
	
    static {
    	
    	Static.regClass(82);
    	CodecMeta.cinitclone();
    }
    
    static public void  cinitclone()
    {
    }  
    
    public String name;
    
    public String label;

	public int count;
    
    public static void clears()
    {
    }
    
}
