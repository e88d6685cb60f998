package g;

final public class CodeEntry {

    private static int[] codeTable2;

    static {
        Static.regClass(114);
        // Constructors and both scans read codeTable2, so it is filled here first. After clears()
        // they throw NullPointerException until cinitclone() runs again.
        cinitclone();
    }

    /**
       Type codes for the kinds 0..6; slot 7 holds the start index for scans.
    */
    private static void fillCodeTable() {
        codeTable2 = new int[8];
        codeTable2[0] = 0x0287;
        codeTable2[1] = 0x049e;
        codeTable2[2] = 0x049d;
        codeTable2[3] = 0x0283;
        codeTable2[4] = 0x0285;
        codeTable2[5] = 0x02a4;
        codeTable2[6] = 0x045f;
        codeTable2[7] = 0;
    }

    /**
       Fills the code table.
    */
    public static void cinitclone() {
     fillCodeTable();
    }

    /**
       Creates an entry with the given kind, index, name and count.
    */
    public CodeEntry(byte code, int index, String name, int count) {
     // A kind outside 0..6 matches no case and leaves code at 0.
     switch (code) {
      case 0:
           this.code = (short)codeTable2[0];
           break;
      case 1:
           this.code = (short)codeTable2[1];
           break;
      case 2:
           this.code = (short)codeTable2[2];
           break;
      case 3:
           this.code = (short)codeTable2[3];
           break;
      case 4:
           this.code = (short)codeTable2[4];
           break;
      case 5:
           this.code = (short)codeTable2[5];
           break;
      case 6:
           this.code = (short)codeTable2[6];
           break;
     }
     this.name = name;
     this.index = index;
     this.count = count;
    }

    /**
       Clears the operand of the first registered entry at the given position.
    */
    public static void scan(final int DEAD) {
       // The scan starts at slot 7, which is 0, so every entry is checked. The break means only
       // the first entry at that position is cleared.
       for (int i = codeTable2[7]; (i < 
            Registry.entries.size()); ++i) {
        // Every element of Registry.entries must be a CodeEntry, or this cast throws.
        CodeEntry entry = (CodeEntry)Registry.entries.elementAt(i);
            if (entry.position == DEAD) { entry.operand = null; break;}
       }
    }

    /**
       Re-resolves the operands of all registered entries that are not at the
       shared operand's position.
    */
    public static void scanAll() {
       for (int i = codeTable2[7]; (i < 
            Registry.entries.size()); ++i) {
        CodeEntry entry = (CodeEntry)Registry.entries.elementAt(i);
            // Entries at the shared operand's position are skipped and keep their operand.
            if (entry.position != Operand.shared().position) {
             entry.operand = Registry.find(entry.position);
            }
       }
    }

    public short code;
    public String name;
    public Operand operand;
    public int index;
    public int count;
    public int position;
    public boolean wide;

    /**
       Creates an entry at the given position and resolves its operand.
    */
    public CodeEntry(int position, byte code, String name, boolean wide) {
     this.position = position;
     this.wide = wide;
     switch (code) {
      case 0:
           this.code = (short)codeTable2[0];
           break;
      case 1:
           this.code = (short)codeTable2[1];
           break;
      case 2:
           this.code = (short)codeTable2[2];
           break;
      case 3:
           this.code = (short)codeTable2[3];
           break;
      case 4:
           this.code = (short)codeTable2[4];
           break;
      case 5:
           this.code = (short)codeTable2[5];
           break;
      case 6:
           this.code = (short)codeTable2[6];
           break;
     }
     this.name = name;
     // The shared position reuses the shared operand instead of a registry lookup, matching what
     // scanAll skips.
     operand   = (position == Operand.shared().position)
               ? Operand.shared()
               : Registry.find(position);
    }

    /**
       Releases the code table.
    */
    public static void clears() {
     codeTable2 = null;
    }
}
