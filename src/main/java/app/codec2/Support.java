/*
 * Offers a setLevel method whose body is empty, so calling it changes no state.
 */
package app.codec2;

// -----------------------------------------------------------------------------

public class Support {

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void setLevel( final int value ) {
    }

    public static void cinitclone() {}

    public static void clears() {}
}
