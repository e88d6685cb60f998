package constants;

// Holds a static int table and small int comparison helpers.
public final class LayoutConstantsHolder {
  private static int[] m_standard;
  private static int m_indexLog2;
  private static int m_oneShl12;
  private static int m_32768;
  private static int m_16384;
  private static int m_48;
  private static int m_6;
  private static int m_4;

  private static boolean isPositive(int a) { return a > 0; }

  // Sets seven fields to the table's entry at index 1.
  public static void loadLayoutConstants() {
    // m_standard must be non-null with at least two entries, or this throws before any field
    // changes.
    m_indexLog2 = m_standard[1];
    m_oneShl12 = m_standard[1];
    m_32768 = m_standard[1];
    m_16384 = m_standard[1];
    m_48 = m_standard[1];
    m_6 = m_standard[1];
    m_4 = m_standard[1];
  }

  private static boolean isEqual(int a, int b) { return a == b; }
}
