package event;

/** Stand-in for a library-internal event. */
public interface Event {
}
