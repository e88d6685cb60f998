/*
 * Holds byte buffers, page fields and a per-instance array of byte tables. Class loading runs
 * cinitclone, which builds the static sizes array, and each constructor reads sizes[0] as the
 * outer table count. Because clears sets sizes to null, an instance can only be built before
 * clears runs.
 */
package app.codec11;

public final class CodecPages
{
	
	static {
		Static.regClass(126);
	    CodecPages.cinitclone();
	}
	
    public CodecPages() {
    	// The helper built here is not kept; the field initializer below sets the helper field.
    	new CodecHelper();
    	"".length();
		// Only the outer length comes from sizes[0]; every inner table stays null until something
		// assigns it.
		tables = new byte[CodecPages.sizes[0]][];
	}
    public byte tables[][];
    
    public byte bytes[];
    
    public byte data[];
    
    
    public boolean flag;
    
    public int pageCount;
    
    public int offset;
    
    
   	public CodecPage[] pages;
   

	public static void cinitclone()
	{	    	
		initSizes();
   	}  

	
	private static void initSizes()
	{
		CodecPages.sizes = new int[1];
		CodecPages.sizes[0] = 0xC3 ^ 0xC7;
	
	}
	
	private static int[] sizes;
	
	
	public static void clears()
	{
		// After this, calling cinitclone again rebuilds sizes so that construction works again.
		CodecPages.sizes = null;
	}
	
	public CodecHelper helper = new CodecHelper();
}
