/*
 * Splits a character sequence into an unmodifiable list of strings by draining an iterator built
 * from the splitter's separator strategy. The splitter does no trimming and uses the largest int
 * as its limit, and each SplittingIterator copies both when it is constructed.
 */
package app.split;

import com.google.common.base.CharMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSplitter {
    public final Strategy strategy;
    /**
     * CharMatcher.none() matches no character, so nothing is trimmed.
     */
    public final CharMatcher trimmer = CharMatcher.none();
    public final int limit = Integer.MAX_VALUE;

    public StringSplitter(SeparatorStrategy separatorStrategy) {
        this.strategy = separatorStrategy;
    }

    /**
     * Throws NullPointerException for a null sequence, and the cast fails unless the strategy is a
     * SeparatorStrategy; an iterator with no elements gives an empty list.
     */
    public final List<String> split(CharSequence sequence) {
        // null checks
        sequence.getClass();
        SeparatorStrategy separatorStrategy = (SeparatorStrategy) this.strategy;
        separatorStrategy.getClass();
        LazyIterator<String> iterator = new SeparatorIterator(separatorStrategy, this, sequence);
        ArrayList destination = new ArrayList();
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return Collections.unmodifiableList(destination);
    }

    public static interface Strategy {
    }

    public static abstract class SplittingIterator extends LazyIterator<String> {
        public final CharMatcher trimmer;
        public final CharSequence sequence;
        public int limit;
        public final boolean omitEmpty;
        public int offset = 0;

        public SplittingIterator(StringSplitter splitter, CharSequence sequence) {
            this.trimmer = splitter.trimmer;
            this.omitEmpty = false;
            this.limit = splitter.limit;
            this.sequence = sequence;
        }
    }
}
