/*
 * Keeps four shared CodecState slots and a one-entry table, all filled when the class loads;
 * subclasses implement handle and finish.
 */
package app.codec5;

public abstract class Codec {

	public static CodecState stateA;
	public static CodecState stateB;
	public static CodecState stateC;
	public static CodecState stateD;

	private static int compareLongs2[];
	private static void initCompareLongs2() {
		compareLongs2 = new int[1];
		// Evaluates to 58.
		compareLongs2[0] = (0x6b ^ 0x43 ^ (0xa1 ^ 0xb3));
	}

    static { Static.regClass(121); cinitclone(); }
    public static void cinitclone() {
    	// The table must exist before the next line reads its first entry, or that read throws
    	// NullPointerException.
    	initCompareLongs2();
    	Loader.load(compareLongs2[0]);
    	initStates();
    }

    public static void initStates(){
    	stateA = new CodecState();
    	stateB = new CodecState();
    	stateC = new CodecState();
    	stateD = new CodecState();
    }

    // Drops the state objects but keeps the constant table.
    public static void resetStates(){
    	stateA = null;
    	stateB = null;
    	stateC = null;
    	stateD = null;
    }
	
	public abstract void handle(Message message);

	public abstract void finish();

    /**
     * Unlike resetStates, this also drops the table, so cinitclone must run again before its entry
     * is read.
     */
    public static void clears() {
		compareLongs2 = null;
    	stateC = null;
    	stateA = null;
    	stateB = null;
    	stateD = null;
    }
}
