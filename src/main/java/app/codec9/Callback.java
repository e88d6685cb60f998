/*
 * A receiver that takes Payload objects through dispatch and has pause and resume control calls.
 */
package app.codec9;

public interface Callback {
   void dispatch(Payload payload);

   void resume();

   void pause();
}
