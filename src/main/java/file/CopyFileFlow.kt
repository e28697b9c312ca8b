package file

import android.net.Uri
import app.model.Selection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.coroutineContext

fun FileLocalDataSourceImpl.copyFileFlow(uri: String): Flow<Selection> = flow {
    var outputStream: FileOutputStream? = null
    var inputStream: InputStream? = null
    emit(Selection.Unspecified.INSTANCE)
    // The copy's outcome is emitted after the copy, so a failing collector is not reported as a
    // failed copy.
    val result = runCatching {
        // Destination is a timestamped PNG in the "wallpapers" folder
        val file = appFile(context, "wallpapers", "${System.currentTimeMillis()}.png")
        if (file == null) {
            // No stream is open yet.
            return@runCatching Selection.Tagged("Not create file")
        }
        file.deleteOnExit()
        outputStream = FileOutputStream(file)
        inputStream = context.contentResolver.openInputStream(Uri.parse(uri))
        // A null stream ends the copy with an error.
        if (inputStream == null) throw FileNotFoundException(uri)
        // Copies in 4096-byte chunks; a 10000-byte source takes three reads, then one returning
        // -1.
        val buffer = ByteArray(4096)
        var read = 0
        // Copy until end of stream or until the collecting job is no longer active
        while (read != -1 && coroutineContext[Job]?.isActive == true) {
            read = inputStream?.read(buffer, 0, 4096) ?: -1
            if (read != -1) {
                outputStream?.write(buffer, 0, read)
            }
        }
        Selection.Named(file.absolutePath)
    }.getOrElse { error ->
        Selection.Tagged(error.message ?: "")
    }
    // Runs after both outcomes.
    inputStream?.close()
    outputStream?.close()
    emit(result)
}
