/*
 * Eases a position toward a target read from the reader's entity or scenery and draws a sprite
 * picked by the direction to that target. Each fill call moves posX and posY by a shifted,
 * accumulated step, then calls reset once the target is gone, the timer reaches zero, or the
 * position lies inside the target's box. mix turns the angle to the target into a slot index used
 * with byteTable and D. All three static tables index through P, which must be built first; after
 * releaseTables or clears, cinitclone has to run again before mix.
 */
package app.codec7;

public final class ByteMixer
{
	
	private int deltaY;
	private SpriteSet spriteSet;
	private int deltaX;
	private static int[] P;
	private static int[] D;
	private static byte[] byteTable;
	private PacketReader reader;
	public int posY;
	/**
	 * Counts down by one per fill call while positive; at zero the out-of-box early return no
	 * longer applies, so fill resets.
	 */
	public int timer;
	private int targetX;
	public int posX;
	/**
	 * accumX and accumY carry the masked remainder of each step into the next fill, so small
	 * fractions still add up over several frames.
	 */
	private int accumY;
	private static int[] E;
	private int targetY;
	private int accumX;
	
	static {
		// Registers the class, then builds P before the tables that are indexed through it.
		Static.regClass(116);
		cinitclone();
	}
	
	/**
	 * Zeroes every position, target, delta and accumulator field, clears reader.reset,
	 * reinitialises the reader and reads it at once if it is still pending.
	 */
	private void reset()
	{
		reader.reset = null;
		int zero = P[8];
		accumY = zero;
		accumX = zero;
		deltaY = zero;
		deltaX = zero;
		targetY = zero;
		targetX = zero;
		posY = zero;
		posX = zero;
		reader.init();
		if(reader.pending)
			reader.read();
	}
	
	public final void mix(RenderTarget target)
	{
		// The y difference is negated before the angle is taken, so a target with a larger y
		// counts as the opposite vertical direction.
		int angle = MathUtil.angle(targetX - posX, -(targetY - posY));
		// find the direction slot whose bounds contain the angle
		int x = P[8];
		int index;
		while(true) {
			if(x >= E.length - P[9])
			{
				index = P[8];
				break;
			}
			// Slot x matches when the angle lies between E[x] and E[x + 1], both ends included; a
			// match at or past P[10] and a failed search both fall back to slot 0.
			if(angle < E[x] || angle > E[x + P[9]])
			{
				x++;
				continue;
			}
			int found;
			if(x >= P[10])
				found = P[8];
			else
				found = x;
			index = found;
			break;
		}
		int idxB = index;
		// The same slot picks the sprite through byteTable and the value from D passed to
		// drawSprite.
		Renderer.drawSprite(target, spriteSet.sprites[byteTable[idxB]], posX, posY, D[idxB], P[2]);
	}
	
	/**
	 * P is kept, so initTables alone can rebuild these tables.
	 */
	public static void releaseTables()
	{
		byteTable = null;
		E = null;
		D = null;
	}
	
	public static void cinitclone() 
	{
		initConstants();
		Loader.load(P[13]);
		initTables();
	}
	
	private static void initConstants()
	{
		P = new int[45];
		P[0] = "".length() ^ (0x2e ^ 0x2a);
		P[1] = 0xb1 ^ 0x85 ^ (0xbd ^ 0xb5);
		P[2] = "   ".length();
		P[3] = 0x79 ^ 0x26 ^ (0x4a ^ 0xb);
		P[4] = "  ".length();
		P[5] = 0x26 ^ 0x23;
		P[6] = -(0xa6 ^ 0xa3);
		P[7] = 0xbf ^ 0xb0;
		P[8] = "".length();
		P[9] = " ".length();
		P[10] = 7 ^ 0x17;
		P[11] = 0x5d ^ 0x44;
		P[12] = 0xfb ^ 0xa3 ^ (0xcd ^ 0x93);
		P[13] = 0xb0 ^ 0xb7;
		P[14] = 0xb2 ^ 0xba;
		P[15] = 0x3f ^ 0x36;
		P[16] = 0xb9 ^ 0xb3;
		P[17] = 0xc8 ^ 0xc3;
		P[18] = 0xab ^ 0x9d ^ (0xa5 ^ 0x9f);
		P[19] = 0x7d ^ 0x70;
		P[20] = 126 + 72 - 188 + 179 ^ 111 + 89 - 68 + 47;
		P[21] = 0x63 ^ 0x72;
		P[22] = 0x76 ^ 0x35 ^ (0xd9 ^ 0x88);
		P[23] = 0x6b ^ 0x78;
		P[24] = 84 + 93 - 59 + 36 ^ 131 + 122 - 161 + 50;
		P[25] = 0x36 ^ 0x15 ^ (0xa6 ^ 0x90);
		P[26] = 0x40 ^ 0x56;
		P[27] = 0x79 ^ 0x6e;
		P[28] = 0x3d ^ 0x25;
		P[29] = 105 + 73 - 83 + 43 ^ 97 + 5 - 1 + 74;
		P[30] = 0x7a ^ 0x4e;
		P[31] = 202 + 72 - 78 + 50 ^ 98 + 7 - 57 + 141;
		P[32] = 135 + 30 - 147 + 202 ^ 46 + 135 - 11 + 11;
		P[33] = 104 + 120 - 128 + 31;
		P[34] = 14 + 110 - 56 + 74;
		P[35] = 71 + 106 - 141 + 129;
		P[36] = 149 + 85 - 202 + 146 + (0xe ^ 0x7a) - (~0x4e40 & 0x4f65) + (28 + 71 - -20 + 75);
		P[37] = 151 + 167 - 228 + 127;
		P[38] = 222 + 168 - 388 + 230;
		P[39] = 1 + 24 - -53 + 70 + (0xe7 ^ 0x93) - (76 + 4 - -51 + 34) + (152 + 105 - 213 + 112);
		P[40] = -(~0x2002 & 0x7ac3) & (~0x400 & 0x5fdd);
		P[41] = ~0x364c & 0x377f;
		P[42] = ~0x6088 & 0x61ca;
		P[43] = -(~0x440 & 0x26e7) & (~0x400 & 0x27ff);
		P[44] = -(~0x210c & 0x378d) & (~0x680d & 0x7fff);
	}

	/**
	 * D has P[10] entries, which covers every slot mix can return, since larger matches fall back
	 * to 0.
	 */
	public static void initTables() {
		byteTable = new byte[P[11]];
		byteTable[P[8]] = (byte) P[8];
		byteTable[P[9]] = (byte) P[9];
		byteTable[P[4]] = (byte) P[4];
		byteTable[P[2]] = (byte) P[9];
		byteTable[P[0]] = (byte) P[8];
		byteTable[P[5]] = (byte) P[9];
		byteTable[P[12]] = (byte) P[4];
		byteTable[P[13]] = (byte) P[9];
		byteTable[P[14]] = (byte) P[8];
		byteTable[P[15]] = (byte) P[9];
		byteTable[P[16]] = (byte) P[4];
		byteTable[P[17]] = (byte) P[9];
		byteTable[P[18]] = (byte) P[8];
		byteTable[P[19]] = (byte) P[9];
		byteTable[P[20]] = (byte) P[4];
		byteTable[P[7]] = (byte) P[9];
		byteTable[P[10]] = (byte) P[8];
		byteTable[P[21]] = (byte) P[9];
		byteTable[P[22]] = (byte) P[4];
		byteTable[P[23]] = (byte) P[9];
		byteTable[P[24]] = (byte) P[8];
		byteTable[P[25]] = (byte) P[9];
		byteTable[P[26]] = (byte) P[4];
		byteTable[P[27]] = (byte) P[9];
		byteTable[P[28]] = (byte) P[8];
		
		E = new int[P[22]];
		E[P[8]] = P[8];
		E[P[9]] = P[7];
		E[P[4]] = P[29];
		E[P[2]] = P[30];
		E[P[0]] = P[31];
		E[P[5]] = P[32];
		E[P[12]] = P[33];
		E[P[13]] = P[34];
		E[P[14]] = P[35];
		E[P[15]] = P[36];
		E[P[16]] = P[37];
		E[P[17]] = P[38];
		E[P[18]] = P[39];
		E[P[19]] = P[40];
		E[P[20]] = P[41];
		E[P[7]] = P[42];
		E[P[10]] = P[43];
		E[P[21]] = P[44];
		
		D = new int[P[10]];
		D[P[8]] = P[8];
		D[P[9]] = P[8];
		D[P[4]] = P[8];
		D[P[2]] = P[13];
		D[P[0]] = P[12];
		D[P[5]] = P[12];
		D[P[12]] = P[12];
		D[P[13]] = P[4];
		D[P[14]] = P[4];
		D[P[15]] = P[2];
		D[P[16]] = P[2];
		D[P[17]] = P[0];
		D[P[18]] = P[5];
		D[P[19]] = P[5];
		D[P[20]] = P[5];
		D[P[7]] = P[9];
	}
	
	public ByteMixer(PacketReader reader, SpriteSet spriteSet)
	{
		this.reader = reader;
		this.spriteSet = spriteSet;
	}
	
	public final void fill() {
		if(reader.entity != null || reader.scenery != null) {
			if(reader.entity != null) {
				targetX = reader.entity.x;
				// The target point sits above entity.y by the height divided by P[0].
				targetY = reader.entity.y - reader.entity.height / P[0];
			} else if(reader.scenery != null) {
				targetX = reader.scenery.x;
				targetY = reader.scenery.y - reader.scenery.height / P[0];
			}
			int dx = targetX - posX;
			int dy = targetY - posY;
			// smoothing shift, smaller for shorter distances
			int shift = P[0];
			// The sum dx + dy is signed, so any movement toward smaller coordinates takes the
			// first branch and uses shift 2.
			if(dx + dy < P[3])
				shift = P[4];
			else if(dx + dy < P[1])
				shift = P[2];
			if(posX != targetX) {
				// A distance within P[5] of the target snaps to it instead of easing.
				if(dx > 0 && dx < P[5])
					posX = targetX;
				else if(dx < 0 && dx > P[6])
					posX = targetX;
				else {
					// For example dx = 100 gives deltaX = 400 (shifted left by 2); with accumX at
					// 0 and shift 3, posX advances by 400 >> 3 = 50, and the mask keeps only the
					// low bits of accumX for the next call.
					deltaX = targetX - posX << P[4];
					accumX += deltaX;
					posX += accumX >> shift;
					accumX &= P[7];
				}
			}
			if(posY != targetY) {
				if(dy > 0 && dy < P[5])
					posY = targetY;
				else if(dy < 0 && dy > P[6])
					posY = targetY;
				else {
					deltaY = targetY - posY << P[4];
					accumY += deltaY;
					posY += accumY >> shift;
					accumY &= P[7];
				}
			}
			int left = P[8];
			int top = P[8];
			int right = P[8];
			int bottom = P[8];
			// The box is centred on the target point and spans half the width and height each way.
			if(reader.entity != null) {
				left = targetX - reader.entity.width / P[0];
				right = targetX + reader.entity.width / P[0];
				top = targetY - reader.entity.height / P[0];
				bottom = targetY + reader.entity.height / P[0];
			} else if(reader.scenery != null) {
				left = targetX - reader.scenery.width / P[0];
				right = targetX + reader.scenery.width / P[0];
				top = targetY - reader.scenery.height / P[0];
				bottom = targetY + reader.scenery.height / P[0];
			}
			if(timer > 0)
				timer -= P[9];
			// Returns, keeping all state, only while the timer is nonzero and the position is
			// still outside the box.
			if(timer != 0 && (posX < left || posX > right || posY < top || posY > bottom))
				return;
		}
		reset();
	}

	public static void clears() {
		// P is cleared too, so cinitclone must run before any method that reads P or the tables.
		P = null;
		D = null;
		byteTable = null;
		E = null;
	}
}
