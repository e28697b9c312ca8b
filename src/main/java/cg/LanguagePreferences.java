package cg;

import android.content.Context;
import android.content.SharedPreferences;

import e4.PreferenceDelegate;

import fl.m_2;
import fl.y_2;

public final class LanguagePreferences {
    /**
     * PROPERTIES[0] is passed to languageData's getValue and setValue in LanguageStorageKt, so the
     * languageData entry must stay at index 0.
     */
    public static final ll.f_2<Object>[] PROPERTIES;
    public static final Companion Companion;
    public final PreferenceDelegate languageData;

    static {
        ll.f_2[] properties = new ll.f_2[1];
        m_2 languageDataProperty = new m_2(LanguagePreferences.class, "languageData", "getLanguageData()Ljava/lang/String;");
        properties[0] = languageDataProperty;
        PROPERTIES = properties;
        Companion = new Companion();
    }

    public LanguagePreferences(SharedPreferences preferences) {
        // The choice is stored under the key "LANGUAGE_IN_APP". Changing this key, or the file
        // name in create, loses earlier saved choices.
        languageData = new PreferenceDelegate(preferences, "LANGUAGE_IN_APP", y_2.a(String.class), "");
    }

    public static final class Companion {
        // Use a base shared preferences name for all languages
        public static LanguagePreferences create(Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("LANGUAGES_SHARED_PREFERENCE", Context.MODE_PRIVATE);
            return new LanguagePreferences(sharedPreferences);
        }
    }
}
