package app.season.ui

/**
 * Data model for a selectable country.
 */
data class Country(
    val code: String,
    val name: String,
    val flag: String
)
