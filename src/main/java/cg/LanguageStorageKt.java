/*
 * Reads and writes the chosen Language through LanguagePreferences.languageData, passing
 * PROPERTIES[0] as the property reference for each access.
 */
package cg;

import com.google.gson.Gson;

import app.view.layout.EnumUtils;

import kotlin.reflect.KProperty;

public final class LanguageStorageKt {
    public static final Language getLanguage(LanguagePreferences preferences) {
        Class<Language> type = Language.class;
        KProperty<Object> property = LanguagePreferences.PROPERTIES[0];
        Language language = (Language) EnumUtils.valueOfOrNull(type, (String) preferences.languageData.getValue(property));
        // When the stored string resolves to no constant, Language.DEFAULT is returned, so this
        // method never returns null.
        if (language == null) {
            language = Language.DEFAULT;
        }
        return language;
    }

    public static final void setLanguage(LanguagePreferences preferences, Language language) {
        String name = new Gson().toJson(language);
        String value = name == null ? "" : name;
        KProperty<Object> property = LanguagePreferences.PROPERTIES[0];
        preferences.languageData.setValue(property, value);
    }
}
