package app.json;

import org.json.JSONObject;

/** Stand-in for DivKit's ParsingException and the helpers that build it. */
public final class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }

    /**
     * Both helpers drop the json; DivKit's keep it.
     */
    public static ParsingException invalidValue(JSONObject json, String key, Object value) {
        return new ParsingException("Value '" + value + "' for key '" + key + "' is not valid");
    }

    public static ParsingException missingValue(String key, JSONObject json) {
        return new ParsingException("Value for key '" + key + "' is missing");
    }
}
