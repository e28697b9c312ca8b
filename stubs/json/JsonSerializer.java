package json;

import java.io.IOException;
import java.io.Writer;

import events.SessionEvent;

/** Stand-in for Crashlytics' JSON encoder of report events. */
public final class JsonSerializer {
    public final void encode(Object value, Writer writer) throws IOException {
        writer.write(((SessionEvent) value).toJson().toString());
    }
}
