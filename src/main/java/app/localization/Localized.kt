package app.localization

import app.strings.LocalizedStrings

/** The English [text] looked up in the app's string table and filled with [args]. */
fun localized(text: String, vararg args: Any?): String = LocalizedStrings.format(text, *args)

/** Receiver form of [localized]: `"Cancel".localized()`. */
@JvmName("localizedText")
fun String.localized(vararg args: Any?): String = LocalizedStrings.format(this, *args)
