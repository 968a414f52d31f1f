package app.strings

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

/**
 * List of languages supported by the app.
 */
object AppLanguages {
    /**
     * Order matters: the first entry is the last-resort fallback, and base-tag matching picks the
     * earliest hit.
     */
    val supportedLanguages: List<AppLanguage> = listOf(
        AppLanguage(
            tag = "en",
            name = "English",
            flag = "\uD83C\uDDFA\uD83C\uDDF8"
        ),
        AppLanguage(
            tag = "de",
            name = "Deutsch",
            flag = "\uD83C\uDDE9\uD83C\uDDEA"
        ),
        AppLanguage(
            tag = "el",
            name = "\u0395\u03BB\u03BB\u03B7\u03BD\u03B9\u03BA\u03AC",
            flag = "\uD83C\uDDEC\uD83C\uDDF7"
        ),
        AppLanguage(
            tag = "es",
            name = "Espa\u00F1ol",
            flag = "\uD83C\uDDEA\uD83C\uDDF8"
        ),
        AppLanguage(
            tag = "fr",
            name = "Fran\u00E7ais",
            flag = "\uD83C\uDDEB\uD83C\uDDF7"
        ),
        AppLanguage(
            tag = "ja",
            name = "\u65E5\u672C\u8A9E",
            flag = "\uD83C\uDDEF\uD83C\uDDF5"
        ),
        AppLanguage(
            tag = "ko",
            name = "\uD55C\uAD6D\uC5B4",
            flag = "\uD83C\uDDF0\uD83C\uDDF7"
        ),
        AppLanguage(
            tag = "pl",
            name = "Polski",
            flag = "\uD83C\uDDF5\uD83C\uDDF1"
        ),
        AppLanguage(
            tag = "pt",
            name = "Portugu\u00EAs",
            flag = "\uD83C\uDDF5\uD83C\uDDF9"
        ),
        AppLanguage(
            tag = "ru",
            name = "\u0420\u0443\u0441\u0441\u043A\u0438\u0439",
            flag = "\uD83C\uDDF7\uD83C\uDDFA"
        ),
        AppLanguage(
            tag = "zh-Hans",
            name = "\u7B80\u4F53\u4E2D\u6587",
            flag = "\uD83C\uDDE8\uD83C\uDDF3"
        ),
        AppLanguage(
            tag = "zh-Hant",
            name = "\u7E41\u9AD4\u4E2D\u6587",
            flag = "\uD83C\uDDED\uD83C\uDDF0"
        )
    )

    /**
     * Property initialisers run in declaration order. supportedLanguages must stay above this
     * line, or resolveCurrentLanguage would read it before it is set.
     */
    val languageFlow: MutableStateFlow<AppLanguage> = MutableStateFlow(resolveCurrentLanguage())
    val languageState: StateFlow<AppLanguage> = languageFlow.asStateFlow()

    private fun resolveCurrentLanguage(): AppLanguage {
        val locales = AppCompatDelegate.getApplicationLocales()
        val languageTags = if (locales.isEmpty) {
            Locale.getDefault().toLanguageTag()
        } else {
            locales.toLanguageTags().substringBefore(',')
        }
        // Exact tag match ignoring case, so "ZH-HANS" selects zh-Hans.
        supportedLanguages.firstOrNull { it.tag.equals(languageTags, ignoreCase = true) }?.let { return it }

        // Fall back to a language with the same base tag, then to the first one
        val base = languageTags.substringBefore('-')
        // Chinese with a Hant script, or with a TW, HK or MO region and no script, is Traditional.
        val locale = Locale.forLanguageTag(languageTags)
        if (base.equals("zh", ignoreCase = true) && (locale.script == "Hant" || locale.script.isEmpty() && locale.country in listOf("TW", "HK", "MO"))) {
            return supportedLanguages.first { it.tag == "zh-Hant" }
        }
        // Compares only the part before the first '-'. For example, "pt-BR" gives Português, and
        // "zh-CN" gives zh-Hans because it comes first. A language with no entry, such as "it",
        // falls back to English.
        return supportedLanguages.firstOrNull { it.tag.substringBefore('-').equals(base, ignoreCase = true) }
            ?: supportedLanguages.first()
    }
}
