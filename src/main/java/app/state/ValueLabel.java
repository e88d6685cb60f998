/*
 * Plain mutable pair of an int value and a String label, registered at class load.
 */
package app.state;

public final class ValueLabel { 


    static public void cinitclone() {
    }
    static public void clears() {}
    static {
        Static.regClass(29);
        cinitclone();
    }


public int value;
public String label;
}
