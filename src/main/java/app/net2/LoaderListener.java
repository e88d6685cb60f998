/*
 * Declares three hooks: bind to a Loader, reset, and release.
 */
package app.net2;

public interface LoaderListener {
  void bindTarget(Loader target);

  void reset();

  void release();
}
