package app.applied

import com.welnotix.data.model.entity.apply.AppliedEntity

/**
 * Row of AppliedTable: the key, the applied entity as data, the time it was applied (sort) and its
 * saved type (type column).
 */
data class AppliedRecord(
    @JvmField val key: String,
    @JvmField val entity: AppliedEntity,
    @JvmField val time: Long,
    @JvmField val position: Int,
)
