/*
 * Node resets its inherited state and stores three ints. It then sets sink's flag to true and its
 * index to 1, taken from a one-entry table filled when the class loads.
 */
package app.state;

public final class Node extends Base {
    private int third;

    public Node() {
        // Passes the fields' current values, so third is always 0 here.
        init(first, second, third);
    }


    private static int[] codes;

    @Override
    public final void onStart() {
        return;
    }

    static {
        Static.regClass(43);
        cinitclone();
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = " ".length();

    }

    public final void init(int cachedTextI, int second, int third) {
        super.reset();
        this.first = cachedTextI;
        this.second = second;
        this.third = third;
        // codes[0] is 1, so flag is true and index is 1; after clears() the null table makes this
        // line throw.
        sink.flag = codes[0] != 0;
        sink.index = codes[0];
    }

    public static void cinitclone() {
        initCodes();
    }

    public static void clears() {
        codes = null;

    }
}
