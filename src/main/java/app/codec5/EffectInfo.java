/*
 * Plain public holder for an effect's id, name and description.
 */
package app.codec5;

public final class EffectInfo {
	public int id;
	public String name;
	public String description;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
