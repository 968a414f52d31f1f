/*
 * Holds one editable macro input: its label, current text and change callback.
 */
package app.nutrition

data class MacroField(
    val label: String,
    val value: String,
    val onValueChange: (String) -> Unit
)
