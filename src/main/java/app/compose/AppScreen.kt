package app.compose

/** The onboarding screens a flag action can go back to (FlagSetterAction kinds 27 and 28). */
enum class AppScreen { INTRO, APP_SELECTION }
