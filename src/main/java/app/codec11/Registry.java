package app.codec11;

public final class Registry
{
static {
        Static.regClass(35);
        cinitclone();
        }
public static void cinitclone(){

}

public static void clears(){

}

public int index;
public boolean enabled;
public PrimarySlot primary;
public SecondarySlot secondary;
public TertiarySlot tertiary;
/**
 * Requires tertiary to be set and index to be within its entries array, or this throws.
 */
public final int resolveIndex()
        {
        // looks up the value stored for this registry's index in the tertiary slot's entries
        return tertiary.entries[index].value;
        }
}
