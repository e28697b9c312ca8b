/*
 * Value event over one Uri. Both equals and hashCode go through Objects on uri, so two null uris
 * are equal and a null uri hashes to 0, which keeps the hash consistent with equals.
 */
package app.flow.custom;

import android.net.Uri;

import java.util.Objects;

/**
 * The ringtone now set on the device; uri is null when none is set or it cannot be read.
 */
public final class RingtoneChangedResult {

    public final Uri uri;

    public RingtoneChangedResult(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RingtoneChangedResult && Objects.equals(uri, ((RingtoneChangedResult) obj).uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(uri);
    }

    @Override
    public final String toString() {
        return "RingtoneChangedResult(uri=" + uri + ")";
    }
}
