package qh

import app.cyvaro.ui.Palette

/*
 * Colour tokens of the onboarding survey pages (app/empathy/ui/BasicInfoSurveyPage.kt): white text on
 * a dark page, the accent for the picked option and the Continue button, a muted tone for what is
 * not active yet and for secondary text. They come from the app's palette.
 */

val BackgroundColor = Palette.darkBackground

val AccentColor = Palette.accent

/** The Continue button before anything is picked, and the slider's track past the thumb. */
val InactiveColor = Palette.darkHairline

val SecondaryTextColor = Palette.subtle
