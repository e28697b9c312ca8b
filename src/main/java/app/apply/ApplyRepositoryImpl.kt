/*
 * Stores an applied wallpaper in two places and streams applied entries as entity lists.
 * applyWallpaper builds a timestamped record, inserts it into the data source and then saves its
 * entity to the store, all on the injected dispatcher. appliedList wraps the data source's record
 * flow so that each emitted list is mapped to its entities.
 */
package app.apply

import app.applied.AppliedDataSource
import app.applied.AppliedRecord
import app.applied.AppliedStore
import com.welnotix.data.model.entity.apply.AppliedEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ApplyRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val applySharedPref: AppliedStore,
    private val appliedDBDataSource: AppliedDataSource
) : ApplyRepository {

    override suspend fun applyWallpaper(entity: AppliedEntity): List<AppliedEntity> =
        withContext(dispatcher) {
            val applied = AppliedRecord(
                entity.key(),
                entity,
                System.currentTimeMillis(),
                entity.extras
            )
            appliedDBDataSource.insert(applied)
            applySharedPref.saveAppliedEntity(applied.entity)
            // The result is always a one-element list with only the entity just applied.
            listOf(applied.entity)
        }

    override fun appliedList(index: Int): Flow<List<AppliedEntity>> {
        // flowOn runs the record source and the mapping on the dispatcher, while the caller still
        // collects in its own context.
        return AppliedListFlow(appliedDBDataSource.observeAppliedRecords(index)).flowOn(dispatcher)
    }

    // Maps each stored record list to the entities it holds.
    private class AppliedListFlow(private val flow: Flow<List<AppliedRecord>>) :
        Flow<List<AppliedEntity>> {
        override suspend fun collect(collector: FlowCollector<List<AppliedEntity>>) {
            flow.collect(AppliedListCollector(collector))
        }

        private class AppliedListCollector(private val collector: FlowCollector<List<AppliedEntity>>) :
            FlowCollector<List<AppliedRecord>> {

            /**
             * map keeps the order and size, so an empty record list emits an empty entity list.
             */
            override suspend fun emit(value: List<AppliedRecord>) {
                collector.emit(value.map { it.entity })
            }
        }
    }

}
