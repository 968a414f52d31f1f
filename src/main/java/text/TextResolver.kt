package text

import app.strings.LocalizedStrings

/**
 * The English text in the app's chosen language, through the LocalizedStrings table.
 */
object TextResolver {
    fun resolve(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)
}

fun String.toLiteral(): String = LocalizedStrings.format(this)
