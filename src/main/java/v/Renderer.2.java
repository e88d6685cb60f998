/*
 * Drawing target that takes DrawCommand objects through draw, plus clearAll and flush.
 */
package v;

public abstract interface Renderer {
  public abstract void draw(DrawCommand command);
  
  public abstract void clearAll();
  
  public abstract void flush();
}
