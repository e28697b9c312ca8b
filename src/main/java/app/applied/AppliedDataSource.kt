/*
 * Contract for writing applied records and for observing the records of one saved type as a flow.
 */
package app.applied

import kotlinx.coroutines.flow.Flow

interface AppliedDataSource {
    suspend fun insert(record: AppliedRecord)

    fun observeAppliedRecords(type: Int): Flow<List<AppliedRecord>>
}
