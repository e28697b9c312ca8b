/*
 * Contract for the store of applied themes: one suspending write and a flow of lists per saved
 * type.
 */
package app.apply

import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.flow.Flow

interface ApplyRepository {
    /** Stores the entity as applied; returns it as a one-item list. */
    suspend fun applyWallpaper(entity: AppliedEntity): List<AppliedEntity>

    /** The applied themes of one saved type, the latest first. */
    fun appliedList(index: Int): Flow<List<AppliedEntity>>
}
