/*
 * Immutable holder whose public final fields are set once by the constructor. The two String and
 * the two boolean parameters share types, so argument order must match the fields.
 */
package app.options;

/** Paging options built from a Pagination: cursor, token, page, two flags and a default mask. */
public final class PageOptions {
    public final String cursor;
    public final String token;
    public final int page;
    public final boolean first;
    public final boolean last;
    public final int mask;

    public PageOptions(String cursor, String token, int page, boolean first, boolean last, int mask) {
        this.cursor = cursor;
        this.token = token;
        this.page = page;
        this.first = first;
        this.last = last;
        this.mask = mask;
    }
}
