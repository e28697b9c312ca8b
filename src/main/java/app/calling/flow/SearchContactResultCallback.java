/*
 * Clears openingInnerScreen, then takes the contact JSON from the result's extras, reads its
 * number and places a call through TelecomManager. Any missing piece ends the handler without a
 * call.
 */
package app.calling.flow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity;

import app.AppManager;

/**
 * Result of the contact search opened by "add call": calls the picked contact's number as a new
 * call beside the current one. The search hands the contact as JSON under its class name.
 */
public final class SearchContactResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CallingActivity activity;

    public SearchContactResultCallback(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Cleared before any check, so a cancelled or empty result still resets the flag.
        AppManager.Companion.getInstance().screenState.openingInnerScreen = false;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; any other code is ignored.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        String json = null;
        // Without extras the loop has nothing to visit and json stays null. If several keys end in
        // .Contact2, the last one visited wins.
        for (String key : data.getExtras() != null ? data.getExtras().keySet() : java.util.Collections.<String>emptySet()) {
            if (key.endsWith(".Contact2")) {
                json = data.getStringExtra(key);
            }
        }
        if (json == null) {
            return;
        }
        JsonObject contact = JsonParser.parseString(json).getAsJsonObject();
        JsonElement phone = contact.get("number");
        String number = phone != null ? phone.getAsString() : null;
        if (number == null || number.isEmpty()) {
            return;
        }
        TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
        // The number becomes the scheme-specific part of a tel URI, so 5551234 gives tel:5551234;
        // the empty Bundle adds no call extras.
        telecomManager.placeCall(Uri.fromParts("tel", number, null), new Bundle());
    }
}
