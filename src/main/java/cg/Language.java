/*
 * Defines the fixed catalogue of languages the app knows. Each constant carries a language code, a
 * country code, an English name, a display string in that language, an optional flag image path
 * and an active switch. At class initialisation the active constants are gathered into LANGUAGES
 * in declaration order. DEFAULT is then picked once from that list by comparing each constant's
 * code with the default locale's language. LocaleUtilsKt.toLocale builds a Locale from getLanguage
 * and getCountry, and LanguageStorageKt falls back to DEFAULT when no stored choice resolves.
 */
package cg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Constant order matters: LANGUAGES keeps declaration order, so reordering the active constants
 * changes the order in which languages are listed, with ENGLISH currently first.
 */
public enum Language {

    /**
     * The first fourteen constants use the six-argument constructor, and twelve of them pass
     * active = true, which makes them the whole of LANGUAGES. Among those twelve only INDONESIAN
     * has a country, so toLocale gives language-only locales such as "es" for SPANISH.
     */
    ENGLISH("en", "", "English", "English", "flags/english.webp", true),
    SPANISH("es", "", "Spanish", "espa\u00f1ol", "flags/spain.webp", true),
    PORTUGUESE("pt", "", "Portuguese", "portugu\u00eas", "flags/potugal.webp", true),
    HINDI("hi", "", "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", "flags/india.webp", true),
    FRENCH("fr", "", "French", "fran\u00e7ais", "flags/france.webp", true),
    RUSSIAN("ru", "", "Russian", "\u0440\u0443\u0441\u0441\u043a\u0438\u0439", "flags/russia.webp", true),
    INDONESIAN("in", "ID", "Indonesian", "Indonesia", "flags/indonesia.webp", true),
    FILIPINO("fil", "", "Filipino", "Filipino", "flags/philippine.webp", true),
    GERMAN("de", "", "German", "Deutsch", "flags/germany.webp", true),
    JAPANESE("ja", "", "Japanese", "\u65e5\u672c\u8a9e", "flags/japan.webp", true),
    TURKISH("tr", "", "Turkish", "T\u00fcrk\u00e7e", "flags/turkey.webp", true),
    KOREAN("ko", "", "Korean", "\ud55c\uad6d\uc5b4", "flags/korean.webp", true),

    /**
     * These two have flag paths but active = false, so they are left out of LANGUAGES and can
     * never become DEFAULT; having a flag alone does not put a language on offer.
     */
    VIETNAMESE("vi", "VN", "Vietnamese", "Ti\u1ebfng Vi\u1ec7t", "flags/english.webp", false),
    CHINESE("zh", "", "Chinese", "\u4e2d\u6587", "flags/english.webp", false),

    // All the other languages
    AFRIKAANS("af", "", "Afrikaans", "Afrikaans"),
    ALBANIAN("sq", "", "Albanian", "shqip"),
    AMHARIC("am", "", "Amharic", "\u12a0\u121b\u122d\u129b"),
    ARABIC("ar", "", "Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"),
    ARAGONESE("an", "", "Aragonese", "aragon\u00e9s"),
    ARMENIAN("hy", "", "Armenian", "\u0570\u0561\u0575\u0565\u0580\u0565\u0576"),
    ASTURIAN("ast", "", "Asturian", "asturianu"),
    AZERBAIJANI("az", "", "Azerbaijani", "az\u0259rbaycan dili"),
    BASQUE("eu", "", "Basque", "euskara"),
    BELARUSIAN("be", "", "Belarusian", "\u0431\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f"),
    BENGALI("bn", "", "Bengali", "\u09ac\u09be\u0982\u09b2\u09be"),
    BOSNIAN("bs", "", "Bosnian", "bosanski"),
    BRETON("br", "", "Breton", "brezhoneg"),
    BULGARIAN("bg", "", "Bulgarian", "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438"),
    CATALAN("ca", "", "Catalan", "catal\u00e0"),
    CENTRAL_KURDISH("ckb", "", "Central Kurdish", "\u06a9\u0648\u0631\u062f\u06cc (\u062f\u06d5\u0633\u062a\u0646\u0648\u0633\u06cc \u0639\u06d5\u0631\u06d5\u0628\u06cc)"),
    CHINESE_HONG_KONG("zh", "zh", "Chinese (Hong Kong)", "\u4e2d\u6587\uff08\u9999\u6e2f\uff09"),
    CHINESE_SIMPLIFIED("zh", "zh", "Chinese (Simplified)", "\u4e2d\u6587\uff08\u7b80\u4f53\uff09"),
    CHINESE_TRADITIONAL("zh", "zh", "Chinese (Traditional)", "\u4e2d\u6587\uff08\u7e41\u9ad4\uff09"),
    CORSICAN("co", "", "Corsican", "Corsican"),
    CROATIAN("hr", "", "Croatian", "hrvatski"),
    CZECH("cs", "", "Czech", "\u010de\u0161tina"),
    DANISH("da", "", "Danish", "dansk"),
    DUTCH("nl", "", "Dutch", "Nederlands"),
    /**
     * Regional variants such as these share their language code with a base constant, but they are
     * inactive. Because the DEFAULT search only scans LANGUAGES, the active base constant is the
     * only one a device language can match.
     */
    ENGLISH_AUSTRALIA("en", "en", "English (Australia)", "English (Australia)"),
    ENGLISH_CANADA("en", "en", "English (Canada)", "English (Canada)"),
    ENGLISH_INDIA("en", "en", "English (India)", "English (India)"),
    ENGLISH_NEW_ZEALAND("en", "en", "English (New Zealand)", "English (New Zealand)"),
    ENGLISH_SOUTH_AFRICA("en", "en", "English (South Africa)", "English (South Africa)"),
    ENGLISH_UNITED_KINGDOM("en", "en", "English (United Kingdom)", "English (United Kingdom)"),
    ENGLISH_UNITED_STATES("en", "en", "English (United States)", "English (United States)"),
    ESPERANTO("eo", "", "Esperanto", "esperanto"),
    ESTONIAN("et", "", "Estonian", "eesti"),
    FAROESE("fo", "", "Faroese", "f\u00f8royskt"),
    FINNISH("fi", "", "Finnish", "suomi"),
    FRENCH_CANADA("fr", "fr", "French (Canada)", "fran\u00e7ais (Canada)"),
    FRENCH_FRANCE("fr", "fr", "French (France)", "fran\u00e7ais (France)"),
    FRENCH_SWITZERLAND("fr", "fr", "French (Switzerland)", "fran\u00e7ais (Suisse)"),
    GALICIAN("gl", "", "Galician", "galego"),
    GEORGIAN("ka", "", "Georgian", "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8"),
    GERMAN_AUSTRIA("de", "de", "German (Austria)", "Deutsch (\u00d6sterreich)"),
    GERMAN_GERMANY("de", "de", "German (Germany)", "Deutsch (Deutschland)"),
    GERMAN_LIECHTENSTEIN("de", "de", "German (Liechtenstein)", "Deutsch (Liechtenstein)"),
    GERMAN_SWITZERLAND("de", "de", "German (Switzerland)", "Deutsch (Schweiz)"),
    GREEK("el", "", "Greek", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac"),
    GUARANI("gn", "", "Guarani", "Guarani"),
    GUJARATI("gu", "", "Gujarati", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"),
    HAUSA("ha", "", "Hausa", "Hausa"),
    HAWAIIAN("haw", "", "Hawaiian", "\u02bb\u014clelo Hawai\u02bbi"),
    HEBREW("he", "", "Hebrew", "\u05e2\u05d1\u05e8\u05d9\u05ea"),
    HUNGARIAN("hu", "", "Hungarian", "magyar"),
    ICELANDIC("is", "", "Icelandic", "\u00edslenska"),
    INTERLINGUA("ia", "", "Interlingua", "Interlingua"),
    IRISH("ga", "", "Irish", "Gaeilge"),
    ITALIAN("it", "", "Italian", "italiano"),
    ITALIAN_ITALY("it", "it", "Italian (Italy)", "italiano (Italia)"),
    ITALIAN_SWITZERLAND("it", "it", "Italian (Switzerland)", "italiano (Svizzera)"),
    KANNADA("kn", "", "Kannada", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1"),
    KAZAKH("kk", "", "Kazakh", "\u049b\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456"),
    KHMER("km", "", "Khmer", "\u1781\u17d2\u1798\u17c2\u179a"),
    KURDISH("ku", "", "Kurdish", "Kurd\u00ee"),
    KYRGYZ("ky", "", "Kyrgyz", "\u043a\u044b\u0440\u0433\u044b\u0437\u0447\u0430"),
    LAO("lo", "", "Lao", "\u0ea5\u0eb2\u0ea7"),
    LATIN("la", "", "Latin", "Latin"),
    LATVIAN("lv", "", "Latvian", "latvie\u0161u"),
    LINGALA("ln", "", "Lingala", "ling\u00e1la"),
    LITHUANIAN("lt", "", "Lithuanian", "lietuvi\u0173"),
    MACEDONIAN("mk", "", "Macedonian", "\u043c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438"),
    MALAY("ms", "", "Malay", "Bahasa Melayu"),
    MALAYALAM("ml", "", "Malayalam", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"),
    MALTESE("mt", "", "Maltese", "Malti"),
    MARATHI("mr", "", "Marathi", "\u092e\u0930\u093e\u0920\u0940"),
    MONGOLIAN("mn", "", "Mongolian", "\u043c\u043e\u043d\u0433\u043e\u043b"),
    NEPALI("ne", "", "Nepali", "\u0928\u0947\u092a\u093e\u0932\u0940"),
    NORWEGIAN("no", "", "Norwegian", "norsk"),
    NORWEGIAN_BOKMAL("nb", "", "Norwegian Bokm\u00e5l", "norsk bokm\u00e5l"),
    NORWEGIAN_NYNORSK("nn", "", "Norwegian Nynorsk", "nynorsk"),
    OCCITAN("oc", "", "Occitan", "Occitan"),
    ORIYA("or", "", "Oriya", "\u0b13\u0b21\u0b3c\u0b3f\u0b06"),
    OROMO("om", "", "Oromo", "Oromoo"),
    PASHTO("ps", "", "Pashto", "\u067e\u069a\u062a\u0648"),
    PERSIAN("fa", "", "Persian", "\u0641\u0627\u0631\u0633\u06cc"),
    POLISH("pl", "", "Polish", "polski"),
    PORTUGUESE_BRAZIL("pt", "pt", "Portuguese (Brazil)", "portugu\u00eas (Brasil)"),
    PORTUGUESE_PORTUGAL("pt", "pt", "Portuguese (Portugal)", "portugu\u00eas (Portugal)"),
    PUNJABI("pa", "", "Punjabi", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40"),
    QUECHUA("qu", "", "Quechua", "Quechua"),
    ROMANIAN("ro", "", "Romanian", "rom\u00e2n\u0103"),
    ROMANIAN_MOLDOVA("mo", "", "Romanian (Moldova)", "rom\u00e2n\u0103 (Moldova)"),
    ROMANSH("rm", "", "Romansh", "rumantsch"),
    SCOTTISH_GAELIC("gd", "", "Scottish Gaelic", "Scottish Gaelic"),
    SERBIAN("sr", "", "Serbian", "\u0441\u0440\u043f\u0441\u043a\u0438"),
    SERBO("sh", "", "Serbo", "Croatian - Srpskohrvatski"),
    SHONA("sn", "", "Shona", "chiShona"),
    SINDHI("sd", "", "Sindhi", "Sindhi"),
    SINHALA("si", "", "Sinhala", "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd"),
    SLOVAK("sk", "", "Slovak", "sloven\u010dina"),
    SLOVENIAN("sl", "", "Slovenian", "sloven\u0161\u010dina"),
    SOMALI("so", "", "Somali", "Soomaali"),
    SOUTHERN_SOTHO("st", "", "Southern Sotho", "Southern Sotho"),
    SPANISH_ARGENTINA("es", "es", "Spanish (Argentina)", "espa\u00f1ol (Argentina)"),
    SPANISH_LATIN_AMERICA("es", "es", "Spanish (Latin America)", "espa\u00f1ol (Latinoam\u00e9rica)"),
    SPANISH_MEXICO("es", "es", "Spanish (Mexico)", "espa\u00f1ol (M\u00e9xico)"),
    SPANISH_SPAIN("es", "es", "Spanish (Spain)", "espa\u00f1ol (Espa\u00f1a)"),
    SPANISH_UNITED_STATES("es", "es", "Spanish (United States)", "espa\u00f1ol (Estados Unidos)"),
    SUNDANESE("su", "", "Sundanese", "Sundanese"),
    SWAHILI("sw", "", "Swahili", "Kiswahili"),
    SWEDISH("sv", "", "Swedish", "svenska"),
    TAJIK("tg", "", "Tajik", "\u0442\u043e\u04b7\u0438\u043a\u04e3"),
    TAMIL("ta", "", "Tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"),
    TATAR("tt", "", "Tatar", "Tatar"),
    TELUGU("te", "", "Telugu", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"),
    THAI("th", "", "Thai", "\u0e44\u0e17\u0e22"),
    TIGRINYA("ti", "", "Tigrinya", "\u1275\u130d\u122d\u129b"),
    TONGAN("to", "", "Tongan", "lea fakatonga"),
    TURKMEN("tk", "", "Turkmen", "Turkmen"),
    TWI("tw", "", "Twi", "Twi"),
    UKRAINIAN("uk", "", "Ukrainian", "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430"),
    URDU("ur", "", "Urdu", "\u0627\u0631\u062f\u0648"),
    UYGHUR("ug", "", "Uyghur", "Uyghur"),
    UZBEK("uz", "", "Uzbek", "o\u2018zbek"),
    WALLOON("wa", "", "Walloon", "wa"),
    WELSH("cy", "", "Welsh", "Cymraeg"),
    WESTERN_FRISIAN("fy", "", "Western Frisian", "Western Frisian"),
    XHOSA("xh", "", "Xhosa", "Xhosa"),
    YIDDISH("yi", "", "Yiddish", "Yiddish"),
    YORUBA("yo", "", "Yoruba", "\u00c8d\u00e8 Yor\u00f9b\u00e1"),
    ZULU("zu", "", "Zulu", "isiZulu");

    /**
     * An instance of the empty nested Companion class; it holds no state.
     */
    public static final Companion Companion = new Companion();
    /**
     * Filled once in the static block with the twelve active constants in declaration order; the
     * static block builds it as an ArrayList.
     */
    public static final List<Language> LANGUAGES;
    /**
     * Set once at class initialisation and never recomputed, so a later change to the default
     * locale (for example by wrapContext in LocaleUtilsKt) does not move it. It is never null,
     * because the search falls back to ENGLISH.
     */
    static final Language DEFAULT;
    /**
     * Passed as the first argument of Locale in toLocale, and compared with
     * Locale.getDefault().getLanguage() when DEFAULT is chosen.
     */
    private final String language;
    /**
     * Used as the Locale region in toLocale; for most constants it is empty, which gives a locale
     * with no region.
     */
    private final String country;
    private final String languageName;
    private final String content;
    /**
     * Asset path of the flag image; null for every constant built through the four-argument
     * constructor.
     */
    private final String flag;
    /**
     * Only constants with this set end up in LANGUAGES.
     */
    private final boolean active;

    static {
        // Only active languages are offered
        Language[] values = values();
        ArrayList<Language> list = new ArrayList<>();
        for (Language value : values) {
            if (value.active) {
                list.add(value);
            }
        }
        // LANGUAGES must be assigned before the DEFAULT search below, because that search iterates
        // it.
        LANGUAGES = list;
        // Default is the active language matching the device language, else English
        Iterator<Language> iterator = LANGUAGES.iterator();
        Language match;
        // The loop ends either with match set to the first active constant whose code equals the
        // device language, or with match null once the iterator runs dry. Locale.getDefault() is
        // read again on every pass. Example: a default of es_MX gives "es", which matches SPANISH
        // on the second pass. A default of "it" matches nothing, since ITALIAN is inactive, and
        // leaves null.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Objects.equals(match.language, Locale.getDefault().getLanguage()));
        // match is null only when no active code matched, and in that case ENGLISH is used.
        DEFAULT = match == null ? ENGLISH : match;
    }

    /**
     * Stores the six values as given, with no checks, so a null flag or an empty country is kept
     * unchanged.
     */
    Language(String language, String country, String languageName, String content, String flag, boolean active) {
        this.language = language;
        this.country = country;
        this.languageName = languageName;
        this.content = content;
        this.flag = flag;
        this.active = active;
    }

    // Inactive language without a flag
    Language(String language, String country, String languageName, String content) {
        this(language, country, languageName, content, null, false);
    }

    /**
     * True only for the twelve constants collected into LANGUAGES.
     */
    public final boolean getActive() {
        return active;
    }

    public final String getContent() {
        return content;
    }

    /**
     * Empty for constants without a region; toLocale passes it through unchanged.
     */
    public final String getCountry() {
        return country;
    }

    /**
     * May return null, so callers that load an image must handle constants built by the
     * four-argument constructor.
     */
    public final String getFlag() {
        return flag;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getLanguageName() {
        return languageName;
    }

    public static final class Companion {}
}
