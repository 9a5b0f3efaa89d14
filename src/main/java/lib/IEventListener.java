package lib;

/**
 * Reactors to events that can be fired.
 */
public interface IEventListener {

    /**
     * Receives the event given to the publisher's notifyListeners.
     */
    public void reactToNotification(Event event);

}
