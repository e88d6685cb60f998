package c;

public final class ArrayUtils extends BaseUtils
{

    private static int constants[];
    
    
    

    

    

    private static void handleReader(PacketReader packetreader)
    {
        // A null reader is skipped without error.
        if(isNotNull(packetreader))
        {
            PacketReader reader = PacketReader.create();
            PacketReader.load(packetreader.buffer, packetreader.offset);
            "".length();
            reader.source = packetreader;
            Output.writeLong(100L);
        }
    }

}
