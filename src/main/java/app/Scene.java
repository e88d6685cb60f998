/*
 * Describes a scene with its name, kind, size, index, level, depth and context, and records when
 * it was created; the static initializer builds a one-entry constant table that the constructor
 * needs.
 */
package app;

public final class Scene
{
    private static int[] constants;
    public int index;
    public int level;
    public int depth;
    public Context context;
    public byte kind;
    public String name = "";
    public String title;
    public short width;
    public short height;
    public long startedAt;

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = -" ".length();
    }

    static
    {
        Static.regClass(76);
        cinitclone();
    }

    /**
     * Each field first gets a default and is then overwritten by the matching parameter, so only
     * the passed values remain; constants[0] is still read, so constructing after clears() throws
     * NullPointerException.
     */
    public Scene(String name, byte kind, short width, short height, int index, String title, Context context, int level,
            int depth)
    {
        this.index = constants[0];
        this.title = "";
        this.context = new Context();
        this.level = constants[0];
        this.depth = constants[0];
        this.name = name;
        this.width = width;
        this.height = height;
        this.index = index;
        this.title = title;
        this.context = context;
        this.level = level;
        this.depth = depth;
        // Records the creation time in wall-clock milliseconds.
        this.startedAt = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void cinitclone()
    {
        Scene.initConstants();
    }

    public static void clears()
    {
        constants = null;
    }
}
