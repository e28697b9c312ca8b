package app.download;

import fl.x_2;

import java.io.BufferedInputStream;

import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.o_2;
import kotlinx.coroutines.flow.q_2;

public final class DownloadNetworkDataSourceImpl implements DownloadDataSource {
    @Override
    public final o_2 download(String url) {
        // One holder per call, shared by the progress, error and closing stages so all see the
        // same stream.
        x_2<BufferedInputStream> stream = new x_2<>();
        DownloadProgressFlow progress = new DownloadProgressFlow(url, stream, null);
        o0_2 flow = new o0_2<>(progress);
        DownloadErrorHandler errorHandler = new DownloadErrorHandler(stream, null);
        q_2 caught = new q_2(flow, errorHandler);
        StreamCloser closer = new StreamCloser(stream, null);
        // The closer wraps the error-handled flow, so it is the outermost stage.
        return new o_2(caught, closer);
    }
}
