package playback;

/** Stand-in for media3's playlist source list (private in media3): an entry's source. */
public final class SourceList {
    public static final class Entry {
        public final Source source;

        public Entry(Source source) {
            this.source = source;
        }
    }

    public interface Source {
        void release();
    }
}
