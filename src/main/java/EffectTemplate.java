/**
 * An effect template.
 */
public final class EffectTemplate {
    public int id;

    public EffectTemplate(int id) {
        this.id = id;
    }
}
