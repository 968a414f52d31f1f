/*
 * Holds one oath line's text and whether it is checked.
 */
package app.season.ui

data class OathStatement(
    val text: String,
    val isChecked: Boolean
)
