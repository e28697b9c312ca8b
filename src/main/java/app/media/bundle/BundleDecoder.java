/*
 * Callbacks of several unrelated interfaces share one class, and the int kind given at
 * construction picks the branch taken by the two validators and by fromBundle_2; the other methods
 * ignore it. The validators accept non-empty lists and check single values as a non-negative Long,
 * a Long from 0 to 99 or a non-empty String. The remaining methods pass a Bundle straight to
 * static fromBundle factories, release an entry's source, answer a config fetch with a task
 * completed with null, parse JSON through JsonReports, or build a DetailHolder.
 */
package app.media.bundle;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import event.Event;
import event.EventSource;

import holder.DetailHolder;
import holder.HolderFactory;
import holder.ItemAdapter;

import java.util.List;

import json.JsonReports;

import playback.SourceList;

import ui.ItemCallback;
import ui.ItemParams;

import validation.ListValidator;
import validation.ValueValidator;

/** Shared callbacks whose behaviour is selected by {@link #kind}. */
public final class BundleDecoder implements Consumer,
        com.applovin.exoplayer2.Bundleable.Creator, EventSource.Listener, JsonReports.Parser, SuccessContinuation,
        HolderFactory, ValueValidator, ListValidator {

    public final int kind;

    public BundleDecoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final List list) {
        // All six branches return the same test, so any kind accepts a list with at least one
        // element and rejects an empty one; a null list throws NullPointerException.
        switch (kind) {
            case 21:
                return ((list.size() >= 1));
            case 20:
                return (list.size() >= 1);
            case 16:
                return (list.size() >= 1);
            case 17:
                return (list.size() >= 1);
            case 14:
                return (list.size() >= 1);
            default:
                return (list.size() >= 1);
        }
    }

    /**
     * Kind 0 decodes a StreamKey; every other kind, negative ones included, decodes a TrackGroup.
     */
    public final Object fromBundle_2(final Bundle args) {
        switch (kind) {
            case 0:
                return StreamKey.fromBundle(args);

            default:
                // A missing list yields a group with no formats. A missing id becomes "".
                return TrackGroup.fromBundle(args);
        }
    }

    @Override
    public final void accept(final Object it) {
        ((SourceList.Entry) it).source.release();
    }

    @Override
    public final com.applovin.exoplayer2.Bundleable fromBundle(final Bundle args) {
        return com.applovin.exoplayer2.j.DefaultTrackSelector.Parameters.fromBundle(args);
    }

    @Override
    public final boolean isValid(final Object value) {
        // Kinds 24, 18, 13 and 12 take a Long of 0 or more; kind 23 takes 0 through 99, so 99
        // passes and 100 fails; every other kind takes a String of at least one character. A value
        // of the wrong type throws ClassCastException.
        switch (kind) {
            case 28:
                return (((String) value).length() >= 1);
            case 27:
                return (((String) value).length() >= 1);
            case 26:
                return (((String) value).length() >= 1);
            case 24:
                return (((Long) value).longValue() >= 0L);
            case 23:
                return ((((Long) value).longValue() >= 0L) && (((Long) value).longValue() < 100L));
            case 18:
                return (((Long) value).longValue() >= 0L);
            case 13:
                return (((Long) value).longValue() >= 0L);
            case 12:
                return (((Long) value).longValue() >= 0L);
            case 10:
                return (((String) value).length() >= 1);
            default:
                return (((String) value).length() >= 1);
        }
    }

    @Override
    public final void onEvent(final Event event) {
    }

    @Override
    public final Task then(final Object task) {
        // The cast throws ClassCastException if the argument is not a FetchResponse; otherwise the
        // returned task is already complete with a null result.
        final ConfigFetchHandler.FetchResponse result =
                (ConfigFetchHandler.FetchResponse) task;
        return Tasks.forResult(null);
    }

    @Override
    public final Object parse(final JsonReader reader) {
        return JsonReports.parseValue(reader);
    }

    @Override
    public final ItemAdapter.ViewHolder create(final ViewGroup layout, final ItemCallback callback,
                                               final ItemParams params) {
        return new DetailHolder(layout, callback, params);
    }
}
