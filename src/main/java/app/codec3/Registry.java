/*
 * Keeps one static Cipher mapping short keys to Buffer objects: write files a buffer under its key
 * field, and decode fetches one by key. Loading the class registers it, then loads Keys and
 * creates the cipher.
 */
package app.codec3;

public final class Registry
{
        private static int indices[];
        private static Cipher cipher;

        /**
         * Needs a live cipher: after clearCipher or clears, decode and write throw
         * NullPointerException until createCipher runs again.
         */
        public static Buffer decode(short s)
        {
                return (Buffer)cipher.decode(new Short(s));
        }

        public static void clearCipher()
        {
                cipher = null;
        }

        public static void write(Buffer buf)
        {
                cipher.write(new Short(buf.key), buf);
        }

        private static void initIndices()
        {
                indices = new int[1];
                indices[0] = 172 ^ 0xb0;
        }

        public static void createCipher()
        {
                cipher = new Cipher();
        }

        public static void cinitclone()
        {
                // The indices array must exist before Keys.load reads slot zero.
                initIndices();
                Keys.load(indices[0]);
                createCipher();
        }

        public static void clears()
        {
                cipher = null;
                indices = null;
        }

        static
        {
            Static.regClass(87);
            cinitclone();
        }
}
