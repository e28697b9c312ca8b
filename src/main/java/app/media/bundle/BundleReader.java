/*
 * One int kind fixed at construction selects what the validators and fromBundle_2 do. The JSON
 * parser builds a ThreadEntry from an object holding name, importance and frames, and rejects the
 * object if any of the three is absent. The Bundle creators hand the Bundle to static fromBundle
 * factories of media types, and failure callbacks are ignored.
 */
package app.media.bundle;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.applovin.exoplayer2.aj_2;
import com.google.android.gms.tasks.OnFailureListener;

import crash.ReportList;
import crash.ThreadEntry;

import java.io.IOException;
import java.util.List;

import json.JsonReports;

import validation.ListValidator;
import validation.ValueValidator;

/** Shared callbacks whose behaviour is selected by {@link #kind}. */
public final class BundleReader implements com.applovin.exoplayer2.Bundleable.Creator,
        OnFailureListener, JsonReports.Parser, ValueValidator, ListValidator {

    public final int kind;

    public BundleReader(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final List list) {
        // Every branch tests the same condition: the list must hold at least one element.
        switch (kind) {
            case 21:
                return ((list.size() >= 1));
            case 17:
                return (list.size() >= 1);
            case 16:
                return (list.size() >= 1);
            case 14:
                return (list.size() >= 1);
            default:
                return (list.size() >= 1);
        }
    }

    /**
     * The switch matches by value, so kind 1 gives a TrackSelectionOverride and kind 0 a
     * MediaItem.RequestMetadata even though default is listed first; any other kind gives a
     * TrackGroupArray.
     */
    public final Object fromBundle_2(final Bundle args) {
        switch (this.kind) {
            default:
                return TrackGroupArray.fromBundle(args);

            case 1:
                return TrackSelectionOverride.fromBundle(args);

            case 0:
                return MediaItem.RequestMetadata.fromBundle(args);
        }
    }

    @Override
    public final void onFailure(final Exception exception) {
    }

    @Override
    public final Object parse(final JsonReader reader) throws IOException {
        ThreadEntry entry = null;
        String name = null;
        Integer importance = null;
        ReportList frames = null;
        // Reads one JSON object; keys may come in any order, and unknown keys are skipped together
        // with their values.
        reader.beginObject();
        while (reader.hasNext()) {
            final String token = reader.nextName();
            // Throws NullPointerException at once if the key is null, before the string switch is
            // reached.
            token.getClass();
            switch (token) {
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    final int importanceValue = reader.nextInt();
                    importance = Integer.valueOf(importanceValue);
                    break;
                case "frames":
                    // Each frame is decoded by a TypedHandler built with kind 9.
                    frames = JsonReports.parseList(reader, new TypedHandler(9));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Collects the names of absent fields in order, each with a leading space; with name and
        // frames absent, missing is " name frames" and the message reads "Missing required
        // properties: name frames".
        final String missingName = (name == null) ? " name" : "";
        final String missingImportance = (importance == null) ? missingName.concat(" importance") : missingName;
        String missing = missingImportance;
        if (frames == null) {
            missing = missingImportance.concat(" frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        // Unboxing importance cannot throw here, because the check above has already rejected a
        // null importance.
        entry = new ThreadEntry(name, importance.intValue(), frames);

        return entry;
    }

    @Override
    public final boolean isValid(final Object value) {
        // Kind 7 accepts anything without a cast; kind 23 takes a Long from 0 to 99; kind 20 takes
        // a Double from 0.0 to 1.0 with both ends included, so 1.0 passes and 1.01 fails; kinds
        // 27, 11 and the default take a non-empty String; the rest take a non-negative Long.
        switch (kind) {
            case 27:
                return (((String) value).length() >= 1);
            case 25:
                return (((Long) value).longValue() >= 0L);
            case 24:
                return (((Long) value).longValue() >= 0L);
            case 23:
                return ((((Long) value).longValue() >= 0L) && (((Long) value).longValue() < 100L));
            case 20:
                return ((((Double) value).doubleValue() >= 0.0)) && ((((Double) value).doubleValue() <= 1.0));
            case 18:
                return (((Long) value).longValue() >= 0L);
            case 15:
                return (((Long) value).longValue() >= 0L);
            case 13:
                return (((Long) value).longValue() >= 0L);
            case 12:
                return (((Long) value).longValue() >= 0L);
            case 11:
                return (((String) value).length() >= 1);
            case 9:
                return (((Long) value).longValue() >= 0L);
            case 7:
                return true;
            default:
                return (((String) value).length() >= 1);
        }
    }

    @Override
    public final com.applovin.exoplayer2.Bundleable fromBundle(final Bundle args) {
        // Only kind 3 uses aj_2. Every other kind goes to SelectionOverride.fromBundle.
        switch (kind) {
            case 3:
                return aj_2.c(args);
            default:
                return com.applovin.exoplayer2.j.DefaultTrackSelector.SelectionOverride.fromBundle(args);
        }
    }
}
