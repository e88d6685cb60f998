package codec;

public class ConstantHolder {

	private static int constantTable2[];

    /**
     * Needs constantTable2 set with at least five entries, or the array access throws.
     */
    public static void loadConstants() {
        primaryValue = constantTable2[4];
        secondaryValue = constantTable2[4];
        tertiaryValue = constantTable2[4];
        quaternaryValue = constantTable2[4];
    }

    private static boolean isSame(Object o1, Object o2) {
    	return o1 == o2;
    }

    /**
     * Needs at least 13 entries; a failing index leaves the fields assigned before it already
     * changed.
     */
    public static void computeValues() {
        primaryValue = ValueSource.current.readValue()
                + constantTable2[10];
        secondaryValue = constantTable2[11]
                * ScaleConfig.factor;
        tertiaryValue = constantTable2[12];
        quaternaryValue = constantTable2[5];
    }

    public void handle(int i) {}
}
