/*
 * Holds only the separator char, which SeparatorIterator reads to find piece boundaries.
 */
package app.split;

/** Splits on one separator character. */
public final class SeparatorStrategy implements StringSplitter.Strategy {
    public final char separator;

    public SeparatorStrategy(char separator) {
        this.separator = separator;
    }
}
