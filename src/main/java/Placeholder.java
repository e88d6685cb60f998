public class Placeholder
{
  static
  {
    Static.regClass( 88 );
    cinitclone();
  }

  /**
   * Discards its argument; calling it has no effect for any value.
   */
  public static void ignore( int i ) {}

  public static void cinitclone() {}

  public static void clears() {}
}
