package app.json;

/** Stand-in for DivKit's ParsingErrorLogger. */
public interface ParsingLogger {
}
