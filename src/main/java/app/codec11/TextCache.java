/*
 * Abstract base whose static state is four shared CachedText slots and a one-element int array.
 * Loading the class registers it, builds the array, passes its value to TextRegistry.process, then
 * creates the four texts.
 */
package app.codec11;

public abstract class TextCache {
    private static int[] compareLongs2;

    public static CachedText textOne;
    public static CachedText textTwo;
    public static CachedText textThree;
    public static CachedText textFour;

    public TextCache() {}

    public abstract void process();

    public abstract void process(TextNode node);

    public static void clearTexts() {
        textOne = null;
        textTwo = null;
        textThree = null;
        textFour = null;
    }

    public static void initTexts() {
        textTwo = new CachedText();
        textThree = new CachedText();
        textOne = new CachedText();
        textFour = new CachedText();
   }

    private static void initCompareLongs2() {
        compareLongs2 = new int[1];
        compareLongs2[0] = (0x43 ^ 0x6b) ^ (0xa1 ^ 0xb3);
    }

    public static void cinitclone() {
        initCompareLongs2();
        // Must follow initCompareLongs2, because the array is null until that call fills it.
        TextRegistry.process(compareLongs2[0]);
        initTexts();
    }

    public static void clears() {
        compareLongs2 = null;
        textOne = null;
        textTwo = null;
        textThree = null;
        textFour = null;
    }

    static {
        Static.regClass(121);
        cinitclone();
    }
}
