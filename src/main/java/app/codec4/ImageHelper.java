/*
 * Paints one image, looked up by the decimal text of size, at a pixel position computed from grid
 * coordinates. The constructor derives the offsets from constants20, which is filled at class load
 * and nulled by clears. draw skips painting while GameState.busy is set.
 */
package app.codec4;

import javax.microedition.lcdui.Image;

public final class ImageHelper {
	public int		size;
	private int		offsetX, offsetY;
	private static int[]	constants20;
	static {Static.regClass(86);initConstants();  }
	public static void initConstants() {initArray();}
	
	public final void draw(Surface box) {
		boolean start=GameState.busy;
		// loadImage is called twice here, once for the null check and once for painting.
		if(isZero(start ? 1 : 0) && isNotNull(loadImage())) {
			box.drawImage((Image)loadImage(),offsetX,offsetY,constants20[3]);
		}
	}
	public ImageHelper(int x,int y) {
		offsetX=x*constants20[0]+constants20[1];
		// offsetY adds constants20[0] one extra time, unlike offsetX, so rows are shifted down by
		// one step.
		offsetY=y*constants20[0]+constants20[0]+constants20[2];
	}
	
	private static boolean isZero(int flag){
		return flag==0;
	}
	private static boolean isNotNull(Object o){
		return o!=null;
	}
	/*
	 0: 24
	 1: 12
	 2: 3
	 3: 33
	 */
	private static void initArray(){
		constants20=new int[4];
		constants20[0]=(0xd9^0xc5)^(0x8a^0x8e);
		constants20[1]=2^0xe;
		constants20[2]="   ".length();
		constants20[3]=(0xd^0x4f)^(0x51^0x32);	}
	// Looks up the image keyed by the decimal text of size.
	private Object loadImage() {
		Object img;
		Object result;
		if(isNotNull(img=Resources.images.getImage(String.valueOf(new StringBuilder().append("").append(size))))) {
			result=img;
			"".length();
			if("".length() <= -" ".length()) {
				return null;
			}
		} else {
			result=null;
		}
		return result;
	}
	public static void clears(){
		// Until initConstants runs again, the constructor and draw throw NullPointerException.
		constants20=null;
	}
}
