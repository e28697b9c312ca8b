/*
 * Being sealed, a when over these four cases needs no else branch. Complete carries no data, so it
 * is a single object compared by identity.
 */
package network

/**
 * What a download stream reports: started, a chunk read with the progress so far, complete, or an
 * error.
 */
sealed class DownloadNetworkResult {
    class NetworkResultStarted(val id: String, val url: String) : DownloadNetworkResult()

    class NetworkResultData(val bytes: ByteArray, val length: Int, val progress: Float) : DownloadNetworkResult()

    object NetworkResultComplete : DownloadNetworkResult()

    class NetworkResultError(val message: String) : DownloadNetworkResult()
}
