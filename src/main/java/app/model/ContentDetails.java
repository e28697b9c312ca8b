/*
 * Immutable content record built through a constructor in which bits of defaultsMask override
 * individual arguments. The seven list fields get no constructor argument and are always null. The
 * no-arg constructor uses the mask to default every covered field.
 */
package app.model;

import java.util.List;

public final class ContentDetails {
	public final Integer id;
	public final String type;
	public final String title;
	public final String subtitle;
	public final String description;
	public final String footer;
	public final String thumbnailUrl;
	public final String iconUrl;
	public final String coverUrl;
	public final List<Object> extras;
	public final List<Object> tags;
	public final List<Attachment> items;
	public final List<Caption> children;
	public final int count;
	public final List<Object> options;
	public final List<String> keywords;
	public final List<Object> badges;

	public ContentDetails() {
		// 33554431 has bits 0 through 24 set, so it covers all ten mask bits and every argument is
		// replaced: id, strings null and count 0.
		this(null, null, null, null, null, null, null, 0, null, null, 33554431);
	}

	// Each set bit in the mask replaces the matching argument with its default.
	public ContentDetails(Integer id, String title, String subtitle, String description, String thumbnailUrl, String iconUrl, String coverUrl, int count, String type, String footer, int defaultsMask) {
		// Bits used are 1 id, 8 title, 16 subtitle, 32 description, 64 thumbnailUrl, 128 iconUrl,
		// 256 coverUrl, 1024 count, 2048 type and 8388608 footer; for example mask 9 nulls id and
		// title and keeps the rest.
		id = (defaultsMask & 1) != 0 ? null : id;
		title = (defaultsMask & 8) != 0 ? null : title;
		subtitle = (defaultsMask & 16) != 0 ? null : subtitle;
		description = (defaultsMask & 32) != 0 ? null : description;
		thumbnailUrl = (defaultsMask & 64) != 0 ? null : thumbnailUrl;
		iconUrl = (defaultsMask & 128) != 0 ? null : iconUrl;
		coverUrl = (defaultsMask & 256) != 0 ? null : coverUrl;
		count = (defaultsMask & 1024) != 0 ? 0 : count;
		type = (defaultsMask & 2048) != 0 ? null : type;
		footer = (defaultsMask & 8388608) != 0 ? null : footer;

		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.thumbnailUrl = thumbnailUrl;
		this.iconUrl = iconUrl;
		this.coverUrl = coverUrl;
		this.count = count;
		this.type = type;
		// No parameter feeds these lists, so callers always see null here.
		this.items = null;
		this.children = null;
		this.tags = null;
		this.extras = null;
		this.options = null;
		this.keywords = null;
		this.badges = null;
		this.footer = footer;
	}
}
