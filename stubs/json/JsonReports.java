package json;

import android.util.JsonReader;
import android.util.JsonToken;

import crash.ReportList;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Crashlytics' report JSON reader. */
public final class JsonReports {
    private JsonReports() {
    }

    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static ReportList parseList(JsonReader reader, Parser parser) throws IOException {
        ReportList list = new ReportList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    /** Reads the next value: a string, number, boolean, object (a map) or array; unreadable gives null. */
    public static Object parseValue(JsonReader reader) {
        try {
            return readValue(reader);
        } catch (IOException | IllegalStateException e) {
            return null;
        }
    }

    private static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                return parseList(reader, JsonReports::readValue);
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
