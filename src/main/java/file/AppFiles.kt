/*
 * Resolves a path inside the app's private files directory.
 */
package file

import android.content.Context
import java.io.File

/**
 * A file under the app's files folder/name, its folder made if missing; null when that fails.
 */
fun appFile(context: Context, folder: String, name: String): File? = runCatching {
    // isDirectory is checked first so an existing folder skips mkdirs, which returns false when
    // the folder already exists.
    File(context.filesDir, folder).takeIf { it.isDirectory || it.mkdirs() }?.let { File(it, name) }
}.getOrNull()
