package app.media.bundle;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import androidx.media3.common.j_2;
import androidx.media3.common.s_2;

import collect.ArrayBackedList;

import com.applovin.exoplayer2.an;

import extractor.Extractor;
import extractor.ExtractorRegistry;

import holder.HolderFactory;
import holder.ItemAdapter;
import holder.ItemHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import json.JsonReports;

import signal.Signal;

import ui.ItemCallback;
import ui.ItemParams;

import util.BundleLists;

import validation.ListValidator;
import validation.SignalSource;
import validation.ValueValidator;

/** Shared callbacks whose behaviour is selected by {@link #kind}. */
public final class TypedAdapter implements androidx.media3.common.d_2.a_2, ExtractorRegistry.Loader.ConstructorSource,
        com.applovin.exoplayer2.l.p_2.a_2, JsonReports.Parser, HolderFactory, SignalSource.Listener,
        ValueValidator, ListValidator {

    /**
     * Each switch below picks its branch by this value. Kinds with no case of their own take the
     * default branch.
     */
    public final int kind;

    public TypedAdapter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final List it) {
        // Every kind, 12 included, accepts a list only if it has at least one element, so an empty
        // list returns false.
        switch (kind) {
            case 12:
                return ((it.size() >= 1));
            default:
                return (it.size() >= 1);
        }
    }

    @Override
    public final androidx.media3.common.d_2 fromBundle_2(final Bundle args) {
        // Kind 0 matches its own case even though that case comes after default. Every other kind
        // decodes an s_2.d_2.
        switch (kind) {
            default:
                // When the nested bundle is absent, j_2.i is used and nothing is decoded.
                final Bundle bundle = args.getBundle(s_2.d_2.w);
                final j_2 items;
                if (bundle != null) {
                    items = (j_2) j_2.p.fromBundle_2(bundle);
                } else {
                    items = j_2.i;
                }
                // Missing long keys here default to -9223372036854775807, which is Long.MIN_VALUE
                // + 1. The request and path keys default to 0 instead.
                final long snapshot = args.getLong(s_2.d_2.x, -9223372036854775807L);
                final long properties = args.getLong(s_2.d_2.y, -9223372036854775807L);
                final long callbacks = args.getLong(s_2.d_2.z, -9223372036854775807L);
                final boolean extractor = args.getBoolean(s_2.d_2.A, false);
                final boolean candidates = args.getBoolean(s_2.d_2.B, false);
                final Bundle bundle2 = args.getBundle(s_2.d_2.C);
                // The manifest stays null when its key is absent.
                final j_2.f_2 manifest = bundle2 != null ? (j_2.f_2) j_2.f_2.n.fromBundle_2(bundle2) : null;
                final boolean media = args.getBoolean(s_2.d_2.D, false);
                final long request = args.getLong(s_2.d_2.E, (long) 0);
                final long buffer = args.getLong(s_2.d_2.F, -9223372036854775807L);
                final int id = args.getInt(s_2.d_2.G, 0);
                final int last = args.getInt(s_2.d_2.H, 0);
                final long path = args.getLong(s_2.d_2.I, (long) 0);

                final s_2.d_2 startPositionUs = new s_2.d_2();
                // The arguments are positional and must follow the order of b's parameters. The
                // third argument is always null.
                startPositionUs.b(s_2.d_2.u,
                        items, null, snapshot, properties,
                        callbacks, extractor, candidates,
                        manifest, request, buffer, id, last, path);
                // This flag is not among b's arguments, so it is assigned after the call.
                startPositionUs.n = media;

                return startPositionUs;

            case 0:
                final Bundle bundle3 = args.getBundle(j_2.g_2.m);
                final j_2.e_2 liveConfiguration = bundle3 == null ? null
                        : (j_2.e_2) j_2.e_2.s.fromBundle_2(bundle3);
                final Bundle bundle4 = args.getBundle(j_2.g_2.n);
                final j_2.a_2 liveMetadata = bundle4 != null ? (j_2.a_2) j_2.a_2.e.fromBundle_2(bundle4) : null;
                final ArrayList adaptiveBufferSize = args.getParcelableArrayList(j_2.g_2.o);
                final ArrayBackedList subtitleConfigurations;
                // A missing list becomes ArrayBackedList.EMPTY rather than null. Its elements are
                // decoded by the StreamKey branch of BundleDecoder.
                if (adaptiveBufferSize == null) {
                    subtitleConfigurations = ArrayBackedList.EMPTY;
                } else {
                    subtitleConfigurations = BundleLists.fromBundleList(new BundleDecoder(0), adaptiveBufferSize);
                }
                final ArrayList widthHeightRatio = args.getParcelableArrayList(j_2.g_2.q);
                final ArrayBackedList extensions;
                if (widthHeightRatio == null) {
                    extensions = ArrayBackedList.EMPTY;
                } else {
                    extensions = BundleLists.fromBundleList(j_2.j_3.q, widthHeightRatio);
                }

                // A missing Uri throws NullPointerException here. The two strings may be null.
                return new j_2.g_2(
                        (Uri) Objects.requireNonNull(args.getParcelable(j_2.g_2.k)),
                        args.getString(j_2.g_2.l), liveConfiguration, liveMetadata, subtitleConfigurations,
                        args.getString(j_2.g_2.p), extensions, null);
        }
    }

    // Can throw NoSuchMethodException.
    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is looked up by name on every call. A missing class throws
        // ClassNotFoundException, and a class without a public no-argument constructor throws
        // NoSuchMethodException. asSubclass throws ClassCastException if the class is not an
        // Extractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public final void onSignal(final Signal signal) {
    }

    @Override
    public final boolean validate(final Object being) {
        // Kinds 27, 25, 18 and 17 expect a non-empty String. Kinds 23 and 15 expect a Double from
        // 0.0 to 1.0 inclusive. All other kinds expect a Long of at least 0. A value of another
        // type throws ClassCastException.
        switch (kind) {
            case 27:
                return (((String) being).length() >= 1);
            case 25:
                return (((String) being).length() >= 1);
            case 23:
                return ((((Double) being).doubleValue() >= 0.0)) && ((((Double) being).doubleValue() <= 1.0));
            case 21:
                return (((Long) being).longValue() >= 0L);
            case 18:
                return (((String) being).length() >= 1);
            case 17:
                return (((String) being).length() >= 1);
            case 16:
                return (((Long) being).longValue() >= 0L);
            case 15:
                return ((((Double) being).doubleValue() >= 0.0)) && ((((Double) being).doubleValue() <= 1.0));
            case 11:
                return (((Long) being).longValue() >= 0L);
            case 10:
                return (((Long) being).longValue() >= 0L);
            case 7:
                return (((Long) being).longValue() >= 0L);
            default:
                return (((Long) being).longValue() >= 0L);
        }
    }

    @Override
    public final ItemAdapter.ViewHolder create(final ViewGroup layout, final ItemCallback callback,
                                               final ItemParams params) {
        return new ItemHolder(layout, callback, params);
    }

    @Override
    public final Object parse(final JsonReader reader) {
        return JsonReports.parseValue(reader);
    }

    /**
     * The listener must be an an.b_2, otherwise ClassCastException is thrown.
     */
    @Override
    public final void invoke(final Object listener) {
        ((an.b_2) listener).b();
    }
}
