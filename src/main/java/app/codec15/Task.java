/*
 * Wraps a name, description and two Node references in an immutable Runnable whose run does
 * nothing. Loading the class registers it with Static.
 */
package app.codec15;

public final class Task implements Runnable {
	private final Node lhs;
	private final String name;
	private final String key;
	private final String description;
	private final Node rhs;

	static {
		Static.regClass(44);
		initClass();
	}

	public static void initClass() {
	}

	Task(String n, String d, Node l, Node r) {
		this.name = n;
		this.description = d;
		this.lhs = l;
		this.rhs = r;
		// key refers to the same String as name.
		this.key = this.name;
	}

	@Override
	public final void run() {
	}

	public static void clearTable() {
	}
}
