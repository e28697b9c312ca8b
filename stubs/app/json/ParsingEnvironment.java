package app.json;

/** Stand-in for DivKit's ParsingEnvironment. */
public interface ParsingEnvironment {
}
