package app.codec2;

public final class ArraySearch {
	private int x;
	private int y;
	// sprite kind, selects the sheet and the animation rule
	private int z;
	public int index;
	private int offset;
	/**
	 * Lookup table filled by initStatics that both advance methods read, so it must be set before
	 * any instance is stepped or drawn.
	 */
	private static int[] constants40;

	static {
		Static.regClass(120);
		// Runs after Static.regClass(120), so the table is filled as soon as the class is
		// initialised.
		cinitclone();
	}

	/**
	 * Can be called again to rebuild the table after clears has emptied it.
	 */
	public static void cinitclone() {
		initStatics();
	}
	
	public ArraySearch(int x, int y, int z) {
		this.x=x;
		this.y=y;
		this.z=z;
	}
	
	// kinds 1..5 step the frame only every second call, other kinds every call
	public final void advance() {
		// For kind 1, offset counts calls and index grows only when the count is even: offset 1
		// gives no step, offset 2 gives one.
		if(equal(this.z,constants40[0])) {
			this.offset+=constants40[0];
			if(isZero(this.offset%constants40[1])) {
				this.index+=constants40[0];
			}
		} else if(nonZero(this.z)) {
			// Any nonzero kind other than 1 to 5, such as 6 or -1, leaves both offset and index
			// unchanged.
			if(notEqual(this.z,constants40[1]) && notEqual(this.z,constants40[2]) && notEqual(this.z,constants40[3]) && notEqual(this.z,constants40[4])) {

			} else {
				this.offset+=constants40[0];
				if(nonZero(this.offset%constants40[1])) {

				} else {
					this.index+=constants40[0];
				}
			}
		} else {
			// Kind 0 steps the frame on every call.
			this.index+=constants40[0];
		}
	}

	private static void initStatics() {
		constants40=new int[9];
		constants40[0]=1;
		constants40[1]=2;
		constants40[2]=3;
		constants40[3]=4;
		constants40[4]=5;
		constants40[5]=0;
		constants40[6]=6;
		constants40[7]=33;
		constants40[8]=20;
	}

	private static boolean equal(int a, int b) {
		return a==b;
	}
	
	/**
	 * Kinds 0 and 1 cut the sheet height into 6 frames, and kinds 2 to 5 into 4 frames drawn at
	 * x+20, y+4. For example, kind 0 with index 2 and a sheet 120 high gives a source row of
	 * 2*120/6 = 40 and a frame height of 20. Any other kind draws nothing.
	 */
	public final void advance(Canvas canvas) {
		if(isZero(this.z)) {
			canvas.advance(sprites.sheet2,constants40[5],this.index*sprites.sheet2.getHeight()/constants40[6],sprites.sheet2.getWidth(),sprites.sheet2.getHeight()/constants40[6],constants40[5],this.x, this.y, constants40[5]);
		} else if(equal(this.z,constants40[0])) {
			canvas.advance(sprites.sheet1,constants40[5],this.index*sprites.sheet1.getHeight()/constants40[6],sprites.sheet1.getWidth(),sprites.sheet1.getHeight()/constants40[6],constants40[5],this.x, this.y, constants40[7]);
		} else if(equal(this.z,constants40[1])) {
			canvas.advance(sprites.sheet3,constants40[5],this.index*sprites.sheet3.getHeight()/constants40[3],sprites.sheet3.getWidth(),sprites.sheet3.getHeight()/constants40[3],constants40[5],this.x+constants40[8], this.y+constants40[3], constants40[8]);
		} else if(equal(this.z,constants40[2])) {
			canvas.advance(sprites.sheet5,constants40[5],this.index*sprites.sheet5.getHeight()/constants40[3],sprites.sheet5.getWidth(),sprites.sheet5.getHeight()/constants40[3],constants40[5],this.x+constants40[8], this.y+constants40[3], constants40[8]);
		} else if(equal(this.z,constants40[3])) {
			canvas.advance(sprites.sheet6,constants40[5],this.index*sprites.sheet6.getHeight()/constants40[3],sprites.sheet6.getWidth(),sprites.sheet6.getHeight()/constants40[3],constants40[5],this.x+constants40[8], this.y+constants40[3], constants40[8]);
		} else if(equal(this.z,constants40[4])) {
			canvas.advance(sprites.sheet4,constants40[5],this.index*sprites.sheet4.getHeight()/constants40[3],sprites.sheet4.getWidth(),sprites.sheet4.getHeight()/constants40[3],constants40[5],this.x+constants40[8], this.y+constants40[3], constants40[8]);
		}
	}

	private static boolean notEqual(int a, int b) {
		return a!=b;
	}

	private static boolean isZero(int a) {
		return a==0;
	}

	private static boolean nonZero(int a) {
		return a!=0;
	}
	
	/**
	 * Once the table is null, either advance method throws NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears() {
		constants40=null;
	}

}
