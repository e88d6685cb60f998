package app.net;

public final class ResourceEntries {
	static {
		Static.regClass(35);
		cinitclone();
	}

	public int count;
	public boolean enabled;
	public ConfigSource source;
	public TextTable table;
	public ValueMap values;

	// Fourth value of the entry selected by count.
	public final int getEntry() {
		// count must index an existing slot of values.entries, or the array access throws.
		return values.entries[count].fourthInt;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
