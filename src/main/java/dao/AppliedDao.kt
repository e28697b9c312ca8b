/*
 * Room contract for applied themes: one suspending insert and one query that emits again as the
 * table changes.
 */
package dao

import app.applied.AppliedRecord
import kotlinx.coroutines.flow.Flow

interface AppliedDao {
    suspend fun insert(record: AppliedRecord)

    /** Applied themes of one saved type, the latest first. */
    fun observeByType(type: Int): Flow<List<AppliedRecord>>
}
