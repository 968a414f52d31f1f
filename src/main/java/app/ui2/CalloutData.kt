/*
 * Holds two strings, eyebrow and body, as a data class extending ScreenBase.
 */
package app.ui2

data class Callout(
    val eyebrow: String,
    val body: String,
) : ScreenBase()
