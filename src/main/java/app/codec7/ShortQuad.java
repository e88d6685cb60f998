/*
 * Plain holder for four shorts that the constructor sets together; its static initializer calls
 * regClass, and its cinitclone and clears hooks are empty.
 */
package app.codec7;

public final class ShortQuad
    {
        public short first;
        public short second;
        public short third;
        public short fourth;

        static
        {
            Static.regClass(24);
            ShortQuad.cinitclone();
        }

        public static void cinitclone()
        {

        }


        /**
         * Arguments map in order to first through fourth, with no range checks.
         */
        public ShortQuad(short first, short second, short third, short fourth)
        {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static void clears()
        {
        }
    }
