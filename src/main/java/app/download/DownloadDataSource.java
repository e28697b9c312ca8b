/*
 * Maps a URL string to a flow of download network results.
 */
package app.download;

import kotlinx.coroutines.flow.Flow;

import network.DownloadNetworkResult;

public interface DownloadDataSource {
    Flow<DownloadNetworkResult> download(String url);
}
