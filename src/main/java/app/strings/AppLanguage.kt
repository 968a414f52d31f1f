package app.strings

/**
 * Supported language definition.
 * @param tag BCP 47 language tag (e.g., "en", "el", "zh-Hans", "zh-Hant").
 * @param name Display name in its native language.
 */
data class AppLanguage(val tag: String, val name: String, val flag: String)
