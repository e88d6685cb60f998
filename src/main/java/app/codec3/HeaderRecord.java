/*
 * Holds one short and two byte public fields with no behaviour of its own.
 */
package app.codec3;

public final class HeaderRecord {
public short sizeShort;

public byte kindByte;

public byte flagByte;

static {
    Static.regClass(111);
    cinitclone();
}

public static void cinitclone() {}

public static void clears() {}

}
