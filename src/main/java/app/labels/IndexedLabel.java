package app.labels;

/**
 * Pairs an id with a label, which may be null, and the category's image.
 */
public final class IndexedLabel {
    public final int id;
    public final String label;
    public final String image;

    public IndexedLabel(int id, String label, String image) {
        this.id = id;
        this.label = label;
        this.image = image;
    }
}
