package app.leaderboard

import app.strings.LocalizedStrings

/**
 * The English text callers pass, in the app's chosen language through the LocalizedStrings table,
 * its placeholders filled with the arguments.
 */
object BaseDecoder {
    @JvmStatic
    fun formatLiteral(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)
}
