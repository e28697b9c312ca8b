/*
 * Rebuilds the stored call history from the device call log. It builds a lookup from normalized
 * number to contact name, fills in names only where the log has none, and replaces every history
 * row in one database transaction. It all runs on the given dispatcher.
 */
package usecase

import android.util.Log
import androidx.room.withTransaction
import app.contacts.local.ContactsLocalDataSource
import app.phonenumber.local.PhonesLocalDataSource
import app.view.layout.StringUtils
import com.welnotix.data.database.MyAppDatabase
import datarepository.DataRepository
import history.HistoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads the call log, names each call from the device contacts when the log has no name, and
 * replaces the stored history with it.
 */
class RefreshHistoryUseCaseImpl(
    private val dispatcher: CoroutineDispatcher,
    private val contactsLocalDataSource: ContactsLocalDataSource,
    private val phonesLocalDataSource: PhonesLocalDataSource,
    private val database: MyAppDatabase,
    private val dataRepository: DataRepository,
    private val historyRepository: HistoryRepository,
) : RefreshHistoryUseCase {

    override suspend fun refresh(): Boolean = withContext(dispatcher) {
        try {
            val calls = dataRepository.getCallLog()
            // With duplicate contact ids, the last contact wins.
            val names = contactsLocalDataSource.getContacts().associate { it.contactId to it.displayName }
            // Numbers are normalized on both sides so that differently formatted copies meet. When
            // several contacts share a number, the last one wins, and a phone without a matching
            // contact maps to null.
            val nameOfNumber = phonesLocalDataSource.getPhones().associate {
                StringUtils.normalizePhone(it.number) to names[it.contactId]
            }
            // The transaction means readers see either the old history or the new one, never a
            // half-replaced one.
            database.withTransaction {
                historyRepository.replaceHistories(calls.map { call ->
                    if (call.name.isNullOrBlank()) call.copy(name = nameOfNumber[StringUtils.normalizePhone(call.number)]) else call
                })
            }
            true
        } catch (e: SecurityException) {
            Log.e("RefreshHistory", "call log not readable", e)
            false
        }
    }
}
