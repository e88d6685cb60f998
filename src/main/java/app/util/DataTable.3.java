/*
 * Pairs a one-byte tag with either an in-memory write stream or an in-memory read stream, and the
 * constructor decides which one exists. The tag-only constructor sets up writing, and getBytes
 * returns what has been written so far. The tag-and-array constructor sets up reading over that
 * array. On a reading or no-argument instance the write-side fields stay null, so getBytes and
 * getDataOut need a writing instance.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataTable{
        public byte tag;
        private DataOutputStream dataOut = null;
        private DataInputStream dataIn = null;
        private ByteArrayOutputStream bytesOut = null;
        private ByteArrayInputStream bytesIn = null;
        private static boolean nonNull(final Object object){
                if(object == null)
                        return false;
                else
                        return true;
        }
        public final byte[] getBytes(){
                return this.bytesOut.toByteArray();
        }

        public final DataInputStream getDataIn(){
                return this.dataIn;
        }

        public final DataOutputStream getDataOut(){
                return this.dataOut;
        }

        /**
         * Closes only the streams that exist, and swallows any IOException, so callers never have
         * to handle one.
         */
        public final void close(){
                try{
                        if(DataTable.nonNull(this.dataIn))
                                this.dataIn.close();
                        if(DataTable.nonNull(this.dataOut))
                                this.dataOut.close();
                } catch(final IOException ex){
                        // ignore this
                }
        }

        /**
         * Leaves the tag at zero and all four stream fields null.
         */
        public DataTable(){
                super();
        }

        public DataTable(final byte b){
                super();
                this.tag = b;
                this.bytesOut = new ByteArrayOutputStream();
                this.dataOut = new DataOutputStream(this.bytesOut);
        }

        public DataTable(final byte b, final byte[] bytes){
                super();
                this.tag = b;
                this.bytesIn = new ByteArrayInputStream(bytes);
                this.dataIn = new DataInputStream(this.bytesIn);
        }

        public static void cinitclone(){
        }

        public static void clears(){
        }

        static{
                // Runs once, when the class is first initialized.
                Static.regClass(1);
                cinitclone();
        }
}
