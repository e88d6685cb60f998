/*
 * Decides readiness from a flag, one element of the shared static codes array, and either offsetB
 * or the provider's current code; the static block runs before any instance is built, so
 * constants28 must be set by then for the primary field to initialise.
 */
package state;

public final class StateGuard {

    private static int[] codes;
    private static int[] constants28;

    static {
        Static.regClass( 93 );
        cinitclone();
    }

    private Holder primary = new Holder( StateKeys.primary, constants28[ 1 ] );
    private Token token;
    private int index, total, counter, offsetB;
    private Holder cache;

    private boolean isReady() {
        int result;
        // Both tests read the same codes element, counted back from the end by constants28[3].
        if ( isSet( flag ? 1 : 0 ) && !checkPair( codes[ codes.length - constants28[ 3 ] ], offsetB )
            || isFlagged( flag ? 1 : 0 ) && matchesAt( codes[ codes.length - constants28[ 3 ] ], Provider.currentCode ) ) {
            result = constants28[ 3 ];
            "".length();
            // never taken: an empty string is never at least three characters long
            if ( "".length() >= "   ".length() ) {
                return "".length() != 0;
            }
        } else {
            result = constants28[ 1 ];
        }
        // Only the lowest bit of the chosen constant decides the answer.
        return ( result & 1 ) != 0;
    }

    private static boolean isNull( Object o ) {
        return o == null;
    }

}
