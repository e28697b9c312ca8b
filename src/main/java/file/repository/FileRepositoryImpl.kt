/*
 * Turns the Selection values emitted while a file is saved locally into DownloadResult values for
 * callers of download. download asks fileLocalDataSource to save the file and wraps that flow in
 * SaveFileFlow. SaveFileFlow's collector maps each emitted Selection to one DownloadResult and
 * forwards it downstream.
 */
package file.repository

import android.content.Context
import app.model.Selection
import data.download.DownloadResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import localfile.FileLocalDataSource

class FileRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    context: Context,
    private  val fileLocalDataSource: FileLocalDataSource
) : FileRepository {
    /**
     * Both the wrapped save flow and the mapping wrapper are moved onto the injected dispatcher,
     * so collectors may call this from any context.
     */
    override fun download(filename:String?,filetype:String?,uri:String):Flow<DownloadResult> = SaveFileFlow(fileLocalDataSource.saveFile(filename,filetype,uri).flowOn(dispatcher))
        .flowOn(dispatcher)
    
    // Maps the local save status into a DownloadResult
    private class SaveFileFlow(private val flow: Flow<Selection>): Flow<DownloadResult> {
        // Each collect call collects the wrapped flow again, with a new SaveFileCollector bound to
        // that call's downstream collector.
        override suspend fun collect(collector: FlowCollector<DownloadResult>) = flow.collect(SaveFileCollector(collector))
        
        private class SaveFileCollector(private val downstream: FlowCollector<DownloadResult>): FlowCollector<Selection> {
            override suspend fun emit(statusResult: Selection){
                // Named maps to status 1, progress 1f and its value as filePath. Unspecified and
                // Untitled both map to status 2 with progress 0f. Any other Selection maps to
                // status 3, with the remaining fields left at their DownloadResult defaults.
                downstream.emit(
                    when (statusResult) {
                        is Selection.Unspecified -> DownloadResult(
                            status = 2,
                            progress = 0f
                        )
                        is Selection.Named -> DownloadResult(
                            filePath = statusResult.value,
                            status = 1,
                            progress = 1f,
                        )
                        is Selection.Untitled -> DownloadResult(
                            status = 2,
                            progress = 0f
                        )
                        else -> DownloadResult(
                            status = 3
                        )
                    }
                )
            }
        }
    }
}
