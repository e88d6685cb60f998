/*
 * Sets an inherited first and second value plus its own level, then marks the inherited state
 * enabled with count 1, read from a one-entry table built when the class loads.
 */
package app.codec11;

public final class Configurable extends Component {
    private static int[] table;
    private int level;
    
    static {
        Static.regClass(43);
        cinitclone();
    }
    
    public Configurable() {
        this.configure(this.first, this.second, this.level);
    }
    
    private static void initTable() {
        (Configurable.table = new int[1])[0] = " ".length();
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    @Override
    public final void reset() {
    }
    
    public final void configure(final int n, final int n2, final int level) {
        super.init();
        this.first = n;
        this.second = n2;
        this.level = level;
        // After clears() the table is null, so this line throws NullPointerException.
        this.state.enabled = (Configurable.table[0] != 0);
        this.state.count = Configurable.table[0];
    }
    
    public static void clears() {
        Configurable.table = null;
    }
}
