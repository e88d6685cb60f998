/*
 * Contract for objects that receive PaintValue instances, with separate reset and finish hooks.
 */
package m;

public interface Painter {

  void finish();

  void resetValue();

  void setValue(PaintValue value);
}
