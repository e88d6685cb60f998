/*
 * Static helpers for a MIDP application: reading length-prefixed byte blocks from data streams,
 * digit grouping and duration formatting, string splitting and replacement, a shared Random, and
 * hand-offs to SMS sending and platform requests. Loading the class fills the constants35 table
 * and the Random through initStatics. Most methods read that table, so they fail after clears()
 * until initStatics runs again. The three block readers share readSizedBlock and turn any
 * exception into a printed stack trace and a null result.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;
import app.codec3.PacketReader;

public final class AppUtil
{

	/**
	 * Shared numeric table read by index throughout the class. It is filled by initConstants and
	 * set to null by clears.
	 */
	private static int[] constants35;
	
	/**
	 * Runs once at class load, so the table and the Random exist before any static method is first
	 * called.
	 */
	static 
	{
		Static.regClass( 110 );
		initStatics();
	}

	/**
	 * Reads a four-byte length, then exactly that many bytes. It reads in chunks of at most 4096
	 * bytes, so a large declared length does not allocate its full size before the data arrives. A
	 * length of 0 yields an empty array.
	 */
	private static byte[] readSizedBlock( DataInputStream ds ) throws IOException
	{
		int len = ds.readInt();
		if( len < 0 )
		{
			throw new IOException( "Negative block length: " + len );
		}
		int chunkSize = Math.min( len , 4096 );
		ByteArrayOutputStream out = new ByteArrayOutputStream( chunkSize );
		byte[] chunk = new byte[ chunkSize ];
		int remaining = len;
		// The loop is needed because read may return fewer bytes than requested.
		while( remaining > 0 )
		{
			int n = ds.read( chunk , 0 , Math.min( remaining , chunk.length ) );
			if( n < 0 )
			{
				throw new EOFException();
			}
			out.write( chunk , 0 , n );
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Returns null on any failure, so callers must check the result.
	 */
	public static byte[] readByteArray( DataInputStream ds )
	{
		try
		{
			return readSizedBlock( ds );
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	public static void sendSms( String address , short port ){
		SmsSender.send(
				address ,
				String.valueOf( new StringBuilder( "sms://" ).append( port ) ) ,
				new MenuAction(
						"" ,
						ActionHandler.getInstance() , 
						constants35[5] , 
						null )  ,
				new MenuAction(
						"" ,
						ActionHandler.getInstance() , 
						constants35[6] , 
						null ) );

	}
	
	public static void platformRequest( String url )
	{
		try
		{
			AppMidlet.instance.platformRequest( url );
		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
		}
		finally
		{
			// Runs in finally, so the application is destroyed whether or not the request
			// succeeded.
			AppMidlet.instance.notifyDestroyed();
		}
	}

	/**
	 * Null until initRandom runs, and null again after resetRandom or clears.
	 */
	private static Random random;

	public static void initRandom()
	{
		random = new Random();
	}
	
	public static void resetRandom()
	{
		random = null;
	}

	public static int randomInt( int a )
	{
		return random.nextInt( a );
	}

	/**
	 * Returns a value from min up to max - 1. nextInt throws IllegalArgumentException unless max >
	 * min.
	 */
	public static int randomRange( int min , int max )
	{
		return min + random.nextInt( max - min );
	}
	
	/**
	 * Inserts a dot before every third digit counted from the right and keeps a leading '-'. For
	 * example, "-1234567" becomes "-1.234.567".
	 */
	public static String groupDigits( String str )
	{
		String tmp = "" , se = "";
		// A string whose hashCode is 0 returns an empty result.
		if( Integer.valueOf( constants35[1] ).equals( str.hashCode() ) ){
			return tmp;
		}
		if( str.charAt( constants35[1] ) == constants35[2] )
		{
			se = "-";
			str = str.substring( constants35[3] );
		}
		for( int i = str.length() - constants35[3] ; i >= constants35[1] ; i-- )
		{
			// Counts the position from the right end. Positions 3, 6 and so on get a dot after
			// their digit.
			if( ( (str.length() - constants35[3] - i) %constants35[4] == constants35[1] ) && ((str.length() - constants35[3] - i) >constants35[1]) )
			{
				tmp = str.charAt( i )+"."+tmp;
			}
			else
			{
				tmp = str.charAt( i )+tmp;
			}
		}
		return se+tmp;
	}
	
	// Define format for displaying duration.

	public static String formatDuration( int duration )
	{
		int hours = constants35[1];
		int minutes = constants35[1];
		
		if( duration >= constants35[7] )
		{
			minutes = duration / constants35[7];
			duration = duration % constants35[7];
		}

		if( minutes >= constants35[7] )
		{
			hours = minutes / constants35[7];
			minutes = minutes % constants35[7];
		}
		int days = constants35[1];

		if( hours >= constants35[8] )
		{
			days = hours / constants35[8];
			hours = hours % constants35[8];
		}
		String displayDuration = "";

		// Check for days
		if( days > constants35[1] )
		{
			displayDuration += days;
			displayDuration += "d";
			displayDuration += hours;
			displayDuration += "h";
		}
		else if( hours > constants35[1] )
		{
			displayDuration += hours;
			displayDuration += "h";
			displayDuration += minutes;
			displayDuration += "'";
		}
		else
		{

			if( minutes > constants35[9] )
			{
				displayDuration += minutes;
			}

			else
			{
				displayDuration += "0";
				displayDuration += minutes;
			}

			displayDuration += ":";

			if( duration > constants35[9] )
			{
				displayDuration += duration;
			}
			else
			{
				displayDuration += "0";
				displayDuration += duration;
			}
		}

		return displayDuration;
	}

	/**
	 * Always returns at least one element, and adjacent or trailing delimiters give empty strings.
	 * For example, "a,,b" gives ["a", "", "b"].
	 */
	public static String[] split( String strString , String strDelimiter )
	{
		ObjectList vReturn = new ObjectList();
		int iIndex;
		while( ( iIndex = strString.indexOf( strDelimiter ) ) >= constants35[1] )
		{
			String sub = strString.substring( constants35[1] , iIndex );
			vReturn.addElement( sub );
			strString = strString.substring( iIndex + strDelimiter.length() );
		}
		vReturn.addElement( strString );

		String[] result = new String[ vReturn.size() ];
		if( vReturn.size() > constants35[1] )
		{
			for( int i = constants35[1] ; i < vReturn.size() ; i++ )
				result[i] = ( String ) vReturn.elementAt( i );
		}

		return result;
	}

	public static byte[] readBlock( PacketReader dis )
	{
		try
		{
			return readSizedBlock( dis.getStream() );
		}

		catch( Exception e )
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Scans left to right, and replaced text is not scanned again. For example, replacing "aa"
	 * with "b" in "aaa" gives "ba".
	 */
	public static String replace( String input , String a , String b )
	{
		StringBuffer strBuf = new StringBuffer();
		int index;
		while( ( index = input.indexOf( a ) ) != constants35[0] )
		{
			strBuf.append( input.substring( constants35[1] , index ) +b);
			input = input.substring( index + a.length() );
		}
		strBuf.append( input );
		return strBuf.toString();
	}

	public static byte[] readBytes( PacketReader dis )
	{
		try
		{
			return readSizedBlock( dis.getStream() );
		}

		catch( Exception e )
		{
			e.printStackTrace();
		}

		return null;
	}
	
	private static boolean isEqual( int x, int y )
	{
		return x == y;
	}
	
	private static boolean notEqual( int x, int y )
	{
		return x != y;
	}
	
	private static boolean isLess( int x, int y )
	{
		return x < y;
	}
	
	private static boolean isPositive( int param )
	{
		return param > 0;
	}
	
	private static boolean isGreater( int x, int y )
	{
		return x > y;
	}
	
	private static boolean isNonNegative( int param )
	{
		return param >= 0;
	}
	
	private static boolean isNonZero( int param )
	{
		return param != 0;
	}
	
	private static boolean isZero( int param )
	{
		return param == 0;
	}

	/**
	 * After this call, methods that read the table or the Random fail until initStatics is called
	 * again.
	 */
	public static void clears()
	{
		random = null;
		constants35 = null;
	}
	
	/**
	 * initConstants must run first, because DebugCtrl.init reads entry 10 of the table.
	 */
	public static void initStatics()
	{
		initConstants();
		DebugCtrl.init( constants35[10] );
		initRandom();
	}
	
	private static void initConstants()
	{
		constants35 = new int[11];
		constants35[0] = -1;
		constants35[1] = 0;
		constants35[2] = 45;
		constants35[3] = 1;
		constants35[4] = 3;
		constants35[5] = 88827;
		constants35[6] = 88828;
		constants35[7] = 60;
		constants35[8] = 24;
		constants35[9] = 9;
		constants35[10] = 16;
	}
}
