/*
 * Checks EventPublisher's dispatch: listeners run in the order they were added, each receives the
 * same Event instance, adding null does not stop dispatch, and a removed listener gets no later
 * events.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventPublisherTest {

    @Test
    public void listenersGetTheSameEventInOrderUntilRemoved() {
        List<String> calls = new ArrayList<String>();
        List<Event> received = new ArrayList<Event>();
        IEventListener first = event -> { calls.add("first"); received.add(event); };
        IEventListener second = event -> { calls.add("second"); received.add(event); };
        IEventPublisher publisher = new EventPublisher();
        publisher.addListener(first);
        // notifyListeners must still reach second without throwing, so the null entry is passed
        // over.
        publisher.addListener(null);
        publisher.addListener(second);

        Event event = new Event();
        publisher.notifyListeners(event);
        assertEquals(List.of("first", "second"), calls);
        assertSame(event, received.get(0));
        assertSame(event, received.get(1));

        publisher.removeListener(first);
        publisher.notifyListeners(new Event());
        // Only "second" is appended after first is removed.
        assertEquals(List.of("first", "second", "second"), calls);
    }
}
