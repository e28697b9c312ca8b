/*
 * One operation: copy a content uri into app storage as a Selection flow.
 */
package localfile

import app.model.Selection
import kotlinx.coroutines.flow.Flow

interface FileLocalDataSource {
    /** Unspecified while copying, then Named(path) or Tagged(error). */
    fun saveFile(filename: String?, filetype: String?, uri: String): Flow<Selection>
}
