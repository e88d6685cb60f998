package app.codec15;

public final class Timing {

	public long elapsed;
	public long startMillis;
	public CodecTables[] tables;
	public short[] shorts;
	public TextEntry[] entries;

	static {
		Static.regClass(100);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public Timing() {
		this.elapsed = 0L;
		// Construction time becomes the wall-clock start in milliseconds, and elapsed begins at
		// zero.
		this.startMillis = System.currentTimeMillis();
	}

	public static void clears() {
	}
}
