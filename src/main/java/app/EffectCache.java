/*
 * Keeps two static caches of effect data, stored and fetched through get and put on Effect
 * objects: PacketReader objects keyed by Short ids, and ItemBox image holders keyed by the id's
 * decimal string. The static block runs initCaches, which fills the int array before
 * Bootstrap.runStage and initEffects read it. findEffectItem looks for images in RecordCache, then
 * a bundled PNG, then a network request; loadEffectImage stores images that arrive later. clears
 * nulls the array, so initCaches must run again before any lookup.
 */
package app;

import javax.microedition.lcdui.Image;

public final class EffectCache
{

	public static Effect cachedTextE;
	private static int[] compareLongs3;
	public static int cacheSize;
	public static Effect cachedTextI2;

	static
	{
		Static.regClass(61);

		initCaches();

	}

	public static void initCaches()
	{

		initIntArray();

		// compareLongs3 is still null until initIntArray runs, so this call must come after it; it
		// passes 3.
		Bootstrap.runStage( compareLongs3[1] );

		initEffects();
	}

	private static void initIntArray()
	{

		compareLongs3 = new int[2];

		compareLongs3[0] = 0;

		compareLongs3[1] = 3;
	}

	public static void initCachedFields()
	{

		cacheSize = compareLongs3[0];

		cachedTextI2 = null;

		cachedTextE = null;
	}

	public static void clears()
	{
		cachedTextI2 = null;
		compareLongs3 = null;
		cachedTextE = null;
		cacheSize = 0;
	}

	public static PacketReader loadEffect( short eff )
	{
		// A new empty reader is stored before the request, so later calls for the same id return
		// it without asking again.
		PacketReader rb = ( PacketReader ) cachedTextE.get( new Short( eff ) );
		if ( rb == null )
		{
			rb = new PacketReader();

			long a = System.currentTimeMillis();

			cachedTextE.put( new Short( eff ), rb );
			RequestQueue.getInstance().requestEffect( eff );
		}
		else
		{

			long b = System.currentTimeMillis();
		}

		return rb;
	}

	private static boolean isNotNull( final Object cache2 )
	{
		return cache2 != null;
	}

	public static void initEffects()
	{
		cacheSize = compareLongs3[0];

		cachedTextI2 = new Effect();

		cachedTextE = new Effect();
	}

	public static ItemBox findEffectItem( short EFF )
	{
		// The string key must match the one loadEffectImage builds, or arriving images land in
		// another entry.
		ItemBox itemBoxI2 = ( ItemBox ) cachedTextI2.get( EFF + "" );
		if ( isNotNull( itemBoxI2 ) && isNotNull( itemBoxI2.image ) )
		{
			// image already available

			long aL = System.currentTimeMillis();
		}
		else
		{
			if ( itemBoxI2 == null )
			{
				itemBoxI2 = new ItemBox();

				cachedTextI2.put( EFF + "", itemBoxI2 );
			}

			itemBoxI2.image = ImageDecoder.decode( RecordCache.read( "effect_" + EFF ) );

			// other sources are tried at most once every 10 seconds
			if ( itemBoxI2.image == null
					&& ( System.currentTimeMillis() / 1000 - itemBoxI2.lastTime ) > 10 )
			{

				// Stamped before trying, so a failure waits: with lastTime 100, a call at 105
				// gives 5 and skips, while one at 111 gives 11 and retries.
				itemBoxI2.lastTime = ( int ) ( System.currentTimeMillis() / 1000 );

				// Negative ids never look for a bundled PNG.
				if ( EFF >= 0 )
				{

					itemBoxI2.image = ResourceLoader
							.loadImage( "/eff_auto/" + EFF + ".png" );
				}

				if ( itemBoxI2.image == null
						&& Session.getInstance().isOnline() )
				{

					RequestQueue.getInstance().requestEffectImage( EFF );

					itemBoxI2.lastTime = ( int ) ( System
							.currentTimeMillis() / 1000 );

				}
			}
		}
		return itemBoxI2;
	}

	public static void loadEffectImage( short strings1, byte[] bsI2 )
	{
		try
		{
			ItemBox ss = ( ItemBox ) cachedTextI2.get( "" + strings1 );
			if ( ss == null )
			{
				ss = new ItemBox();
			}
			cachedTextI2.put( "" + strings1, ss );
			// An empty array records the time, so findEffectItem waits over 10 seconds before
			// asking again; a null array or bad bytes end in the catch.
			if ( bsI2.length > 0 )
			{
				ss.image = Image.createImage( bsI2, 0, bsI2.length );
			}
			else
			{
				// no data: remember the attempt time
				ss.lastTime = ( int ) ( System.currentTimeMillis() / 1000 );
			}
			long newLast = System.currentTimeMillis();

		}
		catch ( Exception e )
		{
			// invalid or missing image data is ignored
		}
	}
}
