package qh

import app.cyvaro.ui.Palette

/*
 * Colour tokens of the dark "Create a custom task" sheet (app/habit2/CreateTaskSheet.kt): white text
 * on the dark sheet, the accent for the selected chip and the active Add button, muted tones for the
 * hint text, dividers and what is not active. They come from the app's palette.
 */

val SheetBackground = Palette.sheetDark

val DividerColor = Palette.darkHairline

val HighlightColor = Palette.accent

val MutedText = Palette.subtle

/** The Cancel button. */
val SecondaryButton = Palette.paper

/** The Add button's text while it is inactive. */
val ActionText = Palette.subtle

/** The Add button's border and ripple while it is active. */
val DisabledBorder = Palette.accent

val DisabledRipple = Palette.paper

val SwitchTrackOff = Palette.darkSurface2
