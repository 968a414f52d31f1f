package app.colors

import app.cyvaro.ui.Palette

/*
 * The colours of the users' stories page (app.onboarding3.StoryScreens), a dark page: light text on
 * the dark background, and dark score boxes under their white figures.
 */
val BackgroundDark = Palette.darkBackground
val TextPrimary = Palette.cream
val TextSecondary = Palette.subtle
val SurfaceGray = Palette.darkSurface2
val BorderGray = Palette.darkHairline
val Orange = Palette.accent
val OrangeLight = Palette.glowColor
val DotOuter = Palette.accent
val DotInner = Palette.cream
