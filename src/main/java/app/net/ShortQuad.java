/*
 * Groups four short values set together by the constructor; class loading calls Static.regClass,
 * and cinitclone() and clears() do nothing as no static state exists.
 */
package app.net;

public final class ShortQuad {
    public short first, second, third, fourth;


    public ShortQuad(short first, short second, short third, short fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }



    static {
        Static.regClass(24);
        cinitclone();
    }
    public static void cinitclone() { ; }
    
    public static void clears() {  }

}
