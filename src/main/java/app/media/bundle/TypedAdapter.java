/*
 * One int kind fixed at construction selects the branch taken by the validators and fromBundle_2,
 * while the other callbacks behave the same for every kind. It supplies an Extractor constructor
 * found by reflection, decodes timeline windows or local media configurations from a Bundle,
 * builds ItemHolder views, parses JSON through JsonReports and forwards listener events to
 * Player.Listener.onChange; signals are ignored.
 */
package app.media.bundle;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.extractor.Extractor;

import com.applovin.exoplayer2.Player;

import extractor.ExtractorRegistry;

import holder.HolderFactory;
import holder.ItemAdapter;
import holder.ItemHolder;

import java.lang.reflect.Constructor;
import java.util.List;

import json.JsonReports;

import signal.Signal;

import ui.ItemCallback;
import ui.ItemParams;

import validation.ListValidator;
import validation.SignalSource;
import validation.ValueValidator;

/** Shared callbacks whose behaviour is selected by {@link #kind}. */
public final class TypedAdapter implements ExtractorRegistry.Loader.ConstructorSource,
        com.applovin.exoplayer2.l.ListenerSet.Event, JsonReports.Parser, HolderFactory, SignalSource.Listener,
        ValueValidator, ListValidator {

    public final int kind;

    public TypedAdapter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final List list) {
        // Both branches require at least one element, so the kind makes no difference.
        switch (kind) {
            case 12:
                return ((list.size() >= 1));
            default:
                return (list.size() >= 1);
        }
    }

    public final Object fromBundle_2(final Bundle args) {
        // Kind 0 matches its own case even though that case comes after default. Every other kind
        // decodes a Timeline.Window.
        switch (kind) {
            default:
                return Timeline.Window.fromBundle(args);

            case 0:
                return MediaItem.LocalConfiguration.fromBundle(args);
        }
    }

    // Can throw NoSuchMethodException.
    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is loaded by name at run time, so ClassNotFoundException is thrown when it is
        // absent and ClassCastException when it is not an Extractor; the result is its public
        // no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public final void onSignal(final Signal signal) {
    }

    @Override
    public final boolean isValid(final Object value) {
        // Kinds 23 and 15 take a Double in the closed range 0.0 to 1.0; kinds 27, 25, 18 and 17
        // take a non-empty String; every other kind, the default included, takes a Long that must
        // be 0 or more, so -1 fails.
        switch (kind) {
            case 27:
                return (((String) value).length() >= 1);
            case 25:
                return (((String) value).length() >= 1);
            case 23:
                return ((((Double) value).doubleValue() >= 0.0)) && ((((Double) value).doubleValue() <= 1.0));
            case 21:
                return (((Long) value).longValue() >= 0L);
            case 18:
                return (((String) value).length() >= 1);
            case 17:
                return (((String) value).length() >= 1);
            case 16:
                return (((Long) value).longValue() >= 0L);
            case 15:
                return ((((Double) value).doubleValue() >= 0.0)) && ((((Double) value).doubleValue() <= 1.0));
            case 11:
                return (((Long) value).longValue() >= 0L);
            case 10:
                return (((Long) value).longValue() >= 0L);
            case 7:
                return (((Long) value).longValue() >= 0L);
            default:
                return (((Long) value).longValue() >= 0L);
        }
    }

    @Override
    public final ItemAdapter.ViewHolder create(final ViewGroup layout, final ItemCallback callback,
                                               final ItemParams params) {
        // Builds an ItemHolder for every kind.
        return new ItemHolder(layout, callback, params);
    }

    @Override
    public final Object parse(final JsonReader reader) {
        // Delegates to JsonReports.parseValue, unlike BundleReader, whose parser reads a thread
        // object field by field.
        return JsonReports.parseValue(reader);
    }

    /**
     * The listener must be a Player.Listener, otherwise ClassCastException is thrown.
     */
    @Override
    public final void invoke(final Object listener) {
        ((Player.Listener) listener).onChange();
    }
}
