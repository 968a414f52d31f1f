/*
 * Holds three unrelated widget and settings pieces behind one class whose type field picks the
 * branch and whose data field carries that branch's input. Type 0 draws a logo and a day fraction
 * for the tone widget, type 1 returns a Modifier that bounds a text field's height by line counts,
 * and any other type draws a selectable difficulty row. The suppression lets the file call Compose
 * text helpers that are not part of the public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.EmptyTextReplacement
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.validateMinMaxLines
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import androidx.glance.Image as GlanceImage
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.Text as GlanceText
import androidx.glance.text.TextStyle as GlanceTextStyle
import app.theme.SecondaryTextColor
import app.fonts.FontFamilies.loadSohne as appFontFamily
import build.designand.cyvaro.R
import build.designand.cyvaro.data.utils.tasks.TaskProgressionLevel

/**
 * soundShare and appDays mean different things per branch: numerator and denominator for type 0,
 * minimum and maximum line counts for type 1, and two values compared for equality in the row.
 */
class WidgetComposables(
    private val soundShare: Int,
    private val appDays: Int,
    private val type: Int,
    private val data: Any
) {

    /**
     * Builds the type 1 variant, with dayNumber and totalDays landing in soundShare and appDays as
     * the minimum and maximum line counts.
     */
    constructor(
        dayNumber: Int,
        totalDays: Int,
        textStyle: TextStyle
    ) : this(dayNumber, totalDays, 1, textStyle)

    /**
     * The result depends on type: a Modifier for type 1 and Unit otherwise, so using the Modifier
     * needs a cast; scope is not read.
     */
    @Composable
    operator fun invoke(scope: Any): Any {
        return when(type) {
            0 -> {
                val colorTone = data as ColorTone

                // A black logo is used on OffWhite and a white one on every other tone.
                val logoResId = if (colorTone == ColorTone.OffWhite) {
                    R.drawable.rise_logo_black
                } else {
                    R.drawable.rise_logo_white
                }

                GlanceImage(
                    ImageProvider(logoResId),
                    "Rise logo",
                    GlanceModifier.width(20.dp).height(20.dp),
                    ContentScale.Fit
                )

                val rightSpacing = GlanceModifier.width(6.dp)
                Spacer(rightSpacing)

                // With soundShare 12 and appDays 66 the text reads "12/66".
                val dayText = "$soundShare/$appDays"

                GlanceText(
                    dayText,
                    style = GlanceTextStyle(
                        color = ColorProvider(colorTone.textColor),
                        fontSize = 18.sp,
                        fontWeight = GlanceFontWeight.Bold
                    )
                )
                Unit
            }
            1 -> {
                // Limits the height to the given minimum and maximum number of text lines
                val textStyle = data as TextStyle
                // Checks the two line counts against each other before anything is measured.
                validateMinMaxLines(soundShare, appDays)
                var modifier: Modifier = Modifier
                // The default pair of one minimum line and no maximum leaves the modifier empty,
                // so no text is measured at all.
                if (!(soundShare == 1 && appDays == Integer.MAX_VALUE)) {
                    val density = LocalDensity.current
                    val fontFamilyResolver = LocalFontFamilyResolver.current
                    val layoutDirection = LocalLayoutDirection.current
                    // Resolving the style and its typeface is cached by remember and redone only
                    // when the style, layout direction or font resolver changes.
                    val resolvedStyle = remember(textStyle, layoutDirection) {
                        resolveDefaults(textStyle, layoutDirection)
                    }
                    val typefaceState = remember(fontFamilyResolver, resolvedStyle) {
                        fontFamilyResolver.resolve(
                            resolvedStyle.fontFamily,
                            resolvedStyle.fontWeight ?: FontWeight.Normal,
                            resolvedStyle.fontStyle ?: FontStyle.Normal,
                            resolvedStyle.fontSynthesis ?: FontSynthesis.All
                        )
                    }
                    // Reading the typeface state's value here makes the heights below recompute
                    // once an asynchronous font finishes loading, since the typeface is a key of
                    // their remember.
                    val typeface = typefaceState.value
                    val firstLineHeight = remember(density, fontFamilyResolver, textStyle, layoutDirection, typeface) {
                        computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver, EmptyTextReplacement, 1).height
                    }
                    val twoLinesTypeface = typefaceState.value
                    val twoLinesHeight = remember(density, fontFamilyResolver, textStyle, layoutDirection, twoLinesTypeface) {
                        val twoLines = EmptyTextReplacement + "\n" + EmptyTextReplacement
                        computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver, twoLines, 2).height
                    }
                    // Line height is taken as the extra height a second line adds: one line at
                    // 20px and two lines at 44px give 24px per line.
                    val lineHeight = twoLinesHeight - firstLineHeight
                    // With 3 minimum lines that example gives 2 × 24 + 20 = 68px, while 1 minimum
                    // line or an unlimited maximum leaves that bound unspecified.
                    val minHeight = if (soundShare == 1) null else (soundShare - 1) * lineHeight + firstLineHeight
                    val maxHeight = if (appDays == Integer.MAX_VALUE) null else (appDays - 1) * lineHeight + firstLineHeight
                    // Heights are converted from pixels to dp with the current density before
                    // being applied.
                    modifier = Modifier.heightIn(
                        min = if (minHeight != null) density.run { minHeight.toDp() } else Dp.Unspecified,
                        max = if (maxHeight != null) density.run { maxHeight.toDp() } else Dp.Unspecified
                    )
                }
                modifier
            }
            else -> {
                val difficulty = data as TaskProgressionLevel
                // The row counts as selected only when the two values are equal, which switches
                // the text to black and adds the check mark.
                val isSelected = soundShare == appDays
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val taskName = difficulty.title
                    val fontFamily = appFontFamily(500, 2, false)
                    Text(
                        text = taskName,
                        color = if (isSelected) Color.Black else SecondaryTextColor,
                        fontSize = 14.sp,
                        fontFamily = fontFamily
                    )

                    if (isSelected) {
                        Image(
                            painterResource(R.drawable.check_black),
                            "Selected",
                            Modifier.size(14.dp)
                        )
                    }
                }
                // Unit is returned so this branch matches the Any result type.
                Unit
            }
        }
    }
}
