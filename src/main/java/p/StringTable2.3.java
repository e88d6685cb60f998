/*
 * Turns newline-separated CSV text into one command line per input line and collects the results
 * in outText. For each line, parse reads a numeric identifier from the second field. For
 * identifiers 0 to 5 it joins a "c0", "c1" or "c2" prefix, the first field, a TokenTable token
 * chosen by the identifier, the transformed third field, token 0 and the fourth field. The static
 * table constants14 supplies the field and token indexes. It is filled when the class loads,
 * emptied by clears and refilled by cinitclone, and parse needs it filled.
 */
package p;

/**
 * テキストの各行(CSV)を解析し、識別子に応じたコマンド文字列を組み立てるクラス
 */
public final class StringTable2 {

    public Item[] items;

    public String source;

    public int count;

    public int index;

    private static int[] constants14;

    public int mode;

    public int buffer;

    public int limit;

    public String prefix;

    public int state;

    public String text;

    public int total;

    /** 解析結果の出力 */
    public String outText;

    public int length;

    public int offset;

    public int width;

    public String suffix = "";

    static {
        // This call runs before the table is filled; cinitclone then sets constants14 so that
        // parse can index fields and tokens.
        Static.regClass(40);
        cinitclone();
    }

    /**
     * コンストラクタ<br>
     * 文字列フィールドを空にして、補助クラスを生成する
     */
    public StringTable2() {
        // Only these four strings are reset here; parse also clears outText itself at the start of
        // each call.
        prefix = "";
        source = "";
        outText = "";
        text = "";

        // 補助クラスを生成する(結果は使わない)
        new StringTableHelper();
    }

    /**
     * 定数テーブルを初期化する
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Each entry equals its own position, so constants14[k] is k for k from 0 to 6; parse uses
     * entries 0 to 3 as field indexes and 0 to 6 as token indexes.
     */
    private static void initConstants() {
        constants14 = new int[] {
                "".length(),
                " ".length(),
                "  ".length(),
                "   ".length(),
                4,
                5,
                6,
        };
    }

    /**
     * 引数のテキストを行単位で解析し、変換結果を outText に格納する
     *
     * @param text 解析するテキスト
     */
    public final void parse(String text) {
        // 文字列を行単位に分割
        String lines[] = TextUtil.split(text, "\n");

        // 出力をクリア
        outText = "";

        // If constants14 is null, as after clears, reading constants14[0] throws and the outer
        // catch returns. Because outText was cleared first, the result is then empty.
        try {
            for (int line$ = constants14[0]; isLessThan(line$, lines.length); line$++) {
                String line = lines[line$].trim();

                // 空行はスキップ
                if (!isZero(Integer.valueOf(constants14[0]).equals(line.hashCode()) ? 1 : 0)) {
                    // A line is skipped when its trimmed hash code equals 0: the boxed zero equals
                    // the boxed hash, the ternary gives 1, isZero is false, and the negation is
                    // true.
                    continue;
                }

                // A non-numeric identifier or too few fields throws inside this block, and the
                // catch drops only this line; lines already appended stay in outText.
                try {
                    // CSVで分割
                    String[] hexLine = TextUtil.split(line, ",");
                    // No branch rewrites this value for an identifier outside 0 to 5, so only the
                    // first field is written for such a line.
                    String temp = hexLine[constants14[0]];

                    // 識別子で、処理を切り替える
                    int state$ = Integer.parseInt(hexLine[constants14[1]]);
                    // Identifier n from 0 to 5 selects tokens[n+1]. The prefix is c0 for 0, c1 for
                    // 1, 3 and 4, and c2 for 2 and 5. A known identifier needs at least four
                    // fields, while an unknown one needs only two.
                    if (notEquals(state$, "".length())) {
                        if (notEquals(state$, " ".length())) {
                            if (notEquals(state$, "  ".length())) {
                                if (notEquals(state$, "   ".length())) {
                                    if (notEquals(state$, 4)) {
                                        if (notEquals(state$, 5)) {
                                            // 未知の識別子は変換せずにそのまま出力する
                                        } else {
                                            // For the line "ab,5,x,y" this builds "c2ab ", then
                                            // tokens[6], a space, the transformed "x", a space,
                                            // tokens[0] and " y".
                                            temp = String.valueOf(new StringBuilder().append("c2").append(temp).append(" ").append(TokenTable.tokens[constants14[6]]).append(" ").append(TextUtil.transform(hexLine[constants14[2]])).append(" ").append(TokenTable.tokens[constants14[0]]).append(" ").append(hexLine[constants14[3]])).toString();
                                        }
                                    } else {
                                        // Identifier 4, like the others, puts a space between
                                        // field 0 and its token.
                                        temp = String.valueOf(new StringBuilder().append("c1").append(temp).append(" ").append(TokenTable.tokens[constants14[5]]).append(" ").append(TextUtil.transform(hexLine[constants14[2]])).append(" ").append(TokenTable.tokens[constants14[0]]).append(" ").append(hexLine[constants14[3]])).toString();
                                    }
                                } else {
                                    temp = String.valueOf(new StringBuilder().append("c1").append(temp).append(" ").append(TokenTable.tokens[constants14[4]]).append(" ").append(TextUtil.transform(hexLine[constants14[2]])).append(" ").append(TokenTable.tokens[constants14[0]]).append(" ").append(hexLine[constants14[3]])).toString();
                                }
                            } else {
                                temp = String.valueOf(new StringBuilder().append("c2").append(temp).append(" ").append(TokenTable.tokens[constants14[3]]).append(" ").append(TextUtil.transform(hexLine[constants14[2]])).append(" ").append(TokenTable.tokens[constants14[0]]).append(" ").append(hexLine[constants14[3]])).toString();
                            }
                        } else {
                            temp = String.valueOf(new StringBuilder().append("c1").append(temp).append(" ").append(TokenTable.tokens[constants14[2]]).append(" ").append(TextUtil.transform(hexLine[constants14[2]])).append(" ").append(TokenTable.tokens[constants14[0]]).append(" ").append(hexLine[constants14[3]])).toString();
                        }
                    } else {
                        temp = String.valueOf(new StringBuilder().append("c0").append(temp).append(" ").append(TokenTable.tokens[constants14[1]]).append(" ").append(TextUtil.transform(hexLine[constants14[2]])).append(" ").append(TokenTable.tokens[constants14[0]]).append(" ").append(hexLine[constants14[3]])).toString();
                    }

                    // Each built line gets a trailing newline, so outText ends with "\n" whenever
                    // at least one line succeeds.
                    this.outText = String.valueOf(new StringBuilder().append(this.outText).append(temp).append("\n"));
                } catch (Exception e) {
                    // 変換に失敗した行はスキップする
                    continue;
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    private static boolean isZero(int i) {
        if ((i == 0)) {
            return true;
        }
        return false;
    }

    private static boolean isLessThan(int line$, int length) {
        if (line$ < length) {
            return true;
        }
        return false;
    }

    private static boolean notEquals(int state$, int i) {
        if (state$ != i) {
            return true;
        }
        return false;
    }

    public static void clears() {
        // After this, parse leaves outText empty until cinitclone rebuilds the table.
        constants14 = null;
    }
}
