package app.tables2;

public final class Worker implements Runnable
{
	private final int position;
	
	Worker(final int position)
	{
        this.position = position;
    }
	
	@Override
    public final void run()
    {
		try
		{
			// The bounds check only touches a local copy; the stored position is what gets read.
			int index = position;
			if(index < 0) index = 0;
			if(index >= Source.items.size())
			{
				Source.items.size();
			}
			Source.readAt(position);
		}
		catch(final Exception fail)
		{
			fail.printStackTrace();
		}
		// Reached even when readAt throws, because the catch above only prints the exception and
		// carries on.
		if(Reader.current().ready)
		{
			Writer.begin().flush();
		}
		Gate.finish();
		Gate.ready = false;
    }
}
