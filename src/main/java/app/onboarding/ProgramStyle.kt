package app.onboarding

/** A program page's look: ORIGINAL on the dark background, LIGHT on the light one. */
enum class ProgramStyle { ORIGINAL, LIGHT }
