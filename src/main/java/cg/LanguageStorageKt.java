package cg;

import com.google.android.gms.internal.ads.qg0;

import app.view.layout.EnumUtils;

public final class LanguageStorageKt {
    public static final Language getLanguage(LanguagePreferences preferences) {
        Class<Language> type = Language.class;
        ll.f_2<Object> property = LanguagePreferences.PROPERTIES[0];
        // Stored text that matches no Language constant, or was never set, gives null here and
        // falls back to DEFAULT.
        Language language = (Language) EnumUtils.valueOfOrNull(type, (String) preferences.languageData.getValue(property));
        if (language == null) {
            language = Language.DEFAULT;
        }
        return language;
    }

    public static final void setLanguage(LanguagePreferences preferences, Language language) {
        String name = qg0.t(language);
        // A null result is written as an empty string rather than null.
        String value = name == null ? "" : name;
        ll.f_2<Object> property = LanguagePreferences.PROPERTIES[0];
        preferences.languageData.setValue(property, value);
    }
}
