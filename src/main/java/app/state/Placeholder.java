package app.state;

/**
 * Holds only a no-op consume method and class registration.
 */
public class Placeholder {
	// Intentionally does nothing with the value.
	public static void consume(int value) {
	}

	public static void cinitclone(){}

	public static void clears(){
		}

	static{
		Static.regClass(88);
		cinitclone();
	}
}
