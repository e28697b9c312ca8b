package app.download;

import java.io.BufferedInputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * Closes the download stream once the download flow completes.
 */
@DebugMetadata(c = "com.welnotix.data.network.download.DownloadNetworkDataSourceImpl$onDownload$3", f = "DownloadNetworkDataSourceImpl.kt", l = {}, m = "invokeSuspend")
public final class StreamCloser extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Ref.ObjectRef<BufferedInputStream> stream;

    public StreamCloser(Ref.ObjectRef<BufferedInputStream> stream, Continuation<? super StreamCloser> completion) {
        // 3 matches the three arguments invoke receives: collector, cause and continuation.
        super(3, (Continuation) completion);
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Collector and cause are ignored, so the same shared stream is closed however the flow
        // ended.
        return new StreamCloser(stream, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef<BufferedInputStream> stream = this.stream;
        try {
            BufferedInputStream input = stream.element;
            // element stays null when no stream was opened, so a flow that ends early completes without
            // closing anything.
            if (input != null) {
                input.close();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
