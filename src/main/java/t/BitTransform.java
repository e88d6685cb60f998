package t;

public final class BitTransform
        extends BaseTransform {
    private static int[] constants43;

    /** Mémorise la valeur puis calcule les deux résultats mis à l'échelle et décalés. */
    private void applyShift(int i) {
        pendingValue = i;
        // The int product is computed before the arithmetic shift, so it may wrap first.
        cachedResult = maskValue
                * codecTable.encodeAt(i)
                >> constants43[7];
        mixedResult = maskValue
                * codecTable.mixFactorAt(i)
                >> constants43[7];
    }

    /** Remet à zéro l'état statique de la classe. */
    public static void clears() {
        stateA = null;
        stateB = null;

        // Until constants43 is assigned again, applyShift throws NullPointerException.
        constants43 = null;

        counterA = 0;
        stateC = null;
        stateD = null;

        counterB = 0;
    }
}
