/*
 * Provides whole-degree integer trigonometry in 1024-based fixed point, plus helpers for random
 * numbers, string splitting, countdown text and integer distance. At class load, initConstants
 * fills constants34, and initCaches turns its index/value pairs into a 91-entry sine table and
 * creates the shared Random. initTables must be called separately to derive the cosine and tangent
 * tables from that sine table. lookupSigned, scaledLength and computeAngle read those derived
 * tables, while lookupText and scaledText need only the sine table. Every lookup folds the angle
 * with normalizeAngle and maps it by quadrant onto indices 0..90.
 */
package app.codec3;

import java.util.Random;

public final class MathUtils {
	
	/**
	 * Shared generator for randomInt and randomBetween. It is created in initCaches and set to
	 * null by clears and resetFields, so both helpers throw NullPointerException until initCaches
	 * runs again.
	 */
	private static Random random;
	/**
	 * Indices 0..9 hold the shared numbers: 91, 0, 90, Integer.MAX_VALUE, 10, 180, 270, 360, 1, 2.
	 * Some slots serve two roles: constants34[4] is the shift of 10 and also the sine index 10,
	 * and constants34[10]=18 is both the value of sine entry 1 and the index of entry 18. Editing
	 * one slot can therefore move two table values.
	 */
	private static int[] constants34;
	/**
	 * Cosine of 0..90 degrees scaled by 1024, read by lookupSigned; it stays null until initTables
	 * runs.
	 */
	private static short[] cachedTextL;
	/**
	 * Tangent of 0..90 scaled by 1024. It never decreases along the index and ends with
	 * Integer.MAX_VALUE at 90, where the cosine is 0. computeAngle searches it.
	 */
	private static int[] cachedTextD2;
	/**
	 * Sine table of 91 entries built by initCaches; both other tables are derived from it.
	 */
	private static short[] cachedTextI2;
	
	static {
		Static.regClass(108);
		// Class loading builds the constants, calls Geometry.init and fills the sine table and
		// random. The cosine and tangent tables stay null here until initTables is called.
		cinitclone();
	}
	
	// sine of 0..90 degrees, scaled by 1024
	public static void initCaches() {
		// Each line below writes one entry from a pair of constants: index constants34[64]=30 gets
		// constants34[65]=512, and index 1 gets 18. Every index 0..90 is written exactly once, so
		// the order of the lines does not matter.
		short[] int$casemap = new short[constants34[0]];
		int$casemap[constants34[1]] = (short) constants34[1];
		int$casemap[constants34[8]] = (short) constants34[10];
		int$casemap[constants34[9]] = (short) constants34[11];
		int$casemap[constants34[12]] = (short) constants34[13];
		int$casemap[constants34[14]] = (short) constants34[15];
		int$casemap[constants34[16]] = (short) constants34[17];
		int$casemap[constants34[18]] = (short) constants34[19];
		int$casemap[constants34[20]] = (short) constants34[21];
		int$casemap[constants34[22]] = (short) constants34[23];
		int$casemap[constants34[24]] = (short) constants34[25];
		int$casemap[constants34[4]] = (short) constants34[26];
		int$casemap[constants34[27]] = (short) constants34[28];
		int$casemap[constants34[29]] = (short) constants34[30];
		int$casemap[constants34[31]] = (short) constants34[32];
		int$casemap[constants34[33]] = (short) constants34[34];
		int$casemap[constants34[35]] = (short) constants34[36];
		int$casemap[constants34[37]] = (short) constants34[38];
		int$casemap[constants34[39]] = (short) constants34[40];
		int$casemap[constants34[10]] = (short) constants34[41];
		int$casemap[constants34[42]] = (short) constants34[43];
		int$casemap[constants34[44]] = (short) constants34[45];
		int$casemap[constants34[46]] = (short) constants34[47];
		int$casemap[constants34[48]] = (short) constants34[49];
		int$casemap[constants34[50]] = (short) constants34[51];
		int$casemap[constants34[52]] = (short) constants34[53];
		int$casemap[constants34[54]] = (short) constants34[55];
		int$casemap[constants34[56]] = (short) constants34[57];
		int$casemap[constants34[58]] = (short) constants34[59];
		int$casemap[constants34[60]] = (short) constants34[61];
		int$casemap[constants34[62]] = (short) constants34[63];
		int$casemap[constants34[64]] = (short) constants34[65];
		int$casemap[constants34[66]] = (short) constants34[67];
		int$casemap[constants34[68]] = (short) constants34[69];
		int$casemap[constants34[70]] = (short) constants34[71];
		int$casemap[constants34[72]] = (short) constants34[73];
		int$casemap[constants34[74]] = (short) constants34[75];
		int$casemap[constants34[11]] = (short) constants34[76];
		int$casemap[constants34[77]] = (short) constants34[78];
		int$casemap[constants34[79]] = (short) constants34[80];
		int$casemap[constants34[81]] = (short) constants34[82];
		int$casemap[constants34[83]] = (short) constants34[84];
		int$casemap[constants34[85]] = (short) constants34[86];
		int$casemap[constants34[87]] = (short) constants34[88];
		int$casemap[constants34[89]] = (short) constants34[90];
		int$casemap[constants34[91]] = (short) constants34[92];
		int$casemap[constants34[93]] = (short) constants34[94];
		int$casemap[constants34[95]] = (short) constants34[96];
		int$casemap[constants34[97]] = (short) constants34[98];
		int$casemap[constants34[99]] = (short) constants34[100];
		int$casemap[constants34[101]] = (short) constants34[102];
		int$casemap[constants34[103]] = (short) constants34[104];
		int$casemap[constants34[105]] = (short) constants34[106];
		int$casemap[constants34[107]] = (short) constants34[108];
		int$casemap[constants34[109]] = (short) constants34[110];
		int$casemap[constants34[13]] = (short) constants34[111];
		int$casemap[constants34[112]] = (short) constants34[113];
		int$casemap[constants34[114]] = (short) constants34[115];
		int$casemap[constants34[116]] = (short) constants34[117];
		int$casemap[constants34[118]] = (short) constants34[119];
		int$casemap[constants34[120]] = (short) constants34[121];
		int$casemap[constants34[122]] = (short) constants34[123];
		int$casemap[constants34[124]] = (short) constants34[125];
		int$casemap[constants34[126]] = (short) constants34[127];
		int$casemap[constants34[128]] = (short) constants34[129];
		int$casemap[constants34[130]] = (short) constants34[131];
		int$casemap[constants34[132]] = (short) constants34[133];
		int$casemap[constants34[134]] = (short) constants34[135];
		int$casemap[constants34[136]] = (short) constants34[137];
		int$casemap[constants34[138]] = (short) constants34[139];
		int$casemap[constants34[140]] = (short) constants34[141];
		int$casemap[constants34[142]] = (short) constants34[143];
		int$casemap[constants34[15]] = (short) constants34[144];
		int$casemap[constants34[145]] = (short) constants34[146];
		int$casemap[constants34[147]] = (short) constants34[148];
		int$casemap[constants34[149]] = (short) constants34[150];
		int$casemap[constants34[151]] = (short) constants34[152];
		int$casemap[constants34[153]] = (short) constants34[154];
		int$casemap[constants34[155]] = (short) constants34[156];
		int$casemap[constants34[157]] = (short) constants34[158];
		int$casemap[constants34[159]] = (short) constants34[160];
		int$casemap[constants34[161]] = (short) constants34[162];
		int$casemap[constants34[163]] = (short) constants34[164];
		int$casemap[constants34[165]] = (short) constants34[166];
		int$casemap[constants34[167]] = (short) constants34[168];
		int$casemap[constants34[169]] = (short) constants34[170];
		int$casemap[constants34[171]] = (short) constants34[172];
		int$casemap[constants34[173]] = (short) constants34[174];
		int$casemap[constants34[175]] = (short) constants34[176];
		// Entries 87 and 88 both take constants34[176]=1023, and 89 and 90 both take 1024. The
		// table is flat at its top, so the cosine reads 1024 at both 0 and 1 degree.
		int$casemap[constants34[177]] = (short) constants34[176];
		int$casemap[constants34[17]] = (short) constants34[178];
		int$casemap[constants34[2]] = (short) constants34[178];
		cachedTextI2 = int$casemap;
		// The generator lives here, so rerunning initCaches after resetFields also restores
		// randomInt and randomBetween.
		random = new Random();
	}
    
	/**
	 * initCaches indexes constants34, so initConstants has to run first. Calling this again
	 * rebuilds constants34, the sine table and random, but not the cosine or tangent tables.
	 */
	public static void cinitclone()
    {
		initConstants();
		
		// Receives constants34[44], which is 20, so this call must stay after initConstants.
		Geometry.init(constants34[44]);
		initCaches();
	}

	// angle of the vector (deltaX, deltaY) in degrees
	public static final int computeAngle(final int deltaX, final int deltaY) {
		// Needs initTables to have run, because the tangent table is read here. The result lies in
		// 0..359: for a small negative deltaY, (2000, -1) gives ratio 0, angle 0, then 360 - 0
		// folded to 0.
		if(isNonZero(deltaX)){
		// The ratio |deltaY/deltaX| is scaled by 1024 to match the tangent table. (1,1) gives
		// 1024; deltaY 1 with deltaX -3 gives 1024/-3 = -341, and abs makes it 341.
		int $temp_angle = Math.abs((deltaY << constants34[4]) / deltaX);
		
		int leftIdx = constants34[1];
		int found;
		
		// first entry of the tangent table that reaches the ratio
		while (true) {
			if (isGreater(leftIdx, constants34[2])) {
				found = constants34[1];
				break;
			}
			// For the ratio 1024, entry 44 holds 987 and entry 45 holds 1024, so (1,1) yields 45.
			// The first-quadrant angle thus goes to the lowest whole degree whose tangent is at
			// least the ratio.
			if (!isAtLeast(cachedTextD2[leftIdx], $temp_angle)) {
				leftIdx++;
				continue;
			}
			found = leftIdx;
			break;
		}
		$temp_angle = found;
		
		// The search gave 0..90 for the first quadrant, and these tests mirror it by the signs;
		// deltaX is known to be non-zero here. From 45, (-1,1) gives 180-45=135, (-1,-1) gives
		// 45+180=225 and (1,-1) gives 360-45=315.
		if (isNotNegative(deltaY) && isNegative(deltaX))
			$temp_angle = constants34[5] - $temp_angle;
		if (isNegative(deltaY) && isNegative(deltaX))
			$temp_angle += 180;
		if (isNegative(deltaY) && isNotNegative(deltaX))
			$temp_angle = normalizeAngle(constants34[7] - $temp_angle);
		return $temp_angle;
		} else {
			// deltaX is 0, so the vector points straight up or down. deltaY > 0 returns 90; a
			// negative deltaY, and also (0,0), return 270.
			int $temp10;
			if(isPositive(deltaY)){
				$temp10 = constants34[2];
				}else {
				$temp10 = constants34[6];
			}
			return $temp10;
		}
	}

	/**
	 * Cosine scaled by 1024, found by symmetry from the quarter table, so initTables must have
	 * run. 120 reads -cachedTextL[60] = -cachedTextI2[30] = -512, and 300 reads cachedTextL[60] =
	 * 512.
	 */
	public static final int lookupSigned(int degrees) {
		final int quadrant = normalizeAngle(degrees);
		
		if (isNotNegative(quadrant) && isLess(quadrant, constants34[2]))
			return cachedTextL[quadrant];
		if (isAtLeast(quadrant, constants34[2])&& isLess(quadrant, constants34[5]))
			return -cachedTextL[constants34[5] - quadrant];
		if (isAtLeast(quadrant, constants34[5])&& isLess(quadrant, constants34[6]))
			return -cachedTextL[quadrant - constants34[5]];
		return cachedTextL[constants34[7] - quadrant];
	}

	/**
	 * Sine scaled by 1024; it needs only the table from initCaches. 150 reads
	 * cachedTextI2[30]=512, 210 reads -512, and 330 reads -cachedTextI2[30] = -512.
	 */
	public static final int lookupText(final int angle) {
	final int quadrant = normalizeAngle(angle);
		
	if (isNotNegative(quadrant) && isLess(quadrant, constants34[2]))
		return cachedTextI2[quadrant];
	if (isAtLeast(quadrant, constants34[2])&& isLess(quadrant, constants34[5]))
		return cachedTextI2[constants34[5] - quadrant];
	if (isAtLeast(quadrant, constants34[5])&& isLess(quadrant, constants34[6]))
		return -cachedTextI2[quadrant - constants34[5]];
	return -cachedTextI2[constants34[7] - quadrant];
}
	
	/**
	 * Returns (sine * scale) >> 10, a division by 1024 that rounds toward negative infinity. Angle
	 * 45 with scale 100 gives 724*100 = 72400 >> 10 = 70, but at 225 it gives -72400 >> 10 = -71,
	 * so mirrored angles can differ by one.
	 */
	public static int scaledText(int angle, int scale)
	{
		angle = normalizeAngle(angle);
		return lookupText(angle)*scale >> constants34[4];
	}
	
	/**
	 * Cosine counterpart of scaledText with the same floor rounding; it needs initTables. Angle 60
	 * with scale 200 gives 512*200 >> 10 = 100.
	 */
	public static int scaledLength(int angle, int scale) {
		angle = normalizeAngle(angle);
		return lookupSigned(angle)*scale >> constants34[4];
	}
	
	/**
	 * Adds or subtracts 360 at most once, so only inputs in -360..719 land in 0..359. 725 comes
	 * back as 365 and -400 as -40, which the table lookups would index outside their arrays;
	 * callers must stay in that range.
	 */
	public static final int normalizeAngle(int angle) {
		if (isAtLeast(angle, constants34[7]))
			angle -= 360;
		if (isNegative(angle))
			angle += 360;
		return angle;
	}
	

    /**
     * The result is 0..range-1; range must be positive, or nextInt throws
     * IllegalArgumentException.
     */
    public static int randomInt(int range) {
        return random.nextInt(range);

    }
   
	/**
	 * Splits on every occurrence of delim; callers start with i = 0. "a,b,c" recurses on "b,c"
	 * with i=1, then on "c" with i=2, which allocates three slots. A trailing delim adds a final
	 * empty piece. delim must be non-empty: indexOf of an empty string is 0, so the input never
	 * shrinks and the recursion ends in StackOverflowError.
	 */
	public static String[] splitString(String instring, String delim, int i) {
	    int index = instring.indexOf(delim);//first occurance of delim
	    String[] stringset;
	    if (isNotNegative(index)) //delim found
	    {//increase size of stringset by one and call recursively
	        stringset = splitString(instring.substring(index + delim.length()), delim, i + constants34[8]);
	    } else {
	        index = instring.length();//last part of string
	        // Only the deepest call allocates, sized to the piece count plus the starting i; slots
	        // below the starting i stay null.
	        stringset = new String[i + constants34[8]]; //create stringset
	    }
	    // Each level fills its own slot while the recursion unwinds, so the pieces keep their
	    // input order.
	    stringset[i] = instring.substring(constants34[1], index);//part before delim
	    return stringset;
	}

    /**
     * Builds countdown text to the moment date + timeOffset, both in milliseconds since they are
     * compared with System.currentTimeMillis(). It shows the two largest units, with the second
     * padded to two digits: 90061 s left gives "1d01h", 3725 s gives "1h02m", 65 s gives "1m05s"
     * and 7 s gives "07s".
     */
    public static String formatDuration(long date, int timeOffset) {
        String toReturn = "";

        final long ONE_DAY = 86400;
        final long ONE_HOUR = 3600;
        final long ONE_MINUTE = 60;

        long requiredTime = date + timeOffset;
        
        long difference = requiredTime - System.currentTimeMillis();

        // Integer division truncates, so less than one second left becomes 0 and takes the
        // empty-string return below.
        difference /= 1000;

        if (isNotPositive(compareLong(difference, 0L))) {
            return "";
        }

        long days = 0L;
        long hours = 0L;

        // minutes and seconds start as totals. Each branch below overwrites only the parts its
        // unit pair prints, and the formatting reads only those parts.
        long minutes = difference / 60L;
        long seconds = difference;

        if (isNotNegative(compareLong(difference, ONE_DAY))) {
            days = difference/ONE_DAY;
            hours = (difference%ONE_DAY)/ONE_HOUR;
        } else if (isNotNegative(compareLong(difference, ONE_HOUR))) {
            hours = difference/ONE_HOUR;
            minutes = (difference%ONE_HOUR)/ONE_MINUTE;
        } else if (isNotNegative(compareLong(difference, ONE_MINUTE))) {
            seconds = difference%ONE_MINUTE;
        } else {
            seconds = difference;
        }

        if (isPositive(compareLong(days, 0L))) {
            if (isNotNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    // A zero second unit is dropped: exactly 86400 s gives "1d" and 3600 s gives
                    // "1h". The minutes case always keeps its seconds, so 60 s gives "1m00s".
                    toReturn = days + ("d");
                } else if (isNegative(compareLong(hours, 10L))) {
                    toReturn = days + ("d0") + hours + ("h");
                } else {
                    toReturn = days + ("d") + hours + ("h");
                }
            } else {
                if (isNotNegative(compareLong(days, 10L))) {
                    return toReturn;
                }
                if (isNegative(compareLong(hours, 1L))) {
                    toReturn = days + ("d");
                } else if (isNegative(compareLong(hours, 10L))) {
                    toReturn = days + ("d0") + hours + ("h");
                } else {
                    toReturn = days + ("d") + hours + ("h");
                }
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNotNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    toReturn = hours + ("h");
                } else if (isNegative(compareLong(minutes, 10L))) {
                    toReturn = hours + ("h0") + minutes + ("m");
                } else {
                    toReturn = hours + ("h") + minutes + ("m");
                }
            } else {
                if (isNotNegative(compareLong(hours, 10L))) {
                    return toReturn;
                }
                if (isNegative(compareLong(minutes, 1L))) {
                    toReturn = hours + ("h");
                } else if (isNegative(compareLong(minutes, 10L))) {
                    toReturn = hours + ("h0") + minutes + ("m");
                } else {
                    toReturn = hours + ("h") + minutes + ("m");
                }
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNotNegative(compareLong(minutes, 10L))) {

                if (isNotNegative(compareLong(seconds, 10L))) {
                    toReturn = minutes +  ("m") + seconds +  ("s");
                } else {
                    if (isNotNegative(compareLong(seconds, 10L))) {
                        return toReturn;
                    }
                    toReturn = minutes + ("m0") + seconds + ("s");
                }

            } else {
                if (isNotNegative(compareLong(minutes, 10L))) {
                    return toReturn;
                }

                if (isNotNegative(compareLong(seconds, 10L))) {
                    toReturn = minutes + ("m") + seconds + ("s");
                } else {
                    if (isNotNegative(compareLong(seconds, 10L))) {
                        return toReturn;
                    }
                    toReturn = minutes + ("m0") + seconds + ("s");
                }

            }
        } else {
            // Lone seconds are padded as well, so 7 becomes "07s".
            if (isNegative(compareLong(seconds, 10L))) {
                toReturn = "0" + seconds + ("s");
            } else {
                toReturn = seconds + ("s");
            }
        }

        return toReturn;
    }
	
	/**
	 * Integer distance between two points, taken as the square root of dx*dx + dy*dy.
	 */
	public static int distanceSqrt(int x1, int y1,int x2, int y2)
    {
        int dx = (x1-x2);
        int dy = (y1-y2);

        int dist2 = dx*dx + dy*dy;
        // A zero sum returns 0 here, which also keeps the Newton step below from dividing by zero.
        // Large coordinate differences can wrap the int sum negative, and that case returns 0 as
        // well.
        if(isNotPositive(dist2)) 
            return constants34[1];

        // integer Newton iteration for the square root
        int root = (dist2+constants34[8]) / constants34[9];
        int last;
     
        // The loop stops when two estimates differ by at most 1, so the result can be one away
        // from the floor root. For (0,0) and (3,4), 25 gives 13, 7, 5, 5, and 5 is returned.
        do {
           last = root;
           // When dist2 is 1 or 2 the start estimate is 1 and stays 1, so root never becomes a
           // zero divisor.
           root = (root + dist2 / root) / constants34[9];
        }while(!isAtMost(Math.abs(last-root), constants34[8]));

        return root;    
    }
	
	/**
	 * Changes the passed vector in place, negating its position, then calls fill with two zeros
	 * and the Tables.xs and Tables.ys arrays.
	 */
	public static void mirror(Vec2 mirror) {
		mirror.setPos(-mirror.getX(), -mirror.getY());
		int t0 = constants34[1];
		int t1 = constants34[1];
		mirror.fill(t0, t1, Tables.xs, Tables.ys);
	}
	
	/**
	 * 0 takes the negation branch and stays 0. Integer.MIN_VALUE negates to itself, so it is the
	 * only input with a negative result.
	 */
	public static int absValue(int value) {
		return isPositive(value) ? value : -value;
	}

	/**
	 * min is inclusive and max exclusive: (5, 8) gives 5, 6 or 7. max must exceed min, or nextInt
	 * throws IllegalArgumentException; a span wider than Integer.MAX_VALUE wraps negative and
	 * throws the same way.
	 */
	public static int randomBetween(int min, int max) {
		return min + random.nextInt(max - min);
	}
	
	/**
	 * Three-way compare returning -1, 0 or 1 like Long.compare; formatDuration passes the result
	 * to the sign predicates.
	 */
	private static int compareLong(long arg0, long arg1) {
		return arg0 < arg1 ? -1 : (arg0 == arg1 ? 0 : 1);
	}
	
	private static void initConstants() {
    	 // Slots from index 10 on are read only by initCaches as index and sine-value pairs, apart
    	 // from the reused slots noted at the field.
    	 constants34 = new int[179];
 		constants34[0] = 91;
 		constants34[1] = 0;
 		constants34[2] = 90;
 		// Tangent entry for 90 degrees, where the cosine is 0, so computeAngle's search always
 		// finds a match by index 90.
 		constants34[3] = 2147483647;
 		// Fixed-point shift: 10 fraction bits make 1024 equal 1.0, used by the scaled lookups and
 		// by computeAngle's ratio.
 		constants34[4] = 10;
 		constants34[5] = 180;
 		constants34[6] = 270;
 		constants34[7] = 360;
 		constants34[8] = 1;
 		constants34[9] = 2;
 		constants34[10] = 18;
 		constants34[11] = 36;
 		constants34[12] = 3;
 		constants34[13] = 54;
 		constants34[14] = 4;
 		constants34[15] = 71;
 		constants34[16] = 5;
 		constants34[17] = 89;
 		constants34[18] = 6;
 		constants34[19] = 107;
 		constants34[20] = 7;
 		constants34[21] = 125;
 		constants34[22] = 8;
 		constants34[23] = 143;
 		constants34[24] = 9;
 		constants34[25] = 160;
 		constants34[26] = 178;
 		constants34[27] = 11;
 		constants34[28] = 195;
 		constants34[29] = 12;
 		constants34[30] = 213;
 		constants34[31] = 13;
 		constants34[32] = 230;
 		constants34[33] = 14;
 		constants34[34] = 248;
 		constants34[35] = 15;
 		constants34[36] = 265;
 		constants34[37] = 16;
 		constants34[38] = 282;
 		constants34[39] = 17;
 		constants34[40] = 299;
 		constants34[41] = 316;
 		constants34[42] = 19;
 		constants34[43] = 333;
 		constants34[44] = 20;
 		constants34[45] = 350;
 		constants34[46] = 21;
 		constants34[47] = 367;
 		constants34[48] = 22;
 		constants34[49] = 384;
 		constants34[50] = 23;
 		constants34[51] = 400;
 		constants34[52] = 24;
 		constants34[53] = 416;
 		constants34[54] = 25;
 		constants34[55] = 433;
 		constants34[56] = 26;
 		constants34[57] = 449;
 		constants34[58] = 27;
 		constants34[59] = 465;
 		constants34[60] = 28;
 		constants34[61] = 481;
 		constants34[62] = 29;
 		constants34[63] = 496;
 		constants34[64] = 30;
 		constants34[65] = 512;
 		constants34[66] = 31;
 		constants34[67] = 527;
 		constants34[68] = 32;
 		constants34[69] = 543;
 		constants34[70] = 33;
 		constants34[71] = 558;
 		constants34[72] = 34;
 		constants34[73] = 573;
 		constants34[74] = 35;
 		constants34[75] = 587;
 		constants34[76] = 602;
 		constants34[77] = 37;
 		constants34[78] = 616;
 		constants34[79] = 38;
 		constants34[80] = 630;
 		constants34[81] = 39;
 		constants34[82] = 644;
 		constants34[83] = 40;
 		constants34[84] = 658;
 		constants34[85] = 41;
 		constants34[86] = 672;
 		constants34[87] = 42;
 		constants34[88] = 685;
 		constants34[89] = 43;
 		constants34[90] = 698;
 		constants34[91] = 44;
 		constants34[92] = 711;
 		constants34[93] = 45;
 		constants34[94] = 724;
 		constants34[95] = 46;
 		constants34[96] = 737;
 		constants34[97] = 47;
 		constants34[98] = 749;
 		constants34[99] = 48;
 		constants34[100] = 761;
 		constants34[101] = 49;
 		constants34[102] = 773;
 		constants34[103] = 50;
 		constants34[104] = 784;
 		constants34[105] = 51;
 		constants34[106] = 796;
 		constants34[107] = 52;
 		constants34[108] = 807;
 		constants34[109] = 53;
 		constants34[110] = 818;
 		constants34[111] = 828;
 		constants34[112] = 55;
 		constants34[113] = 839;
 		constants34[114] = 56;
 		constants34[115] = 849;
 		constants34[116] = 57;
 		constants34[117] = 859;
 		constants34[118] = 58;
 		constants34[119] = 868;
 		constants34[120] = 59;
 		constants34[121] = 878;
 		constants34[122] = 60;
 		constants34[123] = 887;
 		constants34[124] = 61;
 		constants34[125] = 896;
 		constants34[126] = 62;
 		constants34[127] = 904;
 		constants34[128] = 63;
 		constants34[129] = 912;
 		constants34[130] = 64;
 		constants34[131] = 920;
 		constants34[132] = 65;
 		constants34[133] = 928;
 		constants34[134] = 66;
 		constants34[135] = 935;
 		constants34[136] = 67;
 		constants34[137] = 943;
 		constants34[138] = 68;
 		constants34[139] = 949;
 		constants34[140] = 69;
 		constants34[141] = 956;
 		constants34[142] = 70;
 		constants34[143] = 962;
 		constants34[144] = 968;
 		constants34[145] = 72;
 		constants34[146] = 974;
 		constants34[147] = 73;
 		constants34[148] = 979;
 		constants34[149] = 74;
 		constants34[150] = 984;
 		constants34[151] = 75;
 		constants34[152] = 989;
 		constants34[153] = 76;
 		constants34[154] = 994;
 		constants34[155] = 77;
 		constants34[156] = 998;
 		constants34[157] = 78;
 		constants34[158] = 1002;
 		constants34[159] = 79;
 		constants34[160] = 1005;
 		constants34[161] = 80;
 		constants34[162] = 1008;
 		constants34[163] = 81;
 		constants34[164] = 1011;
 		constants34[165] = 82;
 		constants34[166] = 1014;
 		constants34[167] = 83;
 		constants34[168] = 1016;
 		constants34[169] = 84;
 		constants34[170] = 1018;
 		constants34[171] = 85;
 		constants34[172] = 1020;
 		constants34[173] = 86;
 		constants34[174] = 1022;
 		constants34[175] = 87;
 		constants34[176] = 1023;
 		constants34[177] = 88;
 		constants34[178] = 1024;
	}
	
	/**
	 * Drops every static including constants34, so even normalizeAngle throws NullPointerException
	 * afterwards. cinitclone rebuilds everything except the cosine and tangent tables, which then
	 * need initTables.
	 */
	public static void clears()
    {
        cachedTextI2 = null;
        cachedTextD2 = null;
        cachedTextL = null;
        random = null;
        constants34 = null;
    }
	
	/**
	 * Keeps constants34, so normalizeAngle, splitString and distanceSqrt still work. The lookups,
	 * computeAngle and the random helpers fail until initCaches, then initTables, run again.
	 */
	public static void resetFields()
    {
        cachedTextD2 = null;
        cachedTextI2 = null;
        cachedTextL = null;
        random = null;
    }
	
	// cosine table and tangent table (scaled by 1024) derived from the sine table
	public static void initTables() {
		// Every entry is derived from cachedTextI2, so this must follow initCaches, and it must
		// run again after resetFields or clears.
		cachedTextL = new short[constants34[0]];
		cachedTextD2 = new int[constants34[0]];
		int i = constants34[1];
		
		while(isAtMost(i, constants34[2])) {
			// cos(i) = sin(90 - i), so cachedTextL[60] = cachedTextI2[30] = 512.
			cachedTextL[i] = cachedTextI2[constants34[2] - i];
			
			// Only i = 90 has a zero cosine, because the sine table is 0 only at index 0; the
			// division is skipped there.
			if(isZero(cachedTextL[i])) {
				cachedTextD2[i] = constants34[3];
			}
			else {
				// Tangent = (sine << 10) / cosine, truncated: i = 45 gives (724 << 10)/724 = 1024,
				// and i = 44 gives 728064/737 = 987.
				cachedTextD2[i] = (cachedTextI2[i]<<constants34[4])/cachedTextL[i];
			}
			i++;
		}
	}

	/**
	 * The predicates below are plain comparisons that the methods above use in place of the
	 * operators.
	 */
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}
}
