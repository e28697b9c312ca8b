package app.labels;

/**
 * Pairs an index with a label, which may be null.
 */
public final class IndexedLabel {
    public final int index;
    public final String label;

    public IndexedLabel(int index, String label, String extra) {
        this.index = index;
        this.label = label;
    }
}
