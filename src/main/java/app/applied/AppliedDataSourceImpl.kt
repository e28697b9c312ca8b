/*
 * Forwards both calls unchanged to AppliedDao: insert suspends until the DAO returns, and
 * observation hands back the DAO's own flow.
 */
package app.applied

import dao.AppliedDao
import kotlinx.coroutines.flow.Flow

class AppliedDataSourceImpl(private val appliedDao: AppliedDao) : AppliedDataSource {
    override suspend fun insert(record: AppliedRecord) = appliedDao.insert(record)

    override fun observeAppliedRecords(type: Int): Flow<List<AppliedRecord>> = appliedDao.observeByType(type)
}
