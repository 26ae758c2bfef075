/*
 * Forwards each dispatched event by putting a new DispatchTask, tagged 15 and carrying this source
 * and the event, onto the event's own queue.
 */
package app.core;

public final class Dispatcher implements DispatchTarget {
    public final EventSource source;

    public Dispatcher(EventSource eventSource) {
        this.source = eventSource;
    }

    @Override
    public final void dispatch(DispatchEvent dispatchEvent) {
        dispatchEvent.queue.enqueue(new DispatchTask(15, this.source, false, dispatchEvent));
    }
}
