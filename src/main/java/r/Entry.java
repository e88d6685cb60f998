/*
 * Public mutable record of one entry's numbers and strings, all filled by its single constructor.
 */
package r;

public final class Entry {

  public int id;

  public int level;

  public String name;

  public int kind;

  public String label;

  public int score;

  public int rank;

  static {
    Static.regClass(20);
    initStatics();
  }

  public static void initStatics() {
  }

  /**
   * Arguments are not stored in declaration order: the byte first argument widens into kind, the
   * second goes to id and the third to level.
   */
  public Entry(byte Entry_minimalLevel,
               int Entry_numberProbably,
               int Entry_typeProbably,
               String Entry_name,
               String Entry_description,
               int Entry_score,
               int Entry_serverRank) {
    id = Entry_numberProbably;
    level = Entry_typeProbably;
    kind = Entry_minimalLevel;
    name = Entry_name;
    label = Entry_description;
    score = Entry_score;
    rank = Entry_serverRank;
  }

  public static void clearStatics() {
  }
}
