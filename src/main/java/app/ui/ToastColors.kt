package app.ui

import app.cyvaro.ui.Palette

// The level toast's colours (app/toast/LevelToastContent.kt), from the app's palette: the muted
// label, the level-name badge, and the progress bar's track (light, or dark when highlighted) and
// gradient fill.
val SubtleText = Palette.subtle
val BadgeContainer = Palette.badgeBackground
val BadgeContent = Palette.badgeContent
val ProgressTrack = Palette.hairline
val ProgressTrackHighlighted = Palette.darkHairline
val ProgressGradientStart = Palette.gradientStart
val ProgressGradientEnd = Palette.gradientEnd
