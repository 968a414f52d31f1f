/*
 * Copies part of app.theme.ThemeColors into static long fields, each holding the token's
 * Color.value bits, taken once when this object loads. Only lower-case names are mirrored, so a
 * Java caller gets the colour bound to that spelling: cardBackground here is the light surface,
 * not the dark CardBackground.
 */
package app.theme.packed

import app.theme.ThemeColors as Tokens

/**
 * The app.theme.ThemeColors tokens as packed colour longs (Color.value), for Java and for Kotlin
 * written in compiled form, which pass colours as longs. A Kotlin Color cannot be a Java field, so
 * this object mirrors the tokens those callers read.
 */
object ThemeColors {
    /**
     * accent and primary hold the same bits, since both are bound to Palette.accent.
     */
    @JvmField val accent: Long = Tokens.accent.value.toLong()
    @JvmField val primary: Long = Tokens.primary.value.toLong()
    @JvmField val onPrimary: Long = Tokens.onPrimary.value.toLong()
    /**
     * secondary mirrors ink, not an accent colour.
     */
    @JvmField val secondary: Long = Tokens.secondary.value.toLong()
    @JvmField val tertiary: Long = Tokens.tertiary.value.toLong()
    @JvmField val background: Long = Tokens.background.value.toLong()
    @JvmField val surface: Long = Tokens.surface.value.toLong()
    /**
     * outline carries the hairline colour and border carries ink, as in the source object.
     */
    @JvmField val outline: Long = Tokens.outline.value.toLong()
    @JvmField val border: Long = Tokens.border.value.toLong()
    /**
     * cardBorder is the subtle colour, not ink like border.
     */
    @JvmField val cardBorder: Long = Tokens.cardBorder.value.toLong()
    @JvmField val error: Long = Tokens.error.value.toLong()
    @JvmField val neutral: Long = Tokens.neutral.value.toLong()
    @JvmField val highlight: Long = Tokens.highlight.value.toLong()
    @JvmField val placeholder: Long = Tokens.placeholder.value.toLong()
    @JvmField val labelColor: Long = Tokens.labelColor.value.toLong()
    @JvmField val calendarBackground: Long = Tokens.calendarBackground.value.toLong()
    @JvmField val textPrimary: Long = Tokens.textPrimary.value.toLong()
    @JvmField val textSecondary: Long = Tokens.textSecondary.value.toLong()
    @JvmField val secondaryText: Long = Tokens.secondaryText.value.toLong()
    @JvmField val textMuted: Long = Tokens.textMuted.value.toLong()
    @JvmField val textLight: Long = Tokens.textLight.value.toLong()
    @JvmField val selectedTint: Long = Tokens.selectedTint.value.toLong()
    @JvmField val unselectedTint: Long = Tokens.unselectedTint.value.toLong()
    @JvmField val inactiveTint: Long = Tokens.inactiveTint.value.toLong()
    @JvmField val cardBackground: Long = Tokens.cardBackground.value.toLong()
    @JvmField val dark: Long = Tokens.dark.value.toLong()
    @JvmField val secondaryButton: Long = Tokens.secondaryButton.value.toLong()
    @JvmField val supportButton: Long = Tokens.supportButton.value.toLong()
    /**
     * light holds cream, the same bits as background.
     */
    @JvmField val light: Long = Tokens.light.value.toLong()
    @JvmField val gradientEnd: Long = Tokens.gradientEnd.value.toLong()
    @JvmField val primaryText: Long = Tokens.primaryText.value.toLong()
    @JvmField val subtitle: Long = Tokens.subtitle.value.toLong()
    /**
     * The hard-mode pair is a dark background and a fixed-literal subtitle colour.
     */
    @JvmField val hardModeBackground: Long = Tokens.hardModeBackground.value.toLong()
    @JvmField val hardModeSubtitle: Long = Tokens.hardModeSubtitle.value.toLong()
}
