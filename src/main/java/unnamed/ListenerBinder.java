/*
 * Delivers one batch of events to a listener: writeTo wraps the flags with the collector's
 * eventTimes in an Events object and passes it with the stored source key to onEvents; the
 * listener must be an EventListener.
 */
package unnamed;

public final class ListenerBinder implements ListenerSet.Callback {

    public final EventCollector config;
    public final EventSource key;

    public ListenerBinder(EventCollector config, EventSource key) {
        this.config = config;
        this.key = key;
    }

    @Override
    public final void writeTo(Object listener, Flags flags) {
        EventListener eventListener = (EventListener) listener;
        EventListener.Events events = new EventListener.Events(flags, this.config.eventTimes);
        eventListener.onEvents(this.key, events);
    }
}
