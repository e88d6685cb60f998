/*
 * Animates a positioned sprite whose kind is held in posZ. step advances a frame counter at a rate
 * chosen by kind, and draw cuts the current frame's horizontal strip from that kind's sprite sheet
 * and passes it to the canvas. Both read the shared constants table, which the static initializer
 * fills through cinitclone and clears empties.
 */
package app.codec6;

import app.codec6.Canvas;

/**
 * 按类型推进帧并绘制当前帧的精灵.
 */

public final class Walker {

	static {Static.regClass(120); cinitclone();}
	/**
	 * Refills the constants table, and can be called again to restore it after clears.
	 */
	public static void cinitclone() {
		initConstants8();
	}
    
    private int posX;
    private int posY;
    private int posZ;
    /**
     * Counts step calls for kinds 1 to 5, so that their frame advances only when the count is
     * even.
     */
    private int tickCount;
    /**
     * Is never wrapped by this class, and draw uses it directly as the strip index.
     */
    public int frameIndex;

  
    public Walker(int x, int y, int z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}
	
	
    /**
     * 根据类型推进计数与当前帧; 类型 0 每次前进一帧, 类型 1 至 5 每两次前进一帧, 其余类型不变
     */
	public final void step() {
		// Kind 1 takes its own branch but ends at the same half rate as kinds 2 to 5: calls 1, 2,
		// 3 and 4 leave frameIndex at 0, 1, 1 and 2.
		if(isEqual2(posZ, constants40[0])) {
			this.tickCount ++;
			if(isZero5(this.tickCount % constants40[1])) this.frameIndex++;
		} else {
		    if(isNonZero6(posZ)) {
		    	if(isNotEqual3(posZ, constants40[1]) &&
		    	   isNotEqual3(posZ, constants40[2]) && 
		    	   isNotEqual3(posZ, constants40[3]) &&
		    	   isNotEqual3(posZ, constants40[4])) return;
		    	this.tickCount ++;
		    	if(isNonZero6(tickCount % constants40[1])) return;
		    }
		    // Reached on every call for kind 0, and on even tick counts for kinds 2 to 5.
		    this.frameIndex +=constants40[0];
		}
	}
	
	/**
	 * 绘制当前帧
	 * @param canvas
	 */
	public final void draw(Canvas canvas) {
		if(isZero5(posZ)) {
			// Kinds 0 and 1 divide the sheet into six equal strips. Multiplying before dividing
			// keeps the y offset proportional, e.g. height 120 and frame 2 give y 40 and strip
			// height 20.
			canvas.drawImage(Sprites.kindZeroSheet, 
					constants40[5], 
					(frameIndex * Sprites.kindZeroSheet.getHeight()) / constants40[6], 
					Sprites.kindZeroSheet.getWidth() , 
					Sprites.kindZeroSheet.getHeight() / constants40[6] , 
					constants40[5], 
					posX, 
					posY, 
					constants40[5]);
		} 
		else if(isEqual2(posZ, constants40[0])) {
			canvas.drawImage(Sprites.kindOneSheet, 
					constants40[5], 
					(frameIndex * Sprites.kindOneSheet.getHeight()) / constants40[6], 
					Sprites.kindOneSheet.getWidth() , 
					Sprites.kindOneSheet.getHeight() / constants40[6] , 
					constants40[5], 
					posX, 
					posY, 
					constants40[7]);
		} 
		else if(isEqual2(posZ, constants40[1])) {
			// Kinds 2 to 5 use four strips and shift the destination right by constants40[8] and
			// down by 4.
			canvas.drawImage(Sprites.kindTwoSheet, 
					constants40[5], 
					(frameIndex * Sprites.kindTwoSheet.getHeight()) / constants40[3], 
					Sprites.kindTwoSheet.getWidth() , 
					Sprites.kindTwoSheet.getHeight() / constants40[3] , 
					constants40[5], 
					posX + constants40[8], 
					posY + constants40[3], 
					constants40[8]);
		}   
		else if(isEqual2(posZ, constants40[2])) {
			canvas.drawImage(Sprites.kindThreeSheet, 
					constants40[5], 
					(frameIndex * Sprites.kindThreeSheet.getHeight()) / constants40[3], 
					Sprites.kindThreeSheet.getWidth() , 
					Sprites.kindThreeSheet.getHeight() / constants40[3] , 
					constants40[5], 
					posX + constants40[8], 
					posY + constants40[3], 
					constants40[8]);
		}   
		else if(isEqual2(posZ, constants40[3])) {
			canvas.drawImage(Sprites.kindFourSheet, 
					constants40[5], 
					(frameIndex * Sprites.kindFourSheet.getHeight()) / constants40[3], 
					Sprites.kindFourSheet.getWidth() , 
					Sprites.kindFourSheet.getHeight() / constants40[3] , 
					constants40[5], 
					posX + constants40[8], 
					posY + constants40[3], 
					constants40[8]);
		}   
		else if(isEqual2(posZ, constants40[4])) {
			canvas.drawImage(Sprites.kindFiveSheet, 
					constants40[5], 
					(frameIndex * Sprites.kindFiveSheet.getHeight()) / constants40[3], 
					Sprites.kindFiveSheet.getWidth() , 
					Sprites.kindFiveSheet.getHeight() / constants40[3] , 
					constants40[5], 
					posX + constants40[8], 
					posY + constants40[3], 
					constants40[8]);
		}
	}

	
	/**
	 * 常量
	 */
	private static int[] constants40;
    private static void initConstants8(){
    	constants40 = new int[9];
    	constants40[0] = 1;
    	constants40[1] = 2;
    	constants40[2] = 3;
    	constants40[3] = 4;
    	constants40[4] = 5;
    	constants40[5] = 0;
    	constants40[6] = 6;
    	constants40[7] = 33;
    	// The XOR evaluates to 20, which draw uses as the x offset for kinds 2 to 5.
    	constants40[8] = 42 ^ 62;
    }
    
    private static boolean isEqual2(int i, int i1){
    	return i == i1;
    }
    private static boolean isNotEqual3(int i, int i1){
    	return i != i1;
    }
    private static boolean isZero5(int i){
    	return i == 0;
    }
    private static boolean isNonZero6(int i){
    	return i != 0;
    }
    
    /**
     * After this, step and draw throw NullPointerException on the array access until cinitclone
     * runs again.
     */
    public static void clears(){
    	constants40 = null;
    }
}
