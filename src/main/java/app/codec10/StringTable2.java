/*
 * Holds thirteen public int slots with no behaviour of its own. Loading the class registers it
 * through Static.regClass(11), then runs its empty init hook.
 */
package app.codec10;

public final class StringTable2 {


    public int tableIndex0;
    public int tableIndex1;
    public int tableIndex2;
    public int tableIndex3;

    public int tableIndex4;
    public int tableIndex5;
    public int tableIndex6;
    public int tableIndex7;

    public int tableIndex8;
    public int tableIndex9;
    public int tableIndex10;
    public int tableIndex11;

    public int tableIndex12;


    public static void cinitclone() {

    }

    static {
        // Registration happens before cinitclone, inside the static initializer, so it runs once
        // when the class is first initialized.
        Static.regClass(11);
        StringTable2.cinitclone();
    }

    public static void clears() {
    }
}
