package text;

/** Stand-in for Crashlytics' event file naming: prefix, sequence number and suffix joined. */
public final class FileNameBuilder {
    public static String build(String prefix, String sequence, String suffix) {
        return prefix + sequence + suffix;
    }
}
