/*
 * Stores two strings and two Element references in final fields and copies the title into label.
 * The run method and the static hooks do nothing.
 */
package app.util;

public final class Task implements Runnable {
  private final String title, subtitle;

  private final String label;

  private final Element left, right;

  static {
    Static.regClass(44);
    cinitclone();
  }

  public static void cinitclone() {}

  Task(String title, String subtitle, Element left, Element right) {
    this.title = title;
    this.subtitle = subtitle;
    this.left = left;
    this.right = right;
    label = this.title;
  }

  @Override
  public final void run() {}

  public static void clears() {}
}
