/*
 * Runnable that keeps two strings and two TaskContext references given at construction. Its run
 * method and static hooks have empty bodies, and only the initializer does work, by registering
 * the class.
 */
package n;

public final class TaskRunner implements Runnable {
	static {
		Static.regClass(44);
		cinitclone();
	}

	private final String first;
	private final String firstCopy;
	private final String second;
	private final TaskContext third;
	private final TaskContext fourth;

	public static void cinitclone() {}

	TaskRunner(
		String paramString1,
		String paramString2,
		TaskContext paramTaskContext1,
		TaskContext paramTaskContext2
	) {
		this.first = paramString1;
		this.second = paramString2;
		this.fourth = paramTaskContext2;
		this.third = paramTaskContext1;
		// firstCopy ends up with the same reference as first.
		this.firstCopy = paramString1;
	}

	@Override
	public final void run() {}

	public static void clears() {}
}
