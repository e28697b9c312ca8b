/*
 * Implements FileLocalDataSource by handing every save to copyFileFlow with the source uri alone.
 */
package file

import android.content.Context
import app.model.Selection
import kotlinx.coroutines.flow.Flow
import localfile.FileLocalDataSource

class FileLocalDataSourceImpl(val context: Context) : FileLocalDataSource {
    /** The copy ignores the file name and type; it keeps a picture under wallpapers/. */
    override fun saveFile(filename: String?, filetype: String?, uri: String): Flow<Selection> = copyFileFlow(uri)
}
