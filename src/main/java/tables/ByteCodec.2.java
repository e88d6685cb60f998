/*
 * Declares a codec that encodes blocks and has separate reset and finish steps.
 */
package tables;

public interface ByteCodec {

    void encode(Block block);

    void reset();

    void finish();

}
