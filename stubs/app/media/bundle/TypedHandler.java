package app.media.bundle;

import android.util.JsonReader;

import json.JsonReports;

/** Stand-in for Crashlytics' parser of one stack frame of a report thread. */
public final class TypedHandler implements JsonReports.Parser {
    public final int kind;

    public TypedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) {
        return JsonReports.parseValue(reader);
    }
}
