/*
 * Maps a java.util.Locale and a PluralType to a PluralRule by looking up the locale's language
 * code in one of two tables, one for ordinal forms and one for cardinal forms. For Portuguese
 * cardinals, the lookup also reads the country. Each table returns one of the shared rule
 * properties, each usable as a (Double) -> PluralForm function. forLocale wraps the chosen
 * function together with the type, language and country. Languages missing from a table yield null
 * rather than a default. The rule objects are created once, when the object is first accessed, and
 * the same instance is handed to every PluralRule built for a matching language.
 */
package plural

import java.util.Locale

/**
 * A Kotlin object, so all rule properties below are initialized together on first access and then
 * shared by every caller.
 */
object PluralRules {
    /**
     * True only when value lies in the closed range [min, max] and has no fractional part: 2.5 % 1
     * = 0.5 is rejected, while 3.0 and -0.0 pass. NaN fails every comparison, and infinities give
     * a NaN remainder, so both return false. If min is greater than max, every value returns
     * false.
     */
    fun isIntegerInRange(value: Double, min: Double, max: Double): Boolean = value >= min && value <= max && value % 1 == 0.0

    /**
     * Returns null when the selected table has no entry for the language, so callers must handle
     * locales without data; no fallback to another language or to the other type is tried.
     */
    fun forLocale(locale: Locale, type: PluralType): PluralRule? {
        // Locale reports the language in lower case, and Locale.ROOT gives an empty string, which
        // both tables list explicitly. Older JDKs report Hebrew and Indonesian as iw and in, newer
        // ones as he and id, and each table that covers them lists both spellings.
        val language = locale.language
        // Locale gives an upper-case or empty country, never null; only the cardinal lookup reads
        // it.
        val country = locale.country

        // The when covers both enum constants without an else, so adding a PluralType constant
        // stops compilation here until it is mapped. A null from either lookup leaves through the
        // elvis return before any PluralRule is built.
        val rule = when (type) {
            PluralType.ORDINAL -> forOrdinal(language)
            // Example: Locale("pt", "PT") gives language "pt" and country "PT", so forLanguage
            // picks CATALAN_RULE; Locale("pt", "BR") or plain "pt" picks PORTUGUESE_RULE.
            PluralType.CARDINAL -> forLanguage(language, country)
        } ?: return null

        // A new PluralRule is created on each call, while the function passed in is one of the
        // shared properties below.
        return PluralRule(type, rule, language, country)
    }

    /**
     * Single-form bands for cardinal lookups: these fourteen are built with identical arguments as
     * separate instances, so only the property name chosen per language group differs.
     */
    private val FULAH_RULE = QuantityBand(PluralForm.ONE)
    private val ONE_RULE = QuantityBand(PluralForm.ONE)
    private val IRISH_RULE = QuantityBand(PluralForm.ONE)
    private val SLOVENIAN_RULE = QuantityBand(PluralForm.ONE)
    private val SPANISH_RULE = QuantityBand(PluralForm.ONE)
    private val DANISH_RULE = QuantityBand(PluralForm.ONE)
    /**
     * Selected by the cardinal table for "ar" and "ars".
     */
    private val ITALIAN_RULE = QuantityBand(PluralForm.ONE)
    private val TAGALOG_RULE = QuantityBand(PluralForm.ONE)
    private val LAG_RULE = QuantityBand(PluralForm.ONE)
    private val SCOTTISH_RULE = QuantityBand(PluralForm.ONE)
    private val MALTESE_RULE = QuantityBand(PluralForm.ONE)
    private val PORTUGUESE_RULE = QuantityBand(PluralForm.ONE)
    private val MOLDAVIAN_RULE = QuantityBand(PluralForm.ONE)
    private val INUKTITUT_RULE = QuantityBand(PluralForm.ONE)
    /**
     * The only single-form band built from OTHER; the cardinal table sends the empty language,
     * root, und and the largest group of languages here.
     */
    private val OTHER_RULE = QuantityBand(PluralForm.OTHER)

    /**
     * Pattern rules take range text instead of a form list, and only the cardinal table uses them.
     * Like every property here, they are constructed when PluralRules is first accessed. A
     * constructor exception would therefore surface as an ExceptionInInitializerError on the first
     * call to any member, isIntegerInRange included.
     */
    private val TZM_RULE = PatternRule("0..1 or 11..99")
    private val SHILHA_RULE = PatternRule("0, 1, 2..10, 11..99")
    private val AMHARIC_RULE = PatternRule("0, 1")
    private val POLISH_RULE = PatternRule("1, 2..4")

    /**
     * Multi-form bands for cardinal lookups, each passing its PluralForm values to QuantityBand in
     * an order whose meaning QuantityBand defines.
     */
    private val WELSH_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.OTHER)
    private val SLOVENE_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER)
    private val BLO_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER)
    private val LITHUANIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.FEW, PluralForm.OTHER)
    private val RUSSIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.FEW, PluralForm.OTHER)
    private val MACEDONIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.OTHER)
    private val ICELANDIC_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER)
    private val BRETON_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.MANY, PluralForm.OTHER)
    private val CZECH_RULE = QuantityBand(PluralForm.ONE, PluralForm.FEW, PluralForm.MANY, PluralForm.OTHER)
    private val LATVIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.ZERO, PluralForm.FEW)
    private val MANX_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER)
    private val LOWER_SORBIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER)
    /**
     * Shared by the largest two-form cardinal group, which includes de, en, nl and sv.
     */
    private val ONE_OTHER_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER)
    private val HEBREW_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.MANY, PluralForm.OTHER)
    private val BELARUSIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.FEW, PluralForm.MANY)
    private val FRENCH_RULE = QuantityBand(PluralForm.MANY, PluralForm.ONE, PluralForm.OTHER)
    private val CORNISH_RULE = QuantityBand(PluralForm.ZERO, PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.MANY, PluralForm.OTHER)
    private val ZERO_ONE_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.ZERO)
    private val KOLSCH_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.MANY)
    private val SERBO_CROATIAN_RULE = QuantityBand(PluralForm.FEW, PluralForm.ONE, PluralForm.OTHER)
    /**
     * Besides ca, it and vec, also chosen for Portuguese when the country equals "PT" exactly.
     */
    private val CATALAN_RULE = QuantityBand(PluralForm.MANY, PluralForm.ONE, PluralForm.OTHER, PluralForm.FEW, PluralForm.TWO)
    /**
     * From here on the bands serve the ordinal table: GAELIC for gd, ENGLISH for en, CHINESE for
     * blo and MACEDONIAN_ALT for mk. The cardinal table uses SCOTTISH_RULE for gd instead.
     */
    private val GAELIC_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER)
    private val ENGLISH_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.FEW, PluralForm.TWO)
    private val CHINESE_RULE = QuantityBand(PluralForm.OTHER)
    private val MACEDONIAN_ALT_RULE = QuantityBand(PluralForm.ONE, PluralForm.TWO, PluralForm.MANY, PluralForm.OTHER, PluralForm.FEW)

    /**
     * Ordinal-only bands; some share identical construction arguments, such as UKRAINIAN_RULE and
     * BELARUSIAN_ALT_RULE, yet remain separate instances.
     */
    private val NEPALI_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.MANY, PluralForm.FEW)
    private val ALBANIAN_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.FEW, PluralForm.MANY)
    private val ORIYA_RULE = QuantityBand(PluralForm.ONE, PluralForm.FEW, PluralForm.OTHER, PluralForm.MANY)
    private val SARDINIAN_RULE = QuantityBand(PluralForm.TWO, PluralForm.ONE, PluralForm.OTHER, PluralForm.MANY)
    /**
     * Used by the ordinal table for eleven languages, among them fr, ro and vi.
     */
    private val ROMANCE_RULE = QuantityBand(PluralForm.FEW, PluralForm.MANY, PluralForm.OTHER, PluralForm.ONE)
    private val LOMBARD_RULE = QuantityBand(PluralForm.OTHER, PluralForm.FEW, PluralForm.ONE, PluralForm.MANY)
    /**
     * Fallback for the longest ordinal list, which includes the empty language, root and und, so
     * Locale.ROOT resolves for both types.
     */
    private val ONE_ZERO_RULE = QuantityBand(PluralForm.ONE, PluralForm.MANY, PluralForm.TWO, PluralForm.ZERO, PluralForm.OTHER)
    private val WELSH_ALT_RULE = QuantityBand(PluralForm.ZERO, PluralForm.MANY, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER, PluralForm.ONE)
    private val CORNISH_ALT_RULE = QuantityBand(PluralForm.ONE, PluralForm.ZERO, PluralForm.TWO, PluralForm.FEW, PluralForm.OTHER, PluralForm.MANY)
    private val CATALAN_ALT_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.FEW, PluralForm.TWO, PluralForm.MANY, PluralForm.ZERO)
    private val KAZAKH_RULE = QuantityBand(PluralForm.ONE, PluralForm.OTHER, PluralForm.MANY, PluralForm.TWO, PluralForm.FEW)
    private val AZERI_RULE = QuantityBand(PluralForm.FEW, PluralForm.MANY, PluralForm.OTHER, PluralForm.ONE, PluralForm.TWO)
    private val MARATHI_RULE = QuantityBand(PluralForm.MANY, PluralForm.OTHER, PluralForm.ONE, PluralForm.FEW)
    private val SWEDISH_RULE = QuantityBand(PluralForm.MANY, PluralForm.OTHER, PluralForm.FEW, PluralForm.ONE)
    private val GEORGIAN_RULE = QuantityBand(PluralForm.OTHER, PluralForm.ONE, PluralForm.MANY, PluralForm.FEW, PluralForm.TWO)
    private val ONE_TWO_RULE = QuantityBand(PluralForm.OTHER, PluralForm.MANY, PluralForm.FEW, PluralForm.ONE, PluralForm.TWO)
    private val HINDI_RULE = QuantityBand(PluralForm.FEW, PluralForm.MANY, PluralForm.ONE, PluralForm.TWO, PluralForm.OTHER)
    private val UKRAINIAN_RULE = QuantityBand(PluralForm.FEW, PluralForm.MANY, PluralForm.ONE, PluralForm.OTHER)
    private val BELARUSIAN_ALT_RULE = QuantityBand(PluralForm.FEW, PluralForm.MANY, PluralForm.ONE, PluralForm.OTHER)
    private val HUNGARIAN_RULE = QuantityBand(PluralForm.MANY, PluralForm.ONE, PluralForm.OTHER)
    /**
     * Two forms, used only for tk; its order, OTHER then ONE, reverses that of ONE_OTHER_RULE.
     */
    private val TURKMEN_RULE = QuantityBand(PluralForm.OTHER, PluralForm.ONE)


    // Ordinal rules by language; null for languages without a known rule.
    private fun forOrdinal(language: String): ((Double) -> PluralForm)? = when (language) {
        "as", "bn" -> ONE_TWO_RULE
        "az" -> AZERI_RULE
        "be" -> BELARUSIAN_ALT_RULE
        "ca" -> CATALAN_ALT_RULE
        "cy" -> WELSH_ALT_RULE
        "en" -> ENGLISH_RULE
        "fr", "ga", "hy", "lo", "mo", "ms", "ro", "tl", "vi", "bal", "fil" -> ROMANCE_RULE
        "gd" -> GAELIC_RULE
        "gu", "hi" -> HINDI_RULE
        "hu" -> HUNGARIAN_RULE
        "it", "sc", "scn", "vec" -> SARDINIAN_RULE
        "ka" -> GEORGIAN_RULE
        "kk" -> KAZAKH_RULE
        "kw" -> CORNISH_ALT_RULE
        "mk" -> MACEDONIAN_ALT_RULE
        "mr" -> MARATHI_RULE
        "ne" -> NEPALI_RULE
        "or" -> ORIYA_RULE
        "sq" -> ALBANIAN_RULE
        "sv" -> SWEDISH_RULE
        "tk" -> TURKMEN_RULE
        "uk" -> UKRAINIAN_RULE
        "blo" -> CHINESE_RULE
        "lij" -> LOMBARD_RULE
        "", "af", "am", "an", "ar", "bg", "bs", "ce", "cs", "da", "de", "el",
        "es", "et", "eu", "fa", "fi", "fy", "gl", "he", "hr", "ia", "id", "in",
        "is", "iw", "ja", "km", "kn", "ko", "ky", "lt", "lv", "ml", "mn", "my",
        "nb", "nl", "no", "pa", "pl", "ps", "pt", "ru", "sd", "sh", "si", "sk",
        "sl", "sr", "sw", "ta", "te", "th", "tr", "ur", "uz", "zh", "zu", "ast",
        "dsb", "gsw", "hsb", "prg", "tpi", "und", "yue", "root" -> ONE_ZERO_RULE
        else -> null
    }

    // Cardinal rules by language; Portuguese depends on the country.
    private fun forLanguage(language: String, country: String?): ((Double) -> PluralForm)? = when (language) {
        "", "bm", "bo", "dz", "id", "ig", "ii", "in", "ja", "jv", "jw", "km",
        "ko", "lo", "ms", "my", "sg", "su", "th", "to", "vi", "wo", "yo", "zh",
        "hnj", "jbo", "kde", "kea", "lkt", "nqo", "osa", "sah", "ses", "tpi",
        "und", "yue", "root" -> OTHER_RULE
        "af", "an", "az", "bg", "ce", "dv", "ee", "el", "eo", "eu", "fo", "ha",
        "hu", "ka", "kk", "kl", "ks", "ku", "ky", "lb", "lg", "ml", "mn", "mr",
        "nb", "nd", "ne", "nn", "no", "nr", "ny", "om", "or", "os", "ps", "rm",
        "sd", "sn", "so", "sq", "ss", "st", "ta", "te", "tk", "tn", "tr", "ts",
        "ug", "uz", "ve", "vo", "xh", "asa", "bal", "bem", "bez", "brx", "cgg",
        "chr", "ckb", "fur", "gsw", "haw", "jgo", "jmc", "kaj", "kcg", "kkj",
        "ksb", "mas", "mgo", "nah", "nnh", "nyn", "pap", "rof", "rwk", "saq",
        "sdh", "seh", "ssy", "syr", "teo", "tig", "vun", "wae", "xog" -> ONE_RULE
        "ak", "ln", "mg", "pa", "ti", "wa", "bho", "guw", "nso" -> ZERO_ONE_RULE
        "am", "as", "bn", "fa", "gu", "hi", "kn", "zu", "doi", "pcm" -> AMHARIC_RULE
        "ar", "ars" -> ITALIAN_RULE
        "be" -> BELARUSIAN_RULE
        "br" -> BRETON_RULE
        "bs", "hr", "sh", "sr" -> SERBO_CROATIAN_RULE
        "ca", "it", "vec" -> CATALAN_RULE
        "cs", "sk" -> CZECH_RULE
        "cy" -> WELSH_RULE
        "da" -> DANISH_RULE
        "de", "en", "et", "fi", "fy", "gl", "ia", "io", "ji", "nl", "sc", "sv",
        "sw", "ur", "yi", "ast", "lij", "scn" -> ONE_OTHER_RULE
        "es" -> SPANISH_RULE
        "ff", "hy", "kab" -> FULAH_RULE
        "fr" -> FRENCH_RULE
        "ga" -> IRISH_RULE
        "gd" -> SCOTTISH_RULE
        "gv" -> MANX_RULE
        "he", "iw" -> HEBREW_RULE
        "is" -> ICELANDIC_RULE
        "iu", "naq", "sat", "se", "sma", "smi", "smj", "smn", "sms" -> INUKTITUT_RULE
        "kw" -> CORNISH_RULE
        "lt" -> LITHUANIAN_RULE
        "lv", "prg" -> LATVIAN_RULE
        "mk" -> MACEDONIAN_RULE
        "mo", "ro" -> MOLDAVIAN_RULE
        "mt" -> MALTESE_RULE
        "pl" -> POLISH_RULE
        "pt" -> if (country.equals("PT")) CATALAN_RULE else PORTUGUESE_RULE
        "ru", "uk" -> RUSSIAN_RULE
        "si" -> SLOVENIAN_RULE
        "sl" -> SLOVENE_RULE
        "tl", "ceb", "fil" -> TAGALOG_RULE
        "blo" -> BLO_RULE
        "dsb", "hsb" -> LOWER_SORBIAN_RULE
        "ksh" -> KOLSCH_RULE
        "lag" -> LAG_RULE
        "shi" -> SHILHA_RULE
        "tzm" -> TZM_RULE
        else -> null
    }
}
