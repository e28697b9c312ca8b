package event;

/** Stand-in for a library-internal event source. */
public final class EventSource {
    public interface Listener {
        void onEvent(Event event);
    }
}
