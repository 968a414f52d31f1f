package app.leaderboard

import app.strings.LocalizedStrings

/**
 * The English text callers pass, in the app's chosen language through the LocalizedStrings table,
 * its placeholders filled with the arguments.
 */
object BaseDecoder {
    @JvmStatic
    fun formatLiteral(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

    @JvmStatic
    fun format(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

    @JvmStatic
    fun decode(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

    @JvmStatic
    fun localize(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

    @JvmStatic
    fun localized(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

    @JvmStatic
    fun translate(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)
}
