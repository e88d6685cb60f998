package app.codec;

/**
 * CodecTask: holds a title, a body and two handlers; running it does nothing.
 */
public final class CodecTask implements Runnable {
  private final String title;
  private final String body;
  private final Handler handler;
  private final Handler callback;
  private final String titleCopy;  // constructor copy of title

  static {
    Static.regClass(44);
    cinitclone();
  }

  public static void cinitclone() {}

  /**
   * Package-private: only code in app.codec can create a task.
   */
  CodecTask(String title, String body, Handler handler, Handler callback) {
    this.title = title;
    this.body = body;
    this.handler = handler;
    this.callback = callback;
    // Both fields hold the same immutable String, so they never differ.
    this.titleCopy = title;
  }

  @Override
  public final void run() {}

  public static void clears() {}
}
