public abstract class CodecBase {
	static {
		Static.regClass(121);
		cinitclone();
	}
	
		public abstract void process(GraphicsHelper g);

		public abstract void execute();
	
	/**
	 * Nulls only the caches; unlike clears, constants keeps its value.
	 */
	public static void clearCaches() {
		sceneObjects = null;
		cacheB = null;
		cacheC = null;
		cacheD = null;
	}

	public static void createCaches() {
		sceneObjects = new SyncVector();
		cacheB = new SyncVector();
		cacheC = new SyncVector();
		cacheD = new SyncVector();
	}

	/** The objects the scene runs (execute) and draws (process) every frame. */
	public static SyncVector sceneObjects;
	public static SyncVector cacheB;
	public static SyncVector cacheC;
	public static SyncVector cacheD;
	private static int[]						constants;
	private static void initConstants() {
		constants = new int[1];
		// evaluates to 58
		constants[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
	}
	
	public static void clears() {
		constants = null;
		sceneObjects = null;
		cacheB = null;
		cacheC = null;
		cacheD = null;
	}

	public static void cinitclone() {
		// Must come before Placeholder.ignore, which reads constants[0]; the array is null until
		// then.
		initConstants();
		Placeholder.ignore(constants[0]);
		createCaches();
	}
}
