package app.codec13;

/**
 * Кеш текстовых записей с доступом по ключу типа short.
 */
public final class TextCache {

    private static int[] cachedTextI;

    /**
     * Таблица записей; ключ — идентификатор записи.
     */
    public static LookupTable text;

    /**
     * Получи значение записи по ключу.
     * @param локалный ключ записи
     * @return значение найденной записи
     */
    public static short getText(short локалный) {
      // Throws NullPointerException once the table has been reset or cleared.
      return lookup(локалный).value;
    }

    /**
     * Получи запись по ключу.
     * @param локалный ключ записи
     * @return запись из таблицы
     */
    public static TextEntry lookup(short локалный) {
      // Keys are boxed as Short, the same key type storeText uses.
      return (TextEntry) text.get(new Short(локалный));
    }

    /**
     * Помести запись в таблицу под её идентификатором.
     */
    public static void storeText(TextEntry entry) {
      text.put(new Short(entry.id), entry);
    }

    /**
     * Сбрасывает таблицу записей.
     */
    public static void resetText() {
      text = null;
    }

    /**
     * Создаёт пустую таблицу записей.
     */
    public static void initText() {
      text = new LookupTable();
    }

    private static void initCachedTextI() {
        cachedTextI = new int[1];
        // Fixed at compile time; cinitclone passes this value to Registry.register.
        cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
    }

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void clears() {
        cachedTextI = null;
        text = null;
    }

    public static void cinitclone() {
        // Must come before register, because cachedTextI stays null until this runs.
        initCachedTextI();
        Registry.register(cachedTextI[0]);
        initText();
    }
}
