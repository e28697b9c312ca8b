package app.download;

import el.q_2;

import fl.x_2;

import java.io.BufferedInputStream;

import sk.v_2;

import wk.d_2;

import yk.i_2;

/**
 * Closes the download stream once the download flow completes.
 */
@yk.e_2(c = "com.welnotix.data.network.download.DownloadNetworkDataSourceImpl$onDownload$3", f = "DownloadNetworkDataSourceImpl.kt", l = {}, m = "invokeSuspend")
public final class StreamCloser extends i_2 implements q_2 {
    public final x_2<BufferedInputStream> stream;

    public StreamCloser(x_2<BufferedInputStream> stream, d_2<? super StreamCloser> completion) {
        // 3 matches the three arguments e receives: collector, cause and continuation.
        super(3, (d_2) completion);
        this.stream = stream;
    }

    @Override
    public final Object e(Object collector, Object cause, Object continuation) {
        // Collector and cause are ignored, so the same shared stream is closed however the flow
        // ended.
        return new StreamCloser(stream, (d_2) continuation).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2.E(result);
        x_2<BufferedInputStream> stream = this.stream;
        try {
            BufferedInputStream input = stream.c;
            // c stays null when no stream was opened, so a flow that ends early completes without
            // closing anything.
            if (input != null) {
                input.close();
            }
        } catch (Throwable error) {
            y7.a_2.m(error);
        }
        return v_2.a;
    }
}
