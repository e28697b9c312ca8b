/*
 * path simply returns filePath, and isDone is false only for status 2, so any status outside the
 * three listed also counts as done.
 */
package data.download

/**
 * A step of a download or copy: status 1 done (with the file's path), 2 loading (with progress
 * 0..1), 3 error.
 */
data class DownloadResult(
    val filePath: String? = null,
    val status: Int,
    val progress: Float = 0f,
) {
    val path: String?
        get() = filePath

    /** An error ends the download too, with no path. */
    val isDone: Boolean
        get() = status != 2
}
