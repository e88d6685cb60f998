/*
 * Keeps a static store that maps short codes to CachedTextValue entries. Class loading registers
 * the class, passes the code table's first entry to CodecConfig.configure, then creates the store.
 * wrap and getCode look entries up by boxed code, and store files each entry under its own code.
 */
package app.codec5;

public final class CachedTextCodec {
 public static CachedTextStore store;

 private static int[] cachedTextI;

 static {
  Static.regClass(5);
  cinitclone();
 }

 public static short getCode(short cachedTextAsString) {
  return wrap(cachedTextAsString).value;
 }
 public static void clearStore(){
  store=null;
 }

 public static void initStore(){
  store=new CachedTextStore();
 }

 // Builds the one-entry code table passed on at initialization
 private static void initCodes(){
  cachedTextI=new int[1];
  cachedTextI[0]=0 ^ 0x5e ^ (0x32 ^ 0x64);
 }

 /**
  * Needs a live store: after clearStore or clears, and before initStore, this call dereferences
  * null.
  */
 public static CachedTextValue wrap(short cachedTextAsString) {
  CachedTextValue info = (CachedTextValue) store.lookup(new Short(cachedTextAsString));
  return info;
 }

 public static void store(CachedTextValue info) {
  store.store(new Short(info.code),info);
 }

 public static void cinitclone(){
  // The table has to be built first, because configure reads its first entry.
  initCodes();
  CodecConfig.configure(cachedTextI[0]);
  initStore();
 }

 public static void clears(){
  cachedTextI=null;
  store=null;
 }
}
