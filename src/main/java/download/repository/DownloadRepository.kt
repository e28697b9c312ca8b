/*
 * Fetches a remote file into app storage, reporting its course as a DownloadResult flow.
 */
package download.repository

import data.download.DownloadResult
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {
    /** Downloads url into folder/name (plus the url's extension) under the app's files. */
    fun download(folder: String, name: String, url: String): Flow<DownloadResult>
}
