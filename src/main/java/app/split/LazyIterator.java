package app.split;

import com.google.common.collect.AbstractIterator;

/** An iterator that computes each element when it is asked for. */
public abstract class LazyIterator<T> extends AbstractIterator<T> {
}
