/*
 * Streams a file from a URL into a local file and reports progress as a Flow of DownloadResult,
 * where status 1 is done, 2 is loading and 3 is error. If a non-empty file already exists at the
 * target path, it plays a fake progress ramp and then returns that path without any network call.
 * Otherwise onStart opens the output stream, map writes each data chunk and turns each network
 * event into a result, and catch turns thrown exceptions into status 3. onCompletion deletes the
 * file unless the success flag was set. The stream and the flag are local variables shared by
 * these lambdas, and the whole chain runs on the injected dispatcher.
 */
package download.repository

import android.content.Context
import app.download.DownloadDataSource
import app.view.layout.StringUtils
import data.download.DownloadResult
import file.appFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import network.DownloadNetworkResult
import java.io.File
import java.io.FileOutputStream

internal class DownloadRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val downloadNetworkDataSource: DownloadDataSource
) : DownloadRepository {

    // Коды статуса: 1 — готово, 2 — загрузка, 3 — ошибка
    override fun download(
        folder: String,
        name: String,
        url: String
    ): Flow<DownloadResult> {
        // 1) Если уже скачано — отдаём локальный путь после имитации прогресса
        val already = runCatching {
            // The file name is the given name plus the extension taken from the URL, so the same
            // name with a different URL extension maps to a different file.
            val existing = appFile(context, folder, name + StringUtils.getExtension(url))
            // A zero-length file counts as not downloaded, so the code below downloads it again.
            if (existing != null && existing.exists() && existing.isFile && existing.length() > 0) {
                DownloadResult(
                    filePath = existing.absolutePath,
                    status = 1,
                    progress = 1f
                )
            } else null
        }.getOrNull()

        if (already != null) {
            return flow {
                emit(DownloadResult(status = 2, progress = 0f))
                // i runs from 0 to 99, so the ramp ends at 0.99 before the final result at 1. At
                // 10 ms per step it takes about one second.
                for (i in 0 until 100) {
                    delay(10)
                    emit(DownloadResult(status = 2, progress = i / 100f))
                }
                emit(already)
            }.flowOn(dispatcher)
        }

        // 2) Готовим файл для потоковой записи
        val file =
            appFile(
                context,
                folder,
                name + StringUtils.getExtension(url)
            ) ?: return flowOf(DownloadResult(status = 3))
        file.deleteOnExit()

        // This is set in onStart and then read by map, catch and onCompletion.
        var fileOutput: FileOutputStream? = null
        // onCompletion reads this flag and deletes the file only while it is false.
        var success = false

        // ВАЖНО: порядок операторов — ошибки из onStart попадут в .catch ниже
        return downloadNetworkDataSource
            .download(url) // возвращает Flow<DownloadNetworkResult>
            .onStart {
                // Opening a FileOutputStream without append truncates any existing content at this
                // path.
                fileOutput = FileOutputStream(file)
            }
            .map { result ->
                when (result) {
                    is DownloadNetworkResult.NetworkResultStarted -> {
                        DownloadResult(status = 2, progress = 0f)
                    }

                    is DownloadNetworkResult.NetworkResultData -> {
                        // Only the first length bytes of the chunk buffer are written.
                        fileOutput?.write(result.bytes, 0, result.length)
                        DownloadResult(
                            status = 2,
                            progress = result.progress
                        )
                    }

                    is DownloadNetworkResult.NetworkResultComplete -> {
                        fileOutput?.close()
                        // Setting this keeps the finished file when onCompletion runs.
                        success = true
                        DownloadResult(
                            filePath = file.absolutePath,
                            status = 1,
                            progress = 1f
                        )
                    }

                    is DownloadNetworkResult.NetworkResultError -> {
                        fileOutput?.close()
                        runCatching { file.delete() }
                        DownloadResult(status = 3)
                    }
                }
            }
            .catch { throwable ->
                fileOutput?.close()
                // Exceptions from onStart, from the upstream and from map all end here. The flow
                // then emits status 3 and completes normally instead of throwing.
                runCatching { file.delete() }
                throwable.message
                emit(DownloadResult(status = 3))
            }
            .onCompletion { cause ->
                kotlin.runCatching {
                    // На успех — просто закрыть (и так закроем в .NetworkResultComplete).
                    // На отмену/ошибку — закрыть и удалить частичный файл.
                    if (!success) runCatching { file.delete() }
                    // Closing a FileOutputStream that is already closed has no effect, so this is
                    // harmless after a close in map or catch.
                    fileOutput?.close()
                }
            }
            .flowOn(dispatcher)
    }
}
