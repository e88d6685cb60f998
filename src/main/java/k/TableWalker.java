/*
 * Hands each non-null TableEntry in items a table, a key and an x position, moving the position by
 * xDelta plus the offset in values[1] for shifted entries. The static initializer fills values
 * before any walk reads it.
 */
package k;

public class TableWalker {
    /**
     * Each non-null element must be a TableEntry, because both walks cast it.
     */
    public EntryList
    items = new EntryList();
    private static int[] values;
    public TableWalker() {
        super();
    }

    static {
        Static.regClass(0);
        cinitclone();
    }

    /**
     * Example: with xLoc 10 and xDelta 5, an unshifted entry gets 10 and a shifted one gets 15
     * plus values[1].
     */
    public final void walk( Table   tbl     ,final int          _key_    ,    final int xLoc
                                                                                   ,final int xDelta
             ) {
        // The size is read on each pass, and the loop starts at values[0], which initValues sets
        // to 0.
        for (int i=      values[0]; lessThan( i ,items   .size(     ) );++i) {
            TableEntry elem              ;
            if (isNotNull( elem=(TableEntry) items.elementAt(i)) ) {
                int xLocTmp = xLoc;
                if ( isNonZero(elem.shifted ? 1 : 0 ) ) {
                   xLocTmp = xLoc + xDelta + values[1];
                }

                elem.apply( tbl           ,_key_        ,xLocTmp);
            }
        }
    }

    /**
     * Uses the same traversal and position rule as walk, but calls applyAlt on each entry.
     */
    public final void walkAlt( Table   tbl     ,final int          _key_    ,    final int xLoc
                                                                                      ,final int xDelta
             ) {
        for (int i=      values[0]; lessThan( i ,items   .size(     ) );++i) {
            TableEntry elem              ;
            if (isNotNull( elem=(TableEntry) items.elementAt(i)) ) {
                int xLocTmp = xLoc;
                if ( isNonZero(elem.shifted ? 1 : 0 ) ) {
                   xLocTmp = xLoc + xDelta + values[1];
                }

                elem.applyAlt( tbl           ,_key_        ,xLocTmp);
            }
        }
    }




    private static boolean isNonZero( int val ) {
        return val != 0;
    }

    private static boolean lessThan(final int wLeft, final int wRight) {
        return wLeft < wRight;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    /**
     * Builds a new array on each call, so calling cinitclone again resets both values.
     */
    private static void initValues() {
        values = new int[ 2 ];
        values[0]= 0;
        values[1]= 90+67 -71+84 ^132+159-192+75;
    }
    public static void cinitclone(){
        initValues();
    }

    /**
     * After this, cinitclone must run again before either walk reads values.
     */
    public static void clears() {
        values = null;
    }

}
