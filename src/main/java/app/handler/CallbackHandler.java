package app.handler;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        // callback is handed to Handler as its Callback, so it sees each message first.
        super(looper, callback);
    }
}
