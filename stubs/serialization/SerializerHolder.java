package serialization;

import json.JsonSerializer;

/** Stand-in for Crashlytics' holder of its report JSON encoder. */
public final class SerializerHolder {
    public static final JsonSerializer INSTANCE = new JsonSerializer();
}
