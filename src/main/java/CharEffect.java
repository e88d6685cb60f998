/**
 * A timed effect on a character; startTime and duration are in whole seconds.
 */
public final class CharEffect {
    public EffectTemplate template;
    public int startTime;
    public int duration;

    public CharEffect(EffectTemplate template, int startTime, int duration) {
        this.template = template;
        this.startTime = startTime;
        this.duration = duration;
    }
}
