/*
 * Static helpers for reading length-prefixed byte blocks from data streams, formatting numbers,
 * durations and strings, sending a text message, handing a URL to the platform, and drawing random
 * numbers. The helpers read from a shared int table, constants35, and a shared Random. The static
 * initializer builds both through initStatics. clears and clearRandom null them out, so
 * initStatics or initRandom must run again before any helper that uses them. The three public byte
 * readers share readLengthPrefixed, and each turns any failure into a printed stack trace and a
 * null result.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class NetUtil
{

	/**
	 * Filled by initConstants. Entry 1 is zero, and entry 0 is minus one, which is compared
	 * against the not-found result of indexOf.
	 */
	private static int[] constants35;

	/**
	 * Reads a four-byte big-endian length, then copies exactly that many bytes through a buffer of
	 * at most 4096 bytes, so a large declared length does not allocate its whole size up front. A
	 * stream that ends early throws EOFException, and a negative length makes the array allocation
	 * throw.
	 */
	private static byte[] readLengthPrefixed( final DataInputStream in ) throws IOException
	{
		final int length = in.readInt( );
		final byte[] chunk = new byte[ Math.min( length, 4096 ) ];
		final ByteArrayOutputStream out = new ByteArrayOutputStream( chunk.length );
		int remaining = length;
		while( remaining > 0 )
		{
			// read may return fewer bytes than asked for, so the loop keeps reading until
			// remaining reaches zero.
			final int count = in.read( chunk, 0, Math.min( remaining, chunk.length ) );
			if( count < 0 )
			{
				throw new EOFException( );
			}
			out.write( chunk, 0, count );
			remaining -= count;
		}
		return out.toByteArray( );
	}

	public static byte[] readBytesFrom( final DataInputStream dataInputStream )
	{
		try
		{
			return NetUtil.readLengthPrefixed( dataInputStream );
		}
		catch( Exception e )
		{
			e.printStackTrace( );
			return null;
		}
	}

	/**
	 * Splits the count by constants35[7] twice and then by constants35[8], carrying each quotient
	 * upward. It then shows only the two largest nonzero units. Below the first carried level it
	 * prints two fields separated by a colon.
	 */
	public static String formatDuration( int duration )
	{
		int minuts = NetUtil.constants35[1], hours = NetUtil.constants35[1], days = NetUtil.constants35[1];
		if( !NetUtil.isLess( duration, NetUtil.constants35[7] ) )
		{

			minuts = duration / NetUtil.constants35[7];
			duration = duration % NetUtil.constants35[7];
		}
		if( !NetUtil.isLess( minuts, NetUtil.constants35[7] ) )
		{

			hours = minuts / NetUtil.constants35[7];
			minuts = minuts % NetUtil.constants35[7];
		}
		if( !NetUtil.isLess( hours, NetUtil.constants35[8] ) )
		{

			days = hours / NetUtil.constants35[8];
			hours = hours % NetUtil.constants35[8];
		}
		String toReturn = "";

		if( NetUtil.isPositive( days ) )
		{
			toReturn += days;
			toReturn += "d";
			toReturn += hours;
			toReturn += "h";
		}
		else if( NetUtil.isPositive( hours ) )
		{
			toReturn += hours;
			toReturn += "h";
			toReturn += minuts;
			toReturn += "'";
		}
		else
		{
			// Values not above constants35[9] get a leading zero so that each field keeps a fixed
			// width.
			if( NetUtil.isGreater( minuts, NetUtil.constants35[9] ) )
			{
				toReturn += minuts;
			}
			else
			{
				toReturn += "0";
				toReturn += minuts;
			}
			toReturn += ":";
			if( NetUtil.isGreater( duration, NetUtil.constants35[9] ) )
			{
				toReturn += duration;
			}
			else
			{
				toReturn += "0";
				toReturn += duration;
			}
		}
		return toReturn;
	}

	/**
	 * Replaces every occurrence by cutting the string at each match. For example, replace("a-b-c",
	 * "-", "+") appends "a+", then "b+", then the remaining "c", giving "a+b+c".
	 */
	public static String replace( String s, final String target, final String replace )
	{
		final StringBuffer stringBuffer = new StringBuffer( );
		int pos;

		while( NetUtil.notEquals( pos = s.indexOf( target ), NetUtil.constants35[0] ) )
		{
			stringBuffer.append( s.substring( NetUtil.constants35[1], pos ) + replace );
			s = s.substring( pos + target.length( ) );

		}
		stringBuffer.append( s );

		return stringBuffer.toString( );
	}

	private static boolean isLess( final int i, final int i1 )
	{
		return i < i1;
	}

	private static boolean isGreater( final int i, final int i1 )
	{
		return i > i1;
	}

	private static boolean equals( final int i, final int i1 )
	{
		return i == i1;
	}

	private static boolean notEquals( final int i, final int i1 )
	{
		return i != i1;
	}

	private static boolean isPositive( final int param )
	{
		return param > 0;
	}

	private static boolean isZero( final int param )
	{
		return param == 0;
	}

	private static boolean isNonZero( final int param )
	{
		return param != 0;
	}

	private static boolean isNonNegative( final int param )
	{
		return param >= 0;
	}

	/**
	 * Returns the pieces between separators and keeps empty ones, so split("a,,b", ",") gives "a",
	 * "", "b". The result always has at least one element, the text after the last separator.
	 */
	public static String[] split( String s, final String s1 )
	{
		final ObjectList vector = new ObjectList( );
		int i = s.indexOf( s1 );

		while( isNonNegative( i ) )
		{
			vector.addElement( s.substring( NetUtil.constants35[1], i ) );
			s = s.substring( i + s1.length( ) );
			i = s.indexOf( s1 );

		}
		vector.addElement( s );

		final String[] as = new String[ vector.size( ) ];
		if( NetUtil.isPositive( vector.size( ) ) )
		{

			for( int j = NetUtil.constants35[1]; NetUtil.isLess( j, vector.size( ) ); j++ )
			{
				as[ j ] = ( String ) vector.elementAt( j );
			}
		}
		return as;
	}

	/**
	 * After this call, anything that reads constants35 or random fails until initStatics runs
	 * again.
	 */
	public static void clears( )
	{
		NetUtil.random = null;
		NetUtil.constants35 = null;
	}

	public static byte[] readBytes( final PacketReader reader )
	{
		try
		{
			return NetUtil.readLengthPrefixed( reader.getStream( ) );
		}
		catch( Exception e )
		{
			e.printStackTrace( );
			return null;
		}
	}

	/**
	 * Builds the destination address from the number and passes MessageSender two MessageFactory
	 * objects that differ only in the constants35 entry they receive.
	 */
	public static void sendSms( final String msg, final short cout )
	{
		MessageSender.sendMessage( msg, "sms://" + cout, new MessageFactory( "", TextProvider.getDefaultText( ),
				NetUtil.constants35[5], null ), new MessageFactory( "", TextProvider.getDefaultText( ),
						NetUtil.constants35[6], null ) );
	}

	/**
	 * The finally block calls notifyDestroyed whether or not platformRequest succeeded, so every
	 * call ends with the application asking to be destroyed.
	 */
	public static void platformRequest( final String url )
	{
		try
		{
			MidletHolder.midlet.platformRequest( url );
		}
		catch( Exception e )
		{
			e.printStackTrace( );
		}
		finally
		{
			MidletHolder.midlet.notifyDestroyed( );
		}
	}

	/**
	 * The result lies from min inclusive to max exclusive. max must be greater than min, because
	 * nextInt rejects a bound of zero or less.
	 */
	public static int randomRange( final int min, final int max )
	{
		return min + NetUtil.random.nextInt( max - min );
	}

	// расставляет точки между группами по три цифры в числе, записанном строкой
	public static String formatDecimal( String value )
	{
		String str = "";
		String prefix = "";
		// The hash code is boxed and compared with zero, so any input whose hash is zero yields an
		// empty result.
		if( NetUtil.isNonZero( Integer.valueOf( NetUtil.constants35[1] ).equals( value.hashCode( ) ) ? 1 : 0 ) )
		{

			return str;
		}

		// A leading character equal to constants35[2] is dropped from the digits and restored as a
		// minus sign in front.
		if( NetUtil.equals( value.charAt( NetUtil.constants35[1] ), NetUtil.constants35[2] ) )
		{
			prefix = "-";
			value = value.substring( NetUtil.constants35[3] );
		}
		// Walks back from the last character, and a dot follows each character whose offset from
		// the end is a positive multiple of three. For "1234567" this builds "567", then "4.567",
		// and finally "1.234.567".
		for( int i = value.length( ) - NetUtil.constants35[3]; NetUtil.isNonNegative( i ); i-- )
		{
			if( NetUtil.isZero( ( value.length( ) - NetUtil.constants35[3] - i ) % NetUtil.constants35[4] )
					&& NetUtil.isPositive( value.length( ) - NetUtil.constants35[3] - i ) )
			{
				str = value.charAt( i ) + "." + str;
			}
			else
			{
				str = value.charAt( i ) + str;
			}
		}
		return prefix + str;
	}

	static
	{
		Static.regClass( 110 );
		NetUtil.initStatics( );
	}

	/**
	 * The constants must be built first because SmsSetup.initSms reads constants35[10].
	 */
	public static void initStatics( )
	{
		NetUtil.initConstants( );
		SmsSetup.initSms( NetUtil.constants35[10] );
		NetUtil.initRandom( );
	}

	private static void initConstants( )
	{
		NetUtil.constants35 = new int[ 11 ];
		NetUtil.constants35[0] = -" ".length( );
		NetUtil.constants35[1] = "".length( );
		NetUtil.constants35[2] = ( 0xFC ^ 0xA5 ) ^ ( 0xEB ^ 0x9F );
		NetUtil.constants35[3] = " ".length( );
		NetUtil.constants35[4] = "   ".length( );
		NetUtil.constants35[5] = ~0x2104 & 0x17BFF;
		NetUtil.constants35[6] = ~0x502 & 0x15FFE;
		NetUtil.constants35[7] = 0xF8 ^ 0xAB ^ 0x42 ^ 0x2D;
		NetUtil.constants35[8] = 0xBE ^ 0xA6;
		NetUtil.constants35[9] = 89 + 139 - 90 + 21 ^ 1 + 117 - 85 + 117;
		NetUtil.constants35[10] = 0x32 ^ 0x22;
	}

	public static byte[] readByteArray( final PacketReader reader )
	{
		try
		{
			return NetUtil.readLengthPrefixed( reader.getStream( ) );
		}
		catch( Exception e )
		{
			e.printStackTrace( );
			return null;
		}

	}

	/**
	 * The shared generator, which is null until initRandom runs and again after clearRandom or
	 * clears.
	 */
	private static Random random;

	public static void clearRandom( )
	{
		NetUtil.random = null;
	}

	public static void initRandom( )
	{
		NetUtil.random = new Random( );
	}

	/**
	 * Returns a value from zero up to but not including max.
	 */
	public static int randomInt( final int max )
	{
		return NetUtil.random.nextInt( max );
	}
}
