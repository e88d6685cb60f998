/*
 * Holds two names, a label and two Node references in final fields, and its run method does
 * nothing.
 */
package app.codec10;

// Worker: 实现了 Runnable，其 run() 是空方法体
public final class Worker implements Runnable {

    private final String name;
    private final String alias;
    private final Node left;
    private final String label;
    private final Node right;

    Worker(String name, String label, Node left, Node right) {
        this.name = name;
        this.label = label;
        this.left = left;
        this.right = right;
        // This copies name after it has been assigned, so alias always holds the same reference as
        // name.
        this.alias = this.name;
    }

    @Override
    public final void run() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(44);
        cinitclone();
    }
}
