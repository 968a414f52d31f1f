package app.strings

/**
 * The English text in the app's chosen language, through the LocalizedStrings table.
 */
fun localize(text: String): String = LocalizedStrings.format(text)

fun localized(text: String): String = LocalizedStrings.format(text)

object Translations {
    fun translate(text: String): String = LocalizedStrings.format(text)
}
