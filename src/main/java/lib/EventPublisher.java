package lib;

import java.util.ArrayList;

/**
 * A simple implementation of an event notification system.
 */
public class EventPublisher implements IEventPublisher {
    private ArrayList<IEventListener> listeners;

    public EventPublisher() {
        listeners = new ArrayList<IEventListener>();
    }

    public void addListener(IEventListener listener) {
        // Null is ignored. Duplicates are kept, so a listener added twice is notified twice.
        if (listener != null)
            this.listeners.add(listener);
    }

    public void removeListener(IEventListener listener) {
        // ArrayList.remove drops only the first matching entry.
        this.listeners.remove(listener);
    }

    public void notifyListeners(Event event) {
        // Listeners run in registration order. The loop runs over a copy, so a listener may add
        // or remove listeners from inside reactToNotification; that takes effect on the next call.
        for (IEventListener iEventListener : new ArrayList<IEventListener>(this.listeners)) {
            iEventListener.reactToNotification(event);
        }
    }
}
