package app.ui2

/**
 * How an enrollment card is laid out: Fullbleed runs the gradient across the whole card and leads
 * with the enrolled count; Columns shows a cover beside the text and leads with the featured date.
 */
enum class GradientIntensity { Fullbleed, Columns }
