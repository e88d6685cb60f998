/*
 * Contract with three operations: dispatch an Event, clear, and release.
 */
package app.net2;

public interface Dispatcher {
    public void dispatch(Event event);
    
    public void clear();
    
    public void release();
}
