/**
 * The short splash a Snowfall drop makes where it lands: lives particle.fourth ticks at (x, y).
 */
public final class Splash extends CodecBase {
    private Snowfall owner;
    private IntPair particle;
    private int x;
    private int y;

    public Splash(Snowfall owner, IntPair particle, int x, int y) {
        this.owner = owner;
        this.particle = particle;
        this.x = x;
        this.y = y;
        CodecBase.cacheA.addElement(this);
    }

    public void execute() {
        particle.sixth++;
        if (particle.sixth >= particle.fourth) {
            CodecBase.cacheA.removeElement(this);
        }
    }

    public void process(GraphicsHelper g) {
        g.setColor(0xffffff);
        g.drawArc(x - particle.sixth, y, particle.sixth * 2, particle.sixth);
    }
}
