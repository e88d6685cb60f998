/**
 * Mob templates by index, as the server sends them.
 */
public final class MobTemplate {
    public static MobTemplate[] templates = new MobTemplate[0];

    public String name;
    /** The sprite the template's mobs are drawn from (asked of the server as map sprites are). */
    public short spriteId;

    public MobTemplate(String name) {
        this.name = name;
    }
}
