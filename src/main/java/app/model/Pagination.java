/*
 * Immutable paging record; mask bits 2, 4 and 8 reset page to 0 and cursor and token to null, and
 * the no-arg constructor's 31 sets all three.
 */
package app.model;

public final class Pagination {
	public final int page;
	public final String cursor;
	public final String token;

	public Pagination() {
		this(0, null, null, 31);
	}

	public Pagination(int page, String cursor, String token, int defaultsMask) {
		page = (defaultsMask & 2) != 0 ? 0 : page;
		cursor = (defaultsMask & 4) != 0 ? null : cursor;
		token = (defaultsMask & 8) != 0 ? null : token;

		this.page = page;
		this.cursor = cursor;
		this.token = token;
	}
}
