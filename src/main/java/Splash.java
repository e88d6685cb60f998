/**
 * The short splash a Snowfall drop makes where it lands: lives particle.life ticks at (x, y).
 */
public final class Splash extends CodecBase {
    private Snowfall owner;
    private Particle particle;
    private int x;
    private int y;

    public Splash(Snowfall owner, Particle particle, int x, int y) {
        this.owner = owner;
        this.particle = particle;
        this.x = x;
        this.y = y;
        CodecBase.cacheA.addElement(this);
    }

    public void execute() {
        particle.tick++;
        if (particle.tick >= particle.life) {
            CodecBase.cacheA.removeElement(this);
        }
    }

    public void process(GraphicsHelper g) {
        g.setColor(0xffffff);
        g.drawArc(x - Camera.cameraX - particle.tick, y - Camera.cameraY, particle.tick * 2, particle.tick);
    }
}
