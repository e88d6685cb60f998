/*
 * Helpers for reading length-prefixed byte arrays, drawing random numbers, opening a URL or SMS,
 * and formatting durations and digit-grouped numbers. The static initializer registers the class,
 * fills the constant table, passes one of its values to Settings and creates the shared Random.
 * All random helpers read that shared Random, so initRandom must run before them and resetRandom
 * or clears leaves them without one until initRandom runs again.
 */
package app.tables;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class ByteCodec {

	/**
	 * Reads an int length, then copies that many bytes in chunks of at most 1024, so the buffer
	 * never grows past the bytes actually received; a negative length or early end of stream
	 * throws.
	 */
	private static byte[] readSized(DataInputStream stream) throws IOException{
		int len = stream.readInt();
		if(len < 0){
			throw new IOException();
		}
		byte[] buf = new byte[Math.min(len, 1024)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
		int remaining = len;
		// A read may return fewer bytes than asked, so the loop runs until the whole length is
		// taken.
		while(remaining > 0){
			int n = stream.read(buf, 0, Math.min(remaining, buf.length));
			if(n < 0){
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	public static byte[] readByteArray(DataInputStream stream){
		try{
			return readSized(stream);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readBytesChecked(PacketReader in){
		try{
			return readSized(in.stream());
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readBytes(PacketReader in){
		try{
			return readSized(in.stream());
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	private static Random r;
	public static void resetRandom(){
		r = null;
	}
	public static void initRandom(){
		r = new Random();
	}
	public static int randomRange(int min, int max){
		// Returns a value from min up to max minus one; max must exceed min or nextInt throws.
		return min + r.nextInt(max - min);
	}
	public static int randomInt(int bound){
		return r.nextInt(bound);
	}

	public static void openUrl(String url){
		try{
			MainMidlet.instance.platformRequest(url);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// The app is told to exit whether or not the platform request succeeded.
			MainMidlet.instance.notifyDestroyed();
		}
	}

	public static void openSms(String dst, short port){
		Messenger.sendMessage(dst, "sms://" + port, new Request("", StringEntry.label(), 88827, null), new Request("", StringEntry.label(), 88828, null));
	}

	/**
	 * Divides by 60, 60 and 24, showing only the two largest non-zero units; for 3725, the steps
	 * give 62 then 1 and 2, so the result is "1h2'".
	 */
	public static String formatDuration(int val){
		int segundos = 0;
		if(val >= 60){
			segundos = val / 60;
			val %= 60;
		}
		int minutos = 0;
		if(segundos >= 60){
			minutos = segundos / 60;
			segundos %= 60;
		}
		int horas = 0;
		if(minutos >= 24){
			horas = minutos / 24;
			minutos %= 24;
		}
		String txt = "";
		if(horas > 0){
    		txt += horas + "d" + minutos + "h";
		}else if(minutos > 0){
			txt += minutos + "h" + segundos + "'";
		}else{
			txt += (segundos > 9? segundos + "" : "0" + segundos ) + ":" + (val > 9? val + "" : "0" + val);
		}
		return txt;
	}

	public static String replace(String src, String dst, String rstr){
		StringBuffer str = new StringBuffer();
		int p=-1;
		// Each pass copies text before the match, appends the replacement and continues after the
		// match.
		while ((p=src.indexOf(dst))!=-1) {
			str.append(src.substring(0, p));
			str.append(rstr);
			src=src.substring(p + dst.length());
		}
		str.append(src);
		return str.toString();
	}

	public static String[] split(String s, String delimiter){
		ElementList v = new ElementList();
		int i = -1;
		while((i = s.indexOf(delimiter))>=0){
			v.addElement(s.substring(0, i));
			s = s.substring(i + delimiter.length());
		}
		// The text after the last delimiter is always added, so "a,,b," split on "," gives "a",
		// "", "b", "".
		v.addElement(s);
		String[] string = new String[v.size()];
		if(v.size()>0){
			for (int j=0; j<v.size(); j++)
				string[j] = (String)v.elementAt(j);
		}
		return string;
	}

	// Groups the digits in threes, separated by '.'
	public static String formatDecimal(String val){
		String result = "";
		String syy = "";
		if(val.hashCode()==0){
			return result;
		}
		// A leading minus is held aside so it is never grouped; "-1234567" becomes "-1.234.567".
		if(val.charAt(0)=='-'){
			syy="-";
			val= val.substring(1);
		}
		for(int i = val.length()-1;i>=0;i--){
			if(!((((val.length()-1)-i)%3==0)&&((val.length()-1)-i>0))){
				result=val.charAt(i)+result;
			}else{
				result=val.charAt(i)+"."+result;
			}
		}
		return syy+result;
	}
	
	static{
		Static.regClass(110);
		cinitclone();
	}
	
	public static void cinitclone(){
		// The constant table must exist before Settings.configure reads its last entry, 16.
		initConstants();
		Settings.configure(chunk_sizes[10]);
		initRandom();
	}
	
	public static void clears(){
		r = null;
		chunk_sizes = null;
	}
	
	private static int[] chunk_sizes;
	private static void initConstants(){
		chunk_sizes = new int[11];
		int i = 0;
		chunk_sizes[i++] = -1;
		chunk_sizes[i++] = 0;
		chunk_sizes[i++] = '-';
		chunk_sizes[i++] = 1;
		chunk_sizes[i++] = 3;
		chunk_sizes[i++] = 88827;
		chunk_sizes[i++] = 88828;
		chunk_sizes[i++] = 60;
		chunk_sizes[i++] = 24;
		chunk_sizes[i++] = 9;
		chunk_sizes[i++] = 16;
	}
}
