/*
 * Holds one item's id, count, kind, label, name, level and rank in public fields filled by the
 * constructor.
 */
package app.codec16;

public final class ItemRecord {

	public int id;
	public int count;
	public int kind;
	public String label;
	public String name;
	public int level;
	public int rank;

	static {
		Static.regClass(20);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}



	public ItemRecord(byte kind, int id, int count, String label, String name, int level, int rank){
		this.id = id;
		this.count = count;
		// Byte kind widens to int keeping its sign: -1 stays -1.
		this.kind = kind;
		this.label = label;
		this.name = name;
		this.level = level;
		this.rank = rank;
	}

}
