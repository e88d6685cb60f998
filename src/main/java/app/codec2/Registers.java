/*
 * Plain holder of six index fields; each constructor sets only fourthIndex and secondIndex, so the
 * rest stay zero.
 */
package app.codec2;

public final class Registers {

    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    public int fifthIndex;
    public int sixthIndex;
    private static int[] isLess;


    static {

        Static.regClass(67);
        initStatics();
    }

    public static void initStatics() {

        initIsLess();
    }

    public Registers(int n, int n2) {

        // The arguments are stored crosswise, so Registers(3, 7) gives fourthIndex 3 and
        // secondIndex 7.
        fourthIndex = n;
        secondIndex = n2;
    }

    public Registers() {

        // Both fields copy one static slot, which is null after clears() until initStatics() runs
        // again.
        fourthIndex = isLess[0];
        secondIndex = isLess[0];
    }

    public static void clears() {

        isLess = null;
    }

    private static void initIsLess() {

        Registers.isLess = new int[1];
        Registers.isLess[0] = "".length();
    }

}
