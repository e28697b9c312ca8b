/*
 * Hands out one piece of the sequence per computeNext call, using the inherited offset as the
 * start of the next piece.
 */
package app.split;

/** Yields the pieces between separators, empty ones included, then the rest after the last one. */
public final class SeparatorIterator extends StringSplitter.SplittingIterator {
    public final SeparatorStrategy separatorStrategy;

    public SeparatorIterator(SeparatorStrategy separatorStrategy, StringSplitter splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.separatorStrategy = separatorStrategy;
    }

    @Override
    protected String computeNext() {
        if (offset == -1) {
            return endOfData();
        }
        int start = offset;
        int end = start;
        while (end < sequence.length() && sequence.charAt(end) != separatorStrategy.separator) {
            end++;
        }
        // A trailing separator leaves offset at the length, so "a," gives "a" and then "". Offset
        // becomes -1 only when the scan reaches the end of the sequence.
        offset = end < sequence.length() ? end + 1 : -1;
        return sequence.subSequence(start, end).toString();
    }
}
