/*
 * Builds entries that pair a label with a short code, picked from a static table by entry type.
 * Each entry also holds either a linked node or an offset and length. The static block fills the
 * table before any entry is built. The static helpers walk Network.entries from the table's last
 * slot to drop or refresh node links.
 */
package x;

// ---------------------------------------------------------
public final
class CodeEntry
{
  public String label;
  public int offset, length;
  public boolean flag;
  public short shortCode;
  
  // ----------------------
  public Node next;
  public int index;
  /**
   * Slots 0..6 hold the short code for each type, and slot 7 is the start index for clearMatch and
   * relink, 0 here.
   */
  private static int[] codeTable2;

  static
  {
   Static.regClass(114);
   // The table must be filled here, because both constructors read it.
   cinitclone();
  }
   
  // ------------------------------- ------------------------------
  public CodeEntry(int index, byte type, String label, boolean flag)
  {
   this.index = index;
   this.flag = flag;
   // A type outside 0..6 matches no case and leaves shortCode at 0; type 2, for example, gives
   // 1181.
   switch (type)
   {
   case 0:
    this.shortCode = (short)codeTable2[0];
    break;
   case 1:
    this.shortCode = (short)codeTable2[1];
    break;
   case 2:
    this.shortCode = (short)codeTable2[2];
    break;
   case 3:
    this.shortCode = (short)codeTable2[3];
    break;
   case 4:
    this.shortCode = (short)codeTable2[4];
    break;
   case 5:
    this.shortCode = (short)codeTable2[5];
    break;
   case 6:
    this.shortCode = (short)codeTable2[6];
    break;
   }
   this.label = label;
   // the local node is used directly, any other one is looked up by its id
   if (index == Node.local().id)
    this.next = Node.local();
   else
    this.next = Network.findNode(index);
  }
   
  // ------------------------------- ------------------------------
  public CodeEntry(byte type, int offset, String label, int length)
  {
   // Uses the same type mapping as the other constructor, stores offset and length as given, and
   // leaves next null.
   switch (type)
   {
   case 0:
    this.shortCode = (short)codeTable2[0];
    break;
   case 1:
    this.shortCode = (short)codeTable2[1];
    break;
   case 2:
    this.shortCode = (short)codeTable2[2];
    break;
   case 3:
    this.shortCode = (short)codeTable2[3];
    break;
   case 4:
    this.shortCode = (short)codeTable2[4];
    break;
   case 5:
    this.shortCode = (short)codeTable2[5];
    break;
   case 6:
    this.shortCode = (short)codeTable2[6];
    break;
   }
   this.label = label;
   this.offset = offset;
   this.length = length;
  }
    
  // ------------------------------- ------------------------------
  // short codes for the entry types 0..6; the last slot is the loop start
  private static void initCodeTable() 
  {
   codeTable2 = new int[8];
   codeTable2[0] = 647;
   codeTable2[1] = 1182;
   codeTable2[2] = 1181;
   codeTable2[3] = 643;
   codeTable2[4] = 645;
   codeTable2[5] = 676;
   codeTable2[6] = 1119;
   codeTable2[7] = 0x0000;
  }

  // ------------------------------- ------------------------------
  public static void cinitclone()
  {
   initCodeTable();
  }

  // ------------------------------- ------------------------------
  public static void clearMatch(int index)
  {
   // Only the first entry with a matching index is unlinked, because of the break; with no match
   // nothing changes.
   for (int i = codeTable2[7]; i < Network.entries.size(); i++)
    if (((CodeEntry)Network.entries.elementAt(i)).index == index)
    {
     ((CodeEntry)Network.entries.elementAt(i)).next = null;
     break;
    }
  }
    
  // ------------------------------- ------------------------------
  public static void relink()
  {
   // Entries for the local node keep the link their constructor set, and all others are looked up
   // again by index.
   for (int i = codeTable2[7]; i < Network.entries.size(); i++)
    if (((CodeEntry)Network.entries.elementAt(i)).index != Node.local().id)
    {
     ((CodeEntry)Network.entries.elementAt(i)).next = Network.findNode(((CodeEntry)Network.entries.elementAt(i)).index);
    }
  }

  // ------------------------------- ------------------------------
  public static void clears()
  {
   // Afterwards the constructors, clearMatch and relink read a null table, so cinitclone must run
   // before they are used again.
   codeTable2 = null;
  }
}
