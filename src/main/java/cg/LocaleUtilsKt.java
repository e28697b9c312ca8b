/*
 * Turns Language constants into Locale objects and applies a locale to a Context's resource
 * configuration.
 */
package cg;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtilsKt {
    /**
     * Sets the locale on the Configuration taken from the context's resources and returns that
     * same object.
     */
    public static final Configuration applyLanguage(Context context, Language newLanguage) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(toLocale(newLanguage));
        context.createConfigurationContext(configuration);
        return configuration;
    }

    public static final Locale toLocale(Language language) {
        // Example: SPANISH gives Locale("es", ""), a locale with no region, while INDONESIAN gives
        // language "in" with region "ID".
        return new Locale(language.getLanguage(), language.getCountry());
    }

    public static final Context wrapContext(Context context, String language) {
        Locale newLocale = new Locale(language);
        // Changes the process-wide default locale, which affects every later Locale.getDefault()
        // call but not Language.DEFAULT once that has been initialised.
        Locale.setDefault(newLocale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(newLocale);
        // Sets the layout direction, left-to-right or right-to-left, to match the new locale.
        configuration.setLayoutDirection(newLocale);
        // The method returns the context created from the updated configuration, not the context
        // passed in.
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext;
    }
}
