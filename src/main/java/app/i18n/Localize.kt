package app.i18n

import app.strings.LocalizedStrings

/** The English [text] looked up in the app's string table and filled with [args]. */
fun localize(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)
