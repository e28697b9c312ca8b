package app.download;

import kotlinx.coroutines.flow.o_2;

public interface DownloadDataSource {
    /**
     * In the implementation shown, each call gets its own stream holder, so calls share no stream.
     */
    o_2 download(String url);
}
