/*
 * Stores three int arguments narrowed to short, plus two byte flags.
 */
package m;

public final class PackedShorts {
    public short first;
    public short second;
    public short third;

    public byte flagA;
    public byte flagB;

    /**
     * Parameter order is second, third, first.
     */
    public PackedShorts(int second, int third, int first) {
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
    }
}
