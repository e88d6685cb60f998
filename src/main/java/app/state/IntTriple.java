/*
 * Mutable holder of three public ints, whose static block registers the class with a number and
 * then runs an empty hook.
 */
package app.state;

public final class IntTriple {


    static public void cinitclone() {}
    static public void clears() {}
    static {
        Static.regClass(58);
        cinitclone();
    }

public int x;
public int y;
public int z;

/**
 * z is not set here, so it keeps Java's default of 0.
 */
public IntTriple (int xvalue, int yvalue) {
    x = xvalue;  y = yvalue; }

// The fourth argument is accepted but not stored.
public IntTriple (int xvalue, int yvalue, int zvalue, int wvalue) {
    x = xvalue;  y = yvalue; z = zvalue; }
}
