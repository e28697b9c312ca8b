/*
 * Holds the parsed template section behind read-only accessors. Every list and string may be null,
 * and only Category.id is a non-null Int, so callers must check each value before use.
 */
package data.remote

/**
 * The template part of the catalogue file: categories, each with its templates.
 */
class CategoriesResponse(private val categories: List<Category>?) {
    fun categories(): List<Category>? = categories

    class Category(private val id: Int, private val label: String?, private val templates: List<Template>?) {
        fun id(): Int = id

        fun label(): String? = label

        fun templates(): List<Template>? = templates
    }

    class Template(
        private val id: String?,
        private val thumbnail: String?,
        private val download: String?,
        private val image: String?,
        private val preview: String?,
        private val extra: String?,
    ) {
        fun id(): String? = id

        fun thumbnail(): String? = thumbnail

        fun download(): String? = download

        fun image(): String? = image

        fun preview(): String? = preview

        fun extra(): String? = extra
    }
}
