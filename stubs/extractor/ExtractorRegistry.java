package extractor;

import java.lang.reflect.Constructor;

/** Stand-in for media3's extractor extension loader (package-private in media3). */
public final class ExtractorRegistry {
    public static final class Loader {
        public interface ConstructorSource {
            Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
