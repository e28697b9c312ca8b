package app.handler;

import android.os.Handler;
import android.os.Looper;

import app.calling.CallingUiState;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, CallingUiState uiState) {
        // uiState is handed to Handler as its Callback, so it sees each message first.
        super(looper, uiState);
    }
}
