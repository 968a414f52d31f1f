package app.leaderboard

import app.strings.LocalizedStrings

/** The translated form of a text key (the plan setup's unit labels and sex names). */
object Localization {
    fun translate(key: String): String = LocalizedStrings.format(key)
}
