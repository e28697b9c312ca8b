package file

import android.net.Uri
import androidx.fragment.app.x0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.FileResult
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.coroutineContext

fun FileLocalDataSourceImpl.copyFileFlow(uri: String): Flow<FileResult> = flow {
    var outputStream: FileOutputStream? = null
    var inputStream: InputStream? = null
    runCatching {
        emit(FileResult.Loading)
        // Destination is a timestamped PNG in the "wallpapers" folder
        val file = x0_2.g(context, "wallpapers", "${System.currentTimeMillis()}.png")
        if (file == null) {
            emit(FileResult.Error("Not create file"))
            // Leaving the flow here skips the closing below, but no stream is open yet.
            return@flow
        }
        file.deleteOnExit()
        outputStream = FileOutputStream(file)
        inputStream = context.contentResolver.openInputStream(Uri.parse(uri))
        // A null stream ends the run with only Loading emitted, neither Success nor Error.
        if (inputStream == null) return@runCatching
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
        emit(FileResult.Success(file.absolutePath))
    }.onFailure { error ->
        inputStream?.close()
        outputStream?.close()
        emit(FileResult.Error(error.message ?: ""))
    }
    // Runs after both outcomes, so on failure each stream is closed twice.
    inputStream?.close()
    outputStream?.close()
}
