/*
 * Contract for registering and removing listeners and passing them an Event.
 */
package lib;

public interface IEventPublisher {

    void addListener(IEventListener listener);
    void removeListener(IEventListener listener);
    void notifyListeners(Event event);
    
}
