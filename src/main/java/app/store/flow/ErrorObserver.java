/*
 * Turns an Error event into a message on the wallpapers screen. If the event's ErrorInfo has a
 * message that StringUtils converts into readable text, that text is shown as a short toast;
 * otherwise a fixed error code is shown through ErrorMessages.
 */
package app.store.flow;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.ErrorMessages;
import androidx.fragment.app.Fragment;

import app.view.layout.StringUtils;

import app.view.layout.ToastUtils;

import kotlin.jvm.functions.Function1;

import data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorObserver extends Lambda implements Function1 {

    public final WallpapersFragment fragment;

    public ErrorObserver(WallpapersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Error errorEvent = (Error) it;
        Intrinsics.checkNotNullParameter(errorEvent,"it");
        final Fragment host = fragment;
        Resource.ErrorInfo info = errorEvent.error;
        String message;
        String readable;
        Unit shown;
        // Any of three nulls (no ErrorInfo, no message, no readable form) leaves shown null and
        // sends control to the fallback below.
        if (info != null && (message = info.getMessage()) != null
                && (readable = StringUtils.toReadableMessage(message)) != null) {
            // requireContext throws if the fragment is not attached when the event arrives.
            final Context context = host.requireContext();
            ToastUtils.show(context, readable, Toast.LENGTH_SHORT);
            shown = Unit.INSTANCE;
        } else {
            shown = null;
        }
        // Without a readable message, fall back to the generic error code.
        if (shown == null) {
            Context context = host.requireContext();
            ErrorMessages.showErrorCode(context, -101);
        }
        return Unit.INSTANCE;
    }
}
