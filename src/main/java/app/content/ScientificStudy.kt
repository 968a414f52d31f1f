/*
 * Holds a quoted study finding with its citation and source link.
 */
package app.content

data class ScientificStudy(
    val quote: String,
    val citation: String,
    val url: String
)
