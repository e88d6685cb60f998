/*
 * Runs the application's MIDlet and holds its shared state in static fields. On first start it
 * builds the main screen, loads configuration, starts a ServerProbe, reads two bundled text
 * resources and creates the RequestHelper. Every number the class uses is read from the int table
 * constants6, which the static initializer fills before any other method runs. Its network helpers
 * open HttpConnections through lib.Connector and release them in closeQuietly. loadServers fills
 * the parallel server arrays from an HTTPS response. resetState, resetFields and clears return the
 * statics to start or empty values.
 */
package s;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet 
{
	/**
	 * Lookup table built by initConstants that every method indexes for its numbers. It is null
	 * until the class initializer runs and again after clears, and any method that reads it then
	 * throws NullPointerException.
	 */
	private static int[] constants6;
	public final String version = "1.6.7";

	/**
	 * Probe created and connected in startApp; resetFields and clears drop it.
	 */
	public static ServerProbe probe;
	public static String sessionToken;
	public static String pendingText;

	/**
	 * names, values, ports, flags and indices are parallel arrays that loadServers fills, so one
	 * index refers to one line of the server response in all five.
	 */
	public static String[]    names;
	public static String[]    values;
	public static short[]     ports;
	public static byte[]      flags, indices;
	public static int         selectedIndex;
	public static String      statusText;

	public static boolean     connected, ready;
	public static byte        phase, mode, providerId, level;

	public static String agentText, userAgent, digest, serverHost; 
	public static String logText;
	public static int timeout;
	/**
	 * Running instance, set in startApp; openUrl calls through it, so openUrl does nothing useful
	 * before startApp.
	 */
	public static MainMidlet midlet;

	static {
		// Runs before cinitclone whenever the class is initialized.
		Static.regClass( 36 );

		// Builds the constant table and sets the start values, so the statics are usable before
		// startApp.
		MainMidlet.cinitclone();
	}

	/**
	 * Sets the start values of level, timeout and selectedIndex from the table and empties the
	 * text fields; cinitclone calls it only after initConstants.
	 */
	public static void resetState() {

		level = ( byte ) constants6[2];
		pendingText = "";
		timeout = constants6[120];
		selectedIndex = constants6[1];
		statusText = "";
		logText = "";
	}

	/**
	 * Empties every static, including the constants6 table itself. Any later call that reads the
	 * table, such as resetState, split or fetchUrl, fails until initConstants runs again.
	 */
	public static void clears() {

		userAgent = null;
		digest = null;
		agentText = null;
		providerId = 0;
		constants6 = null;
		probe = null;
		logText = null;
		connected = false;
		midlet = null;
		pendingText = null;
		indices = null;
		ports = null;
		values = null;
		ready = false;
		mode = 0;
		flags = null;
		level = 0;
		phase = 0;
		timeout = 0;
		sessionToken = null;
		names = null;
		selectedIndex = 0;
		statusText = null;
		serverHost = null;
	}

	/**
	 * Loads a bundled resource from the root of the class path and decodes it as UTF-8; the
	 * finally block closes the stream on both the normal and the empty-result path.
	 */
	public String readResource ( String name ) {

		InputStream is = getClass ().getResourceAsStream (  "/" + name );

		String text = "";

		try {
			
			// Reads to the end of the stream. A missing resource makes is
			// null and the NullPointerException is caught, so the result is then "" rather than an
			// exception.
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			for ( int b; ( b = is.read() ) != constants6[1]; ) {
				bytes.write( b );
			}
			text = new String (  bytes.toByteArray(), "UTF-8" );

		} catch ( Exception e ) {

			return "";
		} finally {
			closeQuietly( is, null );
		}

		return text;
	}

	/**
	 * Hands the URL to the platform and then ends the MIDlet. Any exception, including a null
	 * midlet before startApp, is only printed.
	 */
	public static void openUrl ( String url ) {

		// skips null and urls whose hash code is zero, such as the empty string
		if ( null != url && !Integer.valueOf( 0 ).equals ( url.hashCode () ) ) {
			try {
				
				midlet.platformRequest ( url ) ;
				// The MIDlet is destroyed right after the request, so callers should not expect to
				// continue.
				midlet.notifyDestroyed();

			} catch ( Exception e ) {

				e.printStackTrace(); 
			}
		}

	}

	/**
	 * Returns null on any failure, including an unexpected status code. Each char is decoded
	 * from UTF-8 by the reader.
	 */
	public static String fetchUrl( String url ) {

		String data = "";
		HttpConnection connection = null;
		InputStream stream = null;
		try {

			// The cast means the url must use a scheme that yields an HttpConnection; any other
			// connection type throws ClassCastException, which the catch turns into null.
			connection = ( HttpConnection ) Connector.open( url );

			int code = connection.getResponseCode();

			// Any status other than the one expected from the table becomes an IOException
			// carrying the server message, and the caller then receives null.
			if (  code != constants6[119] ) {
				throw new IOException ( connection.getResponseMessage() );
			}

			stream = connection.openInputStream();

			// The reader decodes UTF-8, so each read returns one char and not one raw byte.
			InputStreamReader reader = new InputStreamReader( stream, "utf-8" );

			int byteData;

			while ( ( byteData = reader.read() ) != constants6[1] ) {
				// Appends one char at a time, building a new String for each char; the reader's
				// end-of-stream value stops the loop.
				data += ( char ) byteData;
			}

		} catch ( Exception e ) {

			return null;
		} finally {
			// Runs even on the early null return, so both the stream and the connection are
			// closed.
			closeQuietly( stream, connection );
		}

		return data;
	}

	/**
	 * Downloads the server list and fills the five parallel arrays, one entry per line. The
	 * request method, one header name and value, and the charset name are each built byte by byte
	 * from the table. A response code other than the expected one ends the process. Any Throwable,
	 * checked ones included, is rethrown unchecked.
	 */
	public static void loadServers ( String filePath ) {

		HttpConnection c = null;
		InputStream stream = null;
		try {
			c = ( HttpConnection ) Connector.open( "https://api.example/api/nso/server.php" ) ;
			byte[] method = new byte[ constants6[3] ];
			method[ constants6[0] ] = ( byte ) constants6[4];
			method[ constants6[2] ] = ( byte ) constants6[5];
			method[ constants6[6] ] = ( byte ) constants6[7];
			// The method name comes from a three-byte array; the connection must still be in its
			// setup state for this and setRequestProperty to be accepted.
			c.setRequestMethod( new String( method ) );
			byte[] headerName = new byte[ constants6[8] ];
			headerName[ constants6[0] ] = ( byte ) constants6[9];
			headerName[ constants6[2] ] = ( byte ) constants6[10];
			headerName[ constants6[6] ] = ( byte ) constants6[11];
			headerName[ constants6[3] ] = ( byte ) constants6[12];
			headerName[ constants6[13] ] = ( byte ) constants6[14];
			headerName[ constants6[15] ] = ( byte ) constants6[16];
			headerName[ constants6[17] ] = ( byte ) constants6[18];
			headerName[ constants6[19] ] = ( byte ) constants6[11];
			headerName[ constants6[20] ] = ( byte ) constants6[21];
			headerName[ constants6[22] ] = ( byte ) constants6[23];
			byte[] headerValue = new byte[ constants6[24] ];
			headerValue[ constants6[0] ] = ( byte ) constants6[25];
			headerValue[ constants6[2] ] = ( byte ) constants6[26];
			headerValue[ constants6[6] ] = ( byte ) constants6[27];
			headerValue[ constants6[3] ] = ( byte ) constants6[28];
			headerValue[ constants6[13] ] = ( byte ) constants6[24];
			headerValue[ constants6[15] ] = ( byte ) constants6[24];
			headerValue[ constants6[17] ] = ( byte ) constants6[29];
			headerValue[ constants6[19] ] = ( byte ) constants6[30];
			headerValue[ constants6[20] ] = ( byte ) constants6[31];
			headerValue[ constants6[22] ] = ( byte ) constants6[32];
			headerValue[ constants6[8] ] = ( byte ) constants6[33];
			headerValue[ constants6[34] ] = ( byte ) constants6[35];
			headerValue[ constants6[36] ] = ( byte ) constants6[37];
			headerValue[ constants6[38] ] = ( byte ) constants6[39];
			headerValue[ constants6[40] ] = ( byte ) constants6[28];
			headerValue[ constants6[41] ] = ( byte ) constants6[21];
			headerValue[ constants6[42] ] = ( byte ) constants6[43];
			headerValue[ constants6[44] ] = ( byte ) constants6[26];
			headerValue[ constants6[45] ] = ( byte ) constants6[46];
			headerValue[ constants6[47] ] = ( byte ) constants6[10];
			headerValue[ constants6[48] ] = ( byte ) constants6[35];
			headerValue[ constants6[49] ] = ( byte ) constants6[50];
			headerValue[ constants6[51] ] = ( byte ) constants6[7];
			headerValue[ constants6[52] ] = ( byte ) constants6[35];
			headerValue[ constants6[53] ] = ( byte ) constants6[54];
			headerValue[ constants6[55] ] = ( byte ) constants6[32];
			headerValue[ constants6[56] ] = ( byte ) constants6[57];
			headerValue[ constants6[58] ] = ( byte ) constants6[59];
			headerValue[ constants6[60] ] = ( byte ) constants6[35];
			headerValue[ constants6[61] ] = ( byte ) constants6[39];
			headerValue[ constants6[62] ] = ( byte ) constants6[63];
			headerValue[ constants6[64] ] = ( byte ) constants6[39];
			headerValue[ constants6[35] ] = ( byte ) constants6[54];
			headerValue[ constants6[65] ] = ( byte ) constants6[66];
			headerValue[ constants6[67] ] = ( byte ) constants6[68];
			headerValue[ constants6[69] ] = ( byte ) constants6[35];
			headerValue[ constants6[70] ] = ( byte ) constants6[16];
			headerValue[ constants6[71] ] = ( byte ) constants6[72];
			headerValue[ constants6[73] ] = ( byte ) constants6[72];
			headerValue[ constants6[74] ] = ( byte ) constants6[24];
			headerValue[ constants6[37] ] = ( byte ) constants6[11];
			headerValue[ constants6[68] ] = ( byte ) constants6[39];
			headerValue[ constants6[75] ] = ( byte ) constants6[11];
			headerValue[ constants6[76] ] = ( byte ) constants6[77];
			headerValue[ constants6[78] ] = ( byte ) constants6[79];
			headerValue[ constants6[14] ] = ( byte ) constants6[28];
			headerValue[ constants6[32] ] = ( byte ) constants6[23];
			headerValue[ constants6[30] ] = ( byte ) constants6[30];
			headerValue[ constants6[33] ] = ( byte ) constants6[31];
			headerValue[ constants6[57] ] = ( byte ) constants6[80];
			headerValue[ constants6[81] ] = ( byte ) constants6[82];
			headerValue[ constants6[80] ] = ( byte ) constants6[32];
			headerValue[ constants6[66] ] = ( byte ) constants6[57];
			headerValue[ constants6[31] ] = ( byte ) constants6[57];
			headerValue[ constants6[54] ] = ( byte ) constants6[35];
			headerValue[ constants6[82] ] = ( byte ) constants6[37];
			headerValue[ constants6[83] ] = ( byte ) constants6[79];
			headerValue[ constants6[84] ] = ( byte ) constants6[85];
			headerValue[ constants6[86] ] = ( byte ) constants6[7];
			headerValue[ constants6[59] ] = ( byte ) constants6[25];
			headerValue[ constants6[87] ] = ( byte ) constants6[88];
			headerValue[ constants6[89] ] = ( byte ) constants6[78];
			headerValue[ constants6[90] ] = ( byte ) constants6[35];
			headerValue[ constants6[91] ] = ( byte ) constants6[24];
			headerValue[ constants6[92] ] = ( byte ) constants6[28];
			headerValue[ constants6[16] ] = ( byte ) constants6[93];
			headerValue[ constants6[94] ] = ( byte ) constants6[11];
			headerValue[ constants6[95] ] = ( byte ) constants6[35];
			headerValue[ constants6[96] ] = ( byte ) constants6[4];
			headerValue[ constants6[5] ] = ( byte ) constants6[11];
			headerValue[ constants6[97] ] = ( byte ) constants6[98];
			headerValue[ constants6[4] ] = ( byte ) constants6[93];
			headerValue[ constants6[85] ] = ( byte ) constants6[26];
			headerValue[ constants6[99] ] = ( byte ) constants6[68];
			headerValue[ constants6[100] ] = ( byte ) constants6[35];
			headerValue[ constants6[79] ] = ( byte ) constants6[95];
			headerValue[ constants6[88] ] = ( byte ) constants6[101];
			headerValue[ constants6[25] ] = ( byte ) constants6[12];
			headerValue[ constants6[50] ] = ( byte ) constants6[26];
			headerValue[ constants6[63] ] = ( byte ) constants6[102];
			headerValue[ constants6[103] ] = ( byte ) constants6[11];
			headerValue[ constants6[104] ] = ( byte ) constants6[30];
			headerValue[ constants6[105] ] = ( byte ) constants6[81];
			headerValue[ constants6[106] ] = ( byte ) constants6[80];
			headerValue[ constants6[7] ] = ( byte ) constants6[32];
			headerValue[ constants6[9] ] = ( byte ) constants6[33];
			headerValue[ constants6[107] ] = ( byte ) constants6[32];
			headerValue[ constants6[39] ] = ( byte ) constants6[57];
			headerValue[ constants6[108] ] = ( byte ) constants6[81];
			headerValue[ constants6[109] ] = ( byte ) constants6[82];
			headerValue[ constants6[110] ] = ( byte ) constants6[57];
			headerValue[ constants6[111] ] = ( byte ) constants6[32];
			headerValue[ constants6[112] ] = ( byte ) constants6[84];
			headerValue[ constants6[113] ] = ( byte ) constants6[31];
			headerValue[ constants6[114] ] = ( byte ) constants6[35];
			headerValue[ constants6[115] ] = ( byte ) constants6[106];
			headerValue[ constants6[116] ] = ( byte ) constants6[29];
			headerValue[ constants6[29] ] = ( byte ) constants6[117];
			headerValue[ constants6[77] ] = ( byte ) constants6[29];
			headerValue[ constants6[98] ] = ( byte ) constants6[12];
			headerValue[ constants6[43] ] = ( byte ) constants6[28];
			headerValue[ constants6[11] ] = ( byte ) constants6[30];
			headerValue[ constants6[117] ] = ( byte ) constants6[31];
			headerValue[ constants6[18] ] = ( byte ) constants6[80];
			headerValue[ constants6[101] ] = ( byte ) constants6[82];
			headerValue[ constants6[28] ] = ( byte ) constants6[32];
			headerValue[ constants6[118] ] = ( byte ) constants6[57];
			headerValue[ constants6[93] ] = ( byte ) constants6[57];
			// The header is set before getResponseCode, which sends the request; after that the
			// request can no longer be changed.
			c.setRequestProperty( new String( headerName ), new String( headerValue ) );
			if ( c.getResponseCode() != constants6[119] ) {
				// An unexpected status ends the whole process rather than returning to the caller.
				System.exit( constants6[0] );
			} else {
				stream = c.openInputStream();
				int data = -1;
				StringBuffer sb = new StringBuffer();
				// Each byte read becomes one char holding its value, which the loop below turns
				// back into the same byte.
				while ( ( data = stream.read() ) != constants6[1] ) {
					sb.append(  ( char ) data );
				}
				// Each response byte became one char; each char is turned back into that byte
				// (not re-encoded with the platform default) before decoding with the charset below.
				byte[] byteData = new byte[ sb.length() ];
				for ( int k = constants6[0] ; k < byteData.length ; k++ ) {
					byteData[ k ] = ( byte ) sb.charAt( k );
				}
				byte[] charset = new byte[ constants6[15] ];
				charset[ constants6[0] ] = ( byte ) constants6[9];
				charset[ constants6[2] ] = ( byte ) constants6[7];
				charset[ constants6[6] ] = ( byte ) constants6[97];
				charset[ constants6[3] ] = ( byte ) constants6[14];
				charset[ constants6[13] ] = ( byte ) constants6[83];
				// split matches its separator literally, not as a regular expression. Its result
				// always has at least one element, so the length check below is only a guard.
				String[ ] serversData = split( new String( byteData, new String( charset ) ) , "\\n" );  
				if ( serversData.length <= 0 ) {
					System.exit( constants6[0] );
					return;
				}
				// All five arrays are sized to the line count before parsing, so a malformed line
				// leaves null or zero in its slot instead of shortening the arrays.
				names = new String[ serversData.length ];
				values  = new String[ serversData.length ];
				ports  = new short[ serversData.length ];
				flags  = new byte[ serversData.length ];
				indices  = new byte[ serversData.length ];
				for ( int i = constants6[0] ; i < serversData.length ; i++ ) {
					// Each trimmed line is read as four colon-separated fields, in the order
					// names, values, ports and flags.
					String[ ] parts = split( serversData[ i ].trim (  ), ":" );
					try {
						names [ i ] = parts[ constants6[0] ];
						values [ i ] = parts[ constants6[2] ];
						// The port is parsed as a signed short, so a value above Short.MAX_VALUE
						// throws NumberFormatException and the line's remaining fields stay at
						// their defaults.
						ports [ i ] = Short.parseShort( parts[ constants6[6] ] ) ;
						flags [ i ] = Byte.parseByte( parts[ constants6[3] ] );
						// Records the line's own position, so indices stays in step with the other
						// arrays.
						indices [ i ] = ( byte ) i;
					} catch(  Exception ignored ) {

					}
				}
			}
		} catch(  Throwable t ) {
			// The Throwable is rethrown without being wrapped, so callers see the original
			// exception type even though loadServers declares none.
			throw sneakyThrow( t );
		} finally {
			closeQuietly( stream, c );
		}
	}

	/**
	 * Closes the stream before the connection, and each in its own try, so a failure closing one
	 * still lets the other close; null arguments are skipped.
	 */
	private static void closeQuietly( InputStream stream, HttpConnection c ) {
		try {
			if ( stream != null ) {
				stream.close();
			}
		} catch ( IOException ignored ) {
		}
		try {
			if ( c != null ) {
				c.close();
			}
		} catch ( IOException ignored ) {
		}
	}

	/**
	 * Loads the server list and ends the process if loadServers rethrows an IOException.
	 */
	public static void initServers() {
		try {
			// lets the IOException handler below compile; loadServers rethrows it unchecked
			if ( false ) {
				throw ( IOException ) null;
			}
			loadServers( "" );
		} catch(  IOException e ) {
			System.exit( constants6[0] );
		}
	}

	/**
	 * Runs the full download again through initServers, replacing all five arrays.
	 */
	public static void reloadServers( ) {
		initServers();
	}

	// helpers

	public static String[] split(final String original, String regex) { 

		int offset  = constants6[0]; 
		int regexLen = regex.length(); 
		int limit  = constants6[0]; 

		// index of first element of regex in string

		int index  = original.indexOf(regex, offset);

		// Each match moves the search past the separator, so overlapping matches are not counted;
		// the second loop steps the same way, so both passes agree.
		while(notEqual(index, constants6[1])){
			index=original. indexOf(regex, index+regexLen); 
			limit++; 
		}

		// One slot per separator plus one for the text after the last separator.
		String[] result = new String[(limit+constants6[2])];
		index   = original.indexOf(regex); 
		offset = constants6[0]; 
		limit  = constants6[0];

		while (notEqual(index, constants6[1])) {
			result[limit] = original.substring(offset, index); 
			offset  = index+regexLen; 
			index   = original.indexOf(regex, offset); 
			limit++;

		}

		// The tail after the last separator, or the whole string when none was found; it is empty
		// when original ends with the separator.
		result[limit] = original.substring(offset, original.length());

		return result;
	} 

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * The cast to T is erased at runtime, so a checked exception is thrown without a throws
	 * clause. The RuntimeException return type lets callers write throw sneakyThrow(t), but the
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw ( T ) thrown;
	}

	/**
	 * Fills the 121-entry table from string lengths and integer arithmetic. Everything else in the
	 * class indexes it, so it must run before resetState, Preloader.configure or any network and
	 * split call.
	 */
	private static void initConstants() {
		constants6 = new int[ 121];
		constants6[ 0] = ("".length());
		constants6[ 1] = (-" ".length());
		constants6[ 2] = (" ".length());
		constants6[ 3] = ("   ".length());
		constants6[ 4] = (0xc6 ^ 0x81);
		constants6[ 5] = (0x43 ^ 6);
		constants6[ 6] = ("  ".length());
		constants6[ 7] = (0xf8 ^ 0xac);
		constants6[ 8] = (0x5a ^ 4 ^ (0xe7 ^ 0xb3));
		constants6[ 9] = (0x67 ^ 0x15 ^ (0x9d ^ 0xba));
		constants6[ 10] = (80 + 6 - -48 + 67 ^ 67 + 7 - -69 + 43);
		constants6[ 11] = (7 ^ 0x10 ^ (0xef ^ 0x9d));
		constants6[ 12] = (0xe7 ^ 0x95);
		constants6[ 13] = (0x96 ^ 0x92);
		constants6[ 14] = (0x84 ^ 0xa9);
		constants6[ 15] = (0x15 ^ 0x10);
		constants6[ 16] = (0x65 ^ 0x24);
		constants6[ 17] = (46 + 38 - 74 + 134 ^ 1 + 135 - 126 + 140);
		constants6[ 18] = (191 + 87 - 250 + 173 ^ 49 + 49 - -50 + 26);
		constants6[ 19] = (0xb3 ^ 0xb4);
		constants6[ 20] = (0x34 ^ 0x3c);
		constants6[ 21] = (184 + 191 - 360 + 179 ^ 64 + 52 - -52 + 4);
		constants6[ 22] = (46 + 5 - -82 + 14 ^ 76 + 6 - 54 + 126);
		constants6[ 23] = (0xd8 ^ 0xac);
		constants6[ 24] = (159 + 180 - 314 + 226 ^ 3 + 18 - 16 + 146);
		constants6[ 25] = (0x33 ^ 0x7e);
		constants6[ 26] = (0x63 ^ 0xc);
		constants6[ 27] = (0xd0 ^ 0x88 ^ (0x62 ^ 0x40));
		constants6[ 28] = (0x12 ^ 0x7b);
		constants6[ 29] = (0x65 ^ 0x1b ^ (0x63 ^ 0x7c));
		constants6[ 30] = (0 + 99 - -8 + 34 ^ 33 + 65 - 52 + 116);
		constants6[ 31] = (0x38 ^ 0xd);
		constants6[ 32] = (0x44 ^ 9 ^ (0x79 ^ 0x1a));
		constants6[ 33] = (0xa1 ^ 0x91);
		constants6[ 34] = (0xe6 ^ 0xb9 ^ (0xd4 ^ 0x80));
		constants6[ 35] = (38 + 27 - 29 + 140 ^ 74 + 131 - 159 + 98);
		constants6[ 36] = (76 + 15 - 37 + 117 ^ 17 + 59 - 58 + 149);
		constants6[ 37] = (0x2b ^ 3);
		constants6[ 38] = (0x64 ^ 0x40 ^ (0x54 ^ 0x7d));
		constants6[ 39] = (0x9b ^ 0x95 ^ (0xe9 ^ 0xb0));
		constants6[ 40] = (0x14 ^ 0x1a);
		constants6[ 41] = (0xa2 ^ 0xad);
		constants6[ 42] = (45 + 120 - 69 + 67 ^ 98 + 162 - 248 + 167);
		constants6[ 43] = (0x23 ^ 0x47);
		constants6[ 44] = (0x4f ^ 0x5e);
		constants6[ 45] = (27 + 63 - -39 + 12 ^ 125 + 96 - 205 + 143);
		constants6[ 46] = (0x3f ^ 0x48);
		constants6[ 47] = (0xd2 ^ 0xa0 ^ (0x4f ^ 0x2e));
		constants6[ 48] = (0x3d ^ 0x29);
		constants6[ 49] = ("   ".length() ^ (0x21 ^ 0x37));
		constants6[ 50] = (200 + 102 - 110 + 54 ^ 154 + 64 - 79 + 45);
		constants6[ 51] = (0x49 ^ 0x43 ^ (0xa ^ 0x16));
		constants6[ 52] = (0x18 ^ 0xf);
		constants6[ 53] = (0xd9 ^ 0xc1);
		constants6[ 54] = (0x2a ^ 0x1c);
		constants6[ 55] = (110 + 38 - 91 + 130 ^ 86 + 57 - 25 + 44);
		constants6[ 56] = (0x10 ^ 0xa);
		constants6[ 57] = (0x1b ^ 0x52 ^ (0x2d ^ 0x55));
		constants6[ 58] = (0x74 ^ 0x6f);
		constants6[ 59] = (0x83 ^ 0xb8);
		constants6[ 60] = (0x65 ^ 0x6f ^ (0x48 ^ 0x5e));
		constants6[ 61] = (0xaa ^ 0xb7);
		constants6[ 62] = (0x75 ^ 0x6b);
		constants6[ 63] = (0xe1 ^ 0x82 ^ (0xee ^ 0xc2));
		constants6[ 64] = (0xde ^ 0x8a ^ (0x8e ^ 0xc5));
		constants6[ 65] = (0x64 ^ 0x16 ^ (0x6e ^ 0x3d));
		constants6[ 66] = (0x62 ^ 0x56);
		constants6[ 67] = (0x2f ^ 0xd);
		constants6[ 68] = (103 + 151 - 169 + 78 ^ 76 + 130 - 95 + 27);
		constants6[ 69] = (0x2e ^ 0x6c ^ (0xf8 ^ 0x99));
		constants6[ 70] = (60 + 88 - 17 + 10 ^ 47 + 95 - 37 + 64);
		constants6[ 71] = (0xd ^ 0x28);
		constants6[ 72] = (163 + 89 - 81 + 35 ^ 100 + 173 - 202 + 119);
		constants6[ 73] = (0x9a ^ 0xbc);
		constants6[ 74] = (0xe2 ^ 0x83 ^ (0xca ^ 0x8c));
		constants6[ 75] = (0x39 ^ 0x13);
		constants6[ 76] = (0xb4 ^ 0x9f);
		constants6[ 77] = (232 + 131 - 191 + 62 ^ 125 + 76 - 159 + 94);
		constants6[ 78] = (0x58 ^ 0x74);
		constants6[ 79] = (0xda ^ 0x91);
		constants6[ 80] = (0x3a ^ 9);
		constants6[ 81] = (0x25 ^ 0x65 ^ (0xcb ^ 0xb9));
		constants6[ 82] = (0x85 ^ 0xb2);
		constants6[ 83] = (0x6b ^ 0x3f ^ (0x36 ^ 0x5a));
		constants6[ 84] = (0xfc ^ 0xc5);
		constants6[ 85] = (0x8a ^ 0xa5 ^ (0xd5 ^ 0xb2));
		constants6[ 86] = (63 + 138 - 119 + 72 ^ 93 + 100 - 52 + 19);
		constants6[ 87] = (0x42 ^ 0x7e);
		constants6[ 88] = (0x37 ^ 0x7b);
		constants6[ 89] = (0x74 ^ 0x49);
		constants6[ 90] = (0xbe ^ 0x80);
		constants6[ 91] = (0x77 ^ 0x48);
		constants6[ 92] = (0x80 ^ 0xc0);
		constants6[ 93] = ("  ".length() ^ (7 ^ 0x6e));
		constants6[ 94] = (0x1a ^ 0x58);
		constants6[ 95] = (0xd3 ^ 0x90);
		constants6[ 96] = (0x6a ^ 0x2e);
		constants6[ 97] = (0xf8 ^ 0x84 ^ (0x6e ^ 0x54));
		constants6[ 98] = (159 + 79 - 224 + 237 ^ 47 + 56 - 94 + 143);
		constants6[ 99] = (37 + 112 - 40 + 127 ^ 131 + 3 - 101 + 132);
		constants6[ 100] = (0xff ^ 0xb5);
		constants6[ 101] = (83 + 96 - -30 + 31 ^ 58 + 19 - -51 + 24);
		constants6[ 102] = (24 + 74 - -139 + 5 ^ 97 + 98 - 77 + 41);
		constants6[ 103] = (0xaa ^ 0x91 ^ (0x22 ^ 0x49));
		constants6[ 104] = (100 + 174 - 139 + 102 ^ 90 + 180 - 261 + 179);
		constants6[ 105] = (0x1e ^ 0x38 ^ (0x12 ^ 0x66));
		constants6[ 106] = (0x17 ^ 0x44);
		constants6[ 107] = (0x76 ^ 0x20);
		constants6[ 108] = (0x33 ^ 0x6b);
		constants6[ 109] = (9 + 54 - -55 + 132 ^ 89 + 158 - 127 + 43);
		constants6[ 110] = (0x3d ^ 0x67);
		constants6[ 111] = (0xd2 ^ 0x89);
		constants6[ 112] = (0x55 ^ 9);
		constants6[ 113] = (0x5c ^ 1);
		constants6[ 114] = (0xde ^ 0x80);
		constants6[ 115] = (0xef ^ 0xb0);
		constants6[ 116] = (0xa ^ 0x6a);
		constants6[ 117] = (82 + 127 - -19 + 10 ^ 86 + 116 - 148 + 82);
		constants6[ 118] = (0x32 ^ 0x58);
		constants6[ 119] = (0x89 ^ 0xbd) + (0xe3 ^ 0xa3) - (0x6d ^ 0x2d) + (16 + 133 - 68 + 67);
		constants6[ 120] = ~0x4683 & 0x7eef;
	}

	@Override
	protected void startApp() {

		// ServerProbe.helper is assigned only at the end of this block, so the setup runs once. A
		// later startApp call, for example after a pause, only shows the screen again. If any step
		// throws first, helper stays null and the next start retries the whole block.
		if ( MainMidlet.isNull( ServerProbe.helper ) ) {// initialisation
			MainScreen.instance = new MainScreen();
			Loader.getInstance().load( Config.get() );
			// midlet is set before the probe connects and the resources load, so code reached from
			// here can already use it.
			midlet = this;
			DataStore.init();
			( probe = new ServerProbe() ).connect();
			agentText = readResource ( "agent.txt" ) ;
			// A missing provider.txt makes readResource return "", and Byte.parseByte then throws
			// NumberFormatException before helper is set.
			providerId = Byte.parseByte( readResource ( "provider.txt" ) );
			RequestHelper.load();
			ServerProbe.helper = new RequestHelper();
		}

		Display.getDisplay(this ).setCurrent( MainScreen.instance );
	}

	// reseters

	public static void resetFields() {

		// Unlike clears, resetFields keeps the constants6 table, so the class can be used again
		// after it.
		level = ( byte ) constants6[ 0];
		mode = ( byte ) constants6[ 0] ;
		pendingText = null;
		timeout = constants6[ 0];
		providerId = ( byte ) constants6[ 0] ;
		agentText = null;
		ready = ( ( constants6[0] ) != 0 );
		phase = ( byte ) constants6[ 0] ;
		probe = null;
		midlet = null;
		selectedIndex = constants6[0];
		connected = ( ( constants6[0] ) != 0 );
		sessionToken = null;
		statusText = null;
		logText = null;
		userAgent = null;
		digest = null;
		serverHost = null;

		names = null;
		values = null;
		ports = null;
		flags = null;
		indices = null;
	}

	/**
	 * Updates the shared ServerProbe.running flag before asking the platform to destroy the
	 * MIDlet; destroyApp does no cleanup of its own.
	 */
	public void shutdown ( ) {

		ServerProbe.running = ( ( constants6[0] ) != 0 );
		notifyDestroyed ();

	}

	/**
	 * Delegates to the ConnectionState singleton.
	 */
	public void refresh () {

		ConnectionState.getInstance().refresh();
	}

	@Override
	protected void pauseApp ( ) {  }

	@Override
	protected void destroyApp ( final boolean cond ) { } 

	/**
	 * The order matters: initConstants must come first because Preloader.configure and resetState
	 * both read the table.
	 */
	public static void cinitclone() {
		MainMidlet.initConstants();
		Preloader.configure( constants6[ 80] );
		MainMidlet.resetState();
	}
}
