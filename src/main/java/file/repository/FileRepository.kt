/*
 * Copies a user-picked file into app storage, reporting the outcome as a DownloadResult flow.
 */
package file.repository

import data.download.DownloadResult
import kotlinx.coroutines.flow.Flow

interface FileRepository {
    /** Copies the picked content uri into the app's files. */
    fun download(filename: String?, filetype: String?, uri: String): Flow<DownloadResult>
}
