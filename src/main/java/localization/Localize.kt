package localization

import app.strings.LocalizedStrings

/**
 * The English text in the app's chosen language, through the LocalizedStrings table.
 */
fun localized(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

@JvmName("localizedText")
fun String.localized(vararg args: Any?): String = LocalizedStrings.format(this, *args)

fun localize(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

object Localizer {
    fun localize(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

    fun localized(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)
}
