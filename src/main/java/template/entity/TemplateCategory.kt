package template.entity

import app.labels.IdentifiedLabel

/**
 * Row of TemplateCategoryTable.
 */
data class TemplateCategory(
    @JvmField val id: String,
    @JvmField val label: IdentifiedLabel,
    @JvmField val position: Int,
)
