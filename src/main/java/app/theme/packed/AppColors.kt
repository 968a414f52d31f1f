/*
 * Copies the listed app.theme.AppColors tokens into longs when this object is first loaded, each
 * field holding the bits of Color.value through toLong. @JvmField makes each one a static field,
 * so Java reads AppColors.accent directly without a getter. For an sRGB colour, Color.value keeps
 * the ARGB in its upper 32 bits, so these longs are not the 0xAARRGGBB form of the const longs in
 * ThemeColors, and the two forms are not interchangeable.
 */
package app.theme.packed

import app.theme.AppColors as Tokens

/**
 * The app.theme.AppColors tokens as packed colour longs (Color.value), for Java and for Kotlin written in
 * compiled form, which pass colours as longs. A Kotlin Color cannot be a Java field, so this
 * object mirrors the tokens those callers read.
 */
object AppColors {
    /**
     * Each field copies the token of the same name, so renaming or removing a token breaks its
     * line here at compile time. A new token needs its own line here before Java can read it.
     */
    @JvmField val dialogBackground: Long = Tokens.dialogBackground.value.toLong()
    @JvmField val secondaryText: Long = Tokens.secondaryText.value.toLong()
    @JvmField val accent: Long = Tokens.accent.value.toLong()
    @JvmField val gradientStart: Long = Tokens.gradientStart.value.toLong()
    @JvmField val gradientEnd: Long = Tokens.gradientEnd.value.toLong()
    @JvmField val buttonBackground: Long = Tokens.buttonBackground.value.toLong()
    @JvmField val buttonContent: Long = Tokens.buttonContent.value.toLong()
    @JvmField val buttonBorder: Long = Tokens.buttonBorder.value.toLong()
    @JvmField val mutedText: Long = Tokens.mutedText.value.toLong()
    @JvmField val highlight: Long = Tokens.highlight.value.toLong()
    @JvmField val BUTTON_BACKGROUND: Long = Tokens.BUTTON_BACKGROUND.value.toLong()
    @JvmField val PRIMARY_TEXT: Long = Tokens.PRIMARY_TEXT.value.toLong()
    @JvmField val SECONDARY_TEXT: Long = Tokens.SECONDARY_TEXT.value.toLong()
    @JvmField val surface: Long = Tokens.surface.value.toLong()
    @JvmField val iconBackground: Long = Tokens.iconBackground.value.toLong()
    @JvmField val textPrimary: Long = Tokens.textPrimary.value.toLong()
    @JvmField val textSecondary: Long = Tokens.textSecondary.value.toLong()
    @JvmField val cancelButton: Long = Tokens.cancelButton.value.toLong()
    @JvmField val confirmButton: Long = Tokens.confirmButton.value.toLong()
    @JvmField val surfaceMuted: Long = Tokens.surfaceMuted.value.toLong()
    @JvmField val background: Long = Tokens.background.value.toLong()
    @JvmField val textMuted: Long = Tokens.textMuted.value.toLong()
    @JvmField val shadow: Long = Tokens.shadow.value.toLong()
    @JvmField val textHint: Long = Tokens.textHint.value.toLong()
    @JvmField val statusText: Long = Tokens.statusText.value.toLong()
    @JvmField val loaderColor: Long = Tokens.loaderColor.value.toLong()
    @JvmField val primaryText: Long = Tokens.primaryText.value.toLong()
    @JvmField val hintText: Long = Tokens.hintText.value.toLong()
    @JvmField val inactive: Long = Tokens.inactive.value.toLong()
    /**
     * The gold tokens pair with packed.AccentColors.goldEnd and goldLineTop, which are mirrored
     * there because their tokens belong to app.theme.AccentColors.
     */
    @JvmField val goldStart: Long = Tokens.goldStart.value.toLong()
    @JvmField val goldBorder: Long = Tokens.goldBorder.value.toLong()
    @JvmField val goldLineBottom: Long = Tokens.goldLineBottom.value.toLong()
    @JvmField val diamondStart: Long = Tokens.diamondStart.value.toLong()
    @JvmField val diamondBorder: Long = Tokens.diamondBorder.value.toLong()
}
