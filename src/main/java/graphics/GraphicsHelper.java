/*
 * Scales drawing calls from logical units to device units before passing them to a wrapped J2ME
 * Graphics. Every instance shares one static scaleFactor. The static initializer fills a small
 * constants table first and then sets the factor from it. Draw, fill, clip and translate methods
 * multiply their coordinates and sizes by the factor, while the translate and image-size getters
 * divide by it. clears() resets the shared state for every instance.
 */
package graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies all coordinates and sizes by a shared scale factor
public final class GraphicsHelper
{
    static {
        // The class registration runs before cinitclone(), so it happens before the constants
        // table exists.
        Static.regClass(33);
        cinitclone();
    }

    /**
     * Stays null after the no-arg constructor, so every drawing call throws NullPointerException
     * until this field is assigned.
     */
    public Graphics graphics;
    
    public final void translate(final int i, final int j) {
    	int X = i*scaleFactor;
    	int Y = j*scaleFactor;
        // The wrapped Graphics keeps its translation in device units, and translateX/translateY
        // convert it back.
        graphics.translate(X, Y);
    }
    
    public final void drawRect(int paramInt1, int paramInt2, final int i, final int j) {
    
            paramInt1 = paramInt1*scaleFactor;
            paramInt2 = paramInt2*scaleFactor;
            
            final int X2 = i*scaleFactor;
        	final int Y2 = j*scaleFactor;
            
           
        graphics.drawRect(paramInt1, paramInt2, X2, Y2);
    }
    
    private static void initConstants()
  {
    constants44 = new int[4];
    constants44[0] = "".length();
    constants44[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
    constants44[2] = " ".length();
    constants44[3] = 0x86 ^ 0xa5;
  }
    
  public static int scaledWidth(final Image image)
    {
        // Integer division truncates, so at factor 2 a 33-pixel image reports a width of 16.
        return image.getWidth() / scaleFactor;
    }  
    
    public final void drawRoundRect(int x1, int y1, int x2, int y2,
    		int Cd1, int Cd2) {
         
  
    	x1 = x1*scaleFactor;
    	y1 = y1*scaleFactor;
    	x2 = x2*scaleFactor;
    	y2 = y2*scaleFactor;
    	Cd1 = Cd1*scaleFactor;
    	Cd2 = Cd2*scaleFactor;
    	
        // The corner arc sizes are scaled along with the box, so the corners keep their shape at
        // any factor.
        graphics.drawRoundRect(x1,y1,x2,y2,Cd1,Cd2);
    }

    public static void applyScaleZero()
    {
        scaleFactor = constants44[0];
    }
    
    public static void cinitclone()
    {
        initConstants();
        // Must run after initConstants(), because it reads slot 3 of the table.
        Registry.register(constants44[3]);
        // Slot 2 holds " ".length(), which is 1, so the factor starts at 1.
        applyScaleTwo();
    }
    
    public final void drawImage(final Image image, final int i, final int j, final int k) {
        
    	int x,y;
        x = i*scaleFactor;
        y = j*scaleFactor;
        graphics.drawImage(image, x, y, k);
    }
    
    // Source region and destination point are scaled; transform and anchor are passed through
    public final void drawRegion(final Image image, final int i, final int j, final int k, final int l, final int n, final int n2, final int n3, final int n4) {
       
    	int i2 = n2*scaleFactor;
    	int X2 = n3*scaleFactor;
    	int X = i*scaleFactor;
        int Y = j*scaleFactor;
       
    
       
    	int i3 = k*scaleFactor;
    	int i4 = l*scaleFactor;

       
      
    	// With factor 2, a source origin of (3,4) becomes (6,8) and a destination of (10,0)
    	// becomes (20,0).
    	graphics.drawRegion(image, X, Y, i3, i4, n, i2, X2,n4);
    }
    
    public final int translateY() {
        
      // A device translation of 11 at factor 2 comes back as 5, because the division truncates.
      return graphics.getTranslateY() / scaleFactor;
    }
    
    public final void fillRect(final int i, final int j, final int k, final int l) {
        
    	int x, y, x2, y2;
        x = i*scaleFactor;
    	y = j*scaleFactor;
    	x2 = k*scaleFactor;
    	y2 = l*scaleFactor;
         
        graphics.fillRect(x, y,x2, y2);
    }
    
    public final int translateX() {
       
        return graphics.getTranslateX() / scaleFactor;
    }
    
    public static void clears()
    {
        
        // After this, the applyScale methods and drawArc throw NullPointerException, and the
        // getters that divide by the factor throw ArithmeticException.
        constants44 = null;
        scaleFactor = 0;
    }
    
     public GraphicsHelper(final Graphics graphics) {
        
        this.graphics = graphics;
    }

     public GraphicsHelper() {
    }

    
    public final void drawArc(int x, int y, int l1, int l2) {
                
    	x = x*scaleFactor;
    	y = y*scaleFactor;
    	l1 = l1*scaleFactor;
    	l2 = l2*scaleFactor;
        // Only the bounding box is scaled; both angles come unscaled from the constants table.
        graphics.drawArc(x, y, l1, l2, constants44[0], constants44[1]);
    }
    
    public static int scaledHeight(Image image)
    {
        return image.getHeight() / scaleFactor;
    }
    
    public final void fillRoundRect(int x1, int y1, int x2, int y2,
    			int Cd1, int Cd2){
    
      
      	x1 = x1*scaleFactor;
    	y1 = y1*scaleFactor;
    	x2 = x2*scaleFactor;
    	y2 = y2*scaleFactor;
    	Cd1 = Cd1*scaleFactor;
    	Cd2 = Cd2*scaleFactor;
      
        graphics.fillRoundRect(x1,y1,x2,y2,Cd1,Cd2);
    }
    
    public final void drawLine(int x1, int y1, int x2, int y2) {
                    
        x1 = x1*scaleFactor;
    	y1 = y1*scaleFactor;
    	x2 = x2*scaleFactor;
    	y2 = y2*scaleFactor;
        graphics.drawLine(x1, y1, x2, y2);
    }

   
    public final void setColor(int colour)
    {
        // A colour is not a size, so it passes through without scaling.
        graphics.setColor(colour);
    }
    
    public final void setClip(int x1, int y1, int x2, int y2) {
          
        x1 = x1*scaleFactor;
    	y1 = y1*scaleFactor;
    	x2 = x2*scaleFactor;
    	y2 = y2*scaleFactor;
       
        graphics.setClip(x1, y1, x2, y2);
    }
    private static int[] constants44;

  

    public static void applyScaleTwo()
    {
        scaleFactor = constants44[2];
    }
    
    /**
     * This value is shared by every instance, so changing it rescales all helpers at once.
     */
    public static int scaleFactor;
    
   
}
