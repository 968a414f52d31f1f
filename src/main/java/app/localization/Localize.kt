package app.localization

import app.strings.LocalizedStrings

/**
 * The English text in the app's chosen language, through the LocalizedStrings table.
 */
fun localize(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)
