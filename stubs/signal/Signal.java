package signal;

/** Stand-in for a library-internal signal. */
public interface Signal {
}
