/*
 * Immutable attachment record; the full constructor stores its type argument as size and thumbnail
 * as url, and the empty constructor sets size to -1.
 */
package app.model;

public final class Attachment {
	public final Integer id;
	public final String name;
	public final String url;
	public final int size;

	public Attachment() {
		this(null, null, -1, null, null);
	}

	public Attachment(Integer id, String file, int type, String file_path, String thumbnail) {
		this.id = id;
		this.name = file;
		this.size = type;
		this.url = thumbnail;
	}
}
