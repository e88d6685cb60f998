/**
 * Mob templates by index, as the server sends them.
 */
public final class MobTemplate {
    public static MobTemplate[] templates = new MobTemplate[0];

    public String name;

    public MobTemplate(String name) {
        this.name = name;
    }
}
