package template.entity

import com.welnotix.data.model.entity.wallpaper.TemplateEntity

/**
 * Row of TemplateTable.
 */
data class Template(
    @JvmField val categoryId: String,
    @JvmField val entity: TemplateEntity,
    @JvmField val type: Int,
    @JvmField val enable: Boolean,
    @JvmField val position: Int,
    @JvmField val id: String,
)
