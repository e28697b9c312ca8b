/*
 * Wraps a SharedPreferences instance in one PreferenceDelegate under the key "LANGUAGE_IN_APP",
 * with a String type and an empty-string default argument. It also exposes a one-element array of
 * Kotlin property references that callers pass to the delegate's getValue and setValue.
 * Companion.create builds an instance over a private preferences file.
 */
package cg;

import android.content.Context;
import android.content.SharedPreferences;

import e4.PreferenceDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LanguagePreferences {
    public static final KProperty<Object>[] PROPERTIES;
    public static final Companion Companion;
    public final PreferenceDelegate languageData;

    static {
        // PROPERTIES[0] is the reference to languageData that LanguageStorageKt reads by index, so
        // the array order must stay as built here.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl languageDataProperty = new MutablePropertyReference1Impl(LanguagePreferences.class, "languageData", "getLanguageData()Ljava/lang/String;", 0);
        properties[0] = languageDataProperty;
        PROPERTIES = properties;
        Companion = new Companion();
    }

    public LanguagePreferences(SharedPreferences preferences) {
        languageData = new PreferenceDelegate(preferences, "LANGUAGE_IN_APP", Reflection.getOrCreateKotlinClass(String.class), "");
    }

    public static final class Companion {
        // Use a base shared preferences name for all languages
        public static LanguagePreferences create(Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("LANGUAGES_SHARED_PREFERENCE", Context.MODE_PRIVATE);
            return new LanguagePreferences(sharedPreferences);
        }
    }
}
