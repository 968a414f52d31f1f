/*
 * Holds a music option's id, label and sub text as immutable values.
 */
package app.mood2

data class FocusMusicOption(val id: String, val label: String, val sub: String)
