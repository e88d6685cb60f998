/*
 * Holds tree-like node data: index, level, sort key, a tag and one child reference, all public and
 * mutable.
 */
package app.state;

    public final class Node {

        public int index;
        public Element child;
        public int level;
        /**
         * Tag starts as empty text rather than null.
         */
        public  String tag = "";
        public int sortKey;

        static {
            Static.regClass(91);
            cinitclone();
        }

        public static void cinitclone() {}

        public static void clears() {}
    }
