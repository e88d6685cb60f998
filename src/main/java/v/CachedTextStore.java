/*
 * Holds a flat set of shared text slots as public static fields, with no methods of its own, so
 * other code writes and reads each value directly. No field has an initializer, so every string
 * reads as null until some caller assigns it, and any reader depends on that assignment happening
 * first.
 */
package v;

/**
 * Being final, the class cannot be subclassed; with no declared constructor Java supplies a public
 * no-argument one, but an instance carries no state because every field is static.
 */
public final class CachedTextStore {

	/**
	 * Each String field here is a single process-wide slot: one assignment replaces the value for
	 * every reader, and reading it before any assignment gives null, which string concatenation
	 * would render as the literal text "null".
	 */
	public static String cachedTextAq;
	/**
	 * Private, so only code inside this class can reach it; as an array reference with no
	 * initializer it is null, and indexing it before an array is assigned would throw
	 * NullPointerException.
	 */
	private static int[] slotIndices;
	public static String cachedTextAZ;
	public static String cachedTextT;
	public static String cachedTextAh;
	public static String cachedTextAX;
	public static String cachedTextK;
	public static String cachedTextAW;
	public static String cachedTextO;
	public static String cachedTextQ;
	public static String cachedTextAQ;
	public static String cachedTextJ;
	public static String cachedTextO2;
	public static String cachedTextI;
	public static String cachedTextBc;
	public static String cachedTextAb;
	public static String cachedTextQ2;

	public static String cachedTextS;
	public static String cachedTextT2;
	public static String fallbackText;
	public static String cachedTextN;
	public static String cachedTextAu;
	public static String cachedTextAY;
	public static String cachedTextAH;
	public static String cachedTextC;
	public static String cachedTextAw;
	public static String cachedTextAj;
	public static String cachedTextF;
	public static String cachedTextAF;
	public static String cachedTextA;
	public static String cachedTextBf;
	public static String cachedTextAl;
	public static String cachedTextAO;
	public static String cachedTextAG;
	public static String cachedTextAK;
	public static String cachedTextAT;
	public static String cachedTextAL;
	public static String cachedTextE;
	public static String actionText;
	public static String abortText;
	public static String cachedTextJ2;
	public static String cachedTextAI;

	/**
	 * None of these fields is volatile or guarded by a lock here, so a value written by one thread
	 * is not guaranteed to be seen by another without synchronization done by the callers.
	 */
	public static String buttonText;
	public static String cachedTextY;
	public static String cachedTextK2;
	public static String argText;
	public static String bodyText;
	public static String applyText;
	public static String cachedTextAg;
	public static String cachedTextAS;
	public static String cachedTextAP;
	public static String cachedTextF2;
	public static String cachedTextI2;
	public static String cachedTextP;
	public static String cachedTextD;
	public static String cachedTextU2;
	public static String cachedTextAf;
	public static String cachedTextBe;
	public static String cachedTextAD;
	public static String cachedTextBa;
	public static String cachedTextV2;
	public static String cachedTextU;
	public static String cachedTextZ;

	public static String cachedTextX;
	public static String cachedTextH;
	public static String cachedTextAc;
	public static String cachedTextB;
	public static String cachedTextAJ;
	public static String cachedTextC2;
	public static String cachedTextAv;
	public static String cachedTextAm;
	public static String cachedTextBd;
	public static String cachedTextAR;
	public static String cachedTextL;
	public static String cachedTextAn;
	public static String cachedTextG;
	public static String cachedTextAy;
	public static String cachedTextH2;
	public static String cachedTextR2;
	public static String belvoLor;
	public static String cachedTextS2;
	public static String cachedTextAC;
	public static String belvoLor2;
	public static String cachedTextE2;
	public static String cachedTextX2;
	public static String cachedTextAx;
	public static String cachedTextZ2;
	public static String cachedTextR;
	public static String cachedTextD2;
	public static String cachedTextAM;
	public static String atText;
	public static String asText;
	public static String aboutText;
	public static String cachedTextN2;
	public static String cachedTextM;
	public static String cachedTextG2;
	public static String altText;
	public static String cachedTextP2;
	public static String akText;

	/**
	 * The same rules hold down to the last field: null until set, one shared copy, and no checks
	 * on what text is stored.
	 */
	public static String aboutBodyText;
	public static String aiText;
	public static String aboutVersionText;
	public static String cachedTextAA;
	public static String cachedTextAz;
	public static String cachedTextAN;
	public static String cachedTextY2;
	public static String cachedTextAo;
	public static String cachedTextM2;
	public static String cachedTextL2;
	public static String cachedTextAE;
	public static String cachedTextAd;

}
