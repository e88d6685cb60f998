/*
 * Forwards painting, key and pointer input from a full-screen canvas to the current Renderer set
 * through setScreen, dividing pointer coordinates by pixelScale first. A static constants array,
 * filled when the class loads, supplies the scale, the full-screen flag and the value that decides
 * whether screenWidth and screenHeight report the live or cached size.
 */
import javax.microedition.lcdui.Graphics;

import lib.Canvas;
import lib.Display;

public final class MainCanvas
extends Canvas
{
   public static MainCanvas instance;
   private Renderer screen;
 
   private int cachedWidth;
   private int cachedHeight;
 
   /**
    * Instance fields initialise after the static block, so constants is already filled here.
    */
   private int pixelScale = constants[0];
 
   private static int[] constants;
 
   static
   {
     Static.regClass(31);
     cinitclone();
   }
 
   /**
    * Call this before any paint or input callback arrives, since every handler dereferences
    * screen.
    */
   public final void setScreen(Renderer newScreen)
   {
     this.screen = newScreen;
   }
 
   @Override
   protected final void PAINT(Graphics g)
   {
     this.screen.paint(g);
   }
 
   protected final void pointerDragged(int x, int y)
   {
     // Integer division truncates, so with a scale of 2 a drag at (101, 50) becomes (50, 25).
     int scaledX = x / this.pixelScale;
     int scaledY = y / this.pixelScale;
 
     this.screen.onPointerDrag(scaledX, scaledY);
   }
 
   @Override
   protected final void leyPressed(int keyCode)
   {
     this.screen.onPress(keyCode);
   }
 
   @Override
   protected final void leyReleased(int keyCode)
   {
     this.screen.onRelease(keyCode);
   }
 
   public static void cinitclone()
   {
     // Must run before the ignore call, which reads constants[1].
     initConstants();
 
     Placeholder.ignore(constants[1]);
     resetState();
   }
 
   // constants[0] = 1, constants[1] = 53
   private static void initConstants()
   {
     constants = new int[2];
     constants[0] = " ".length();
     constants[1] = 0x95 ^ 0xa0;
   }
 
   public static void resetState()
   {
   }
 
   protected final void pointerPressed(int x, int y)
   {
     int scaledX = x / this.pixelScale;
     int scaledY = y / this.pixelScale;
     this.screen.onPointerPress(scaledX, scaledY);
   }
 
   protected final void pointerReleased(int x, int y)
   {
     int scaledX = x / this.pixelScale;
     int scaledY = y / this.pixelScale;
     this.screen.onPointerRelease(scaledX, scaledY);
   }
 
   private static boolean equalInts(int a, int b)
   {
     return a == b;
   }
 
   public static void clearInstance()
   {
     instance = null;
   }
 
   public static void clears()
   {
     // Afterwards the constructor, screenWidth and screenHeight index a null array until
     // cinitclone runs again.
     constants = null;
     instance = null;
   }
 
   public final int screenWidth()
   {
     // The live canvas width is used only while pixelScale still equals constants[0].
     return equalInts(this.pixelScale, constants[0]) ? getWidth() : this.cachedWidth;
   }
 
   public final int screenHeight()
   {
     return equalInts(this.pixelScale, constants[0]) ? getHeight() : this.cachedHeight;
   }
 
   public MainCanvas()
   {
     setFullScreenMode(constants[0] != 0);
     Display.screenFlag = constants[0];
   }
 }
