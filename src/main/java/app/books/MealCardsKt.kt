/*
 * Renders meal log cards in Jetpack Compose, either as a finished row of one meal's macros and
 * calories or as an animated skeleton while the meal is still being analyzed. MealCard picks a
 * light or dark palette from isDark, then hands it to MealCardContent for a finished meal or to
 * NutritionSummary for the skeleton. NutritionSummary builds the skeleton from LoadingOverlay,
 * AnalyzingIndicator and ShimmerBar. Each pulse and shimmer calls rememberInfiniteTransition
 * itself, so cards share no animation state. The placeholder and preview functions only pass fixed
 * arguments into MealCard.
 */
@file:JvmName("MealCardsKt")

package app.books

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as appFontFamily
/**
 * AnalyzingAmber fills the pulsing dot, the spinner arc, the skeleton card's border and, at 18%
 * alpha, the indicator pill. The darker variant is used only for the "ANALYZING" label.
 */
val AnalyzingAmber = Color(0xFFD9A441)
val AnalyzingAmberDark = Color(0xFFB07A12)
val ThumbnailBackground = Color(0xFF1A120C)

@Composable
fun AnalyzingIndicator() {
    // Clipping the Row to CircleShape rounds its short ends fully, so the padded row becomes a
    // pill behind the dot and label.
    Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clip(CircleShape).background(AnalyzingAmber.copy(alpha = 0.18f)).padding(horizontal = 8.dp, vertical = 4.dp)) {
        DotPulse()
        // The number passed to appFontFamily matches the FontWeight in the same style, here 700.
        Text(text = "ANALYZING", style = TextStyle(color = AnalyzingAmberDark, fontSize = 9.sp, fontWeight = FontWeight.W700, fontFamily = appFontFamily(700), letterSpacing = 1.2.em))
    }
}

@Composable
fun PlaceholderCard() {
    Box(modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp)) {
        // The text and number arguments are empty or zero because isAnalyzing = true sends
        // MealCard down the skeleton path, which never reads them. This variant forces the dark
        // palette.
        MealCard(title = "", subtitle = "", time = "", protein = 0, carbs = 0, fat = 0, kcal = 0, isAnalyzing = true, isDark = true)
    }
}

@Composable
fun EmptyPlaceholderCard() {
    Box(modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp)) {
        // This is the same as PlaceholderCard except that isDark is left at its default, so the
        // skeleton uses the light palette.
        MealCard(title = "", subtitle = "", time = "", protein = 0, carbs = 0, fat = 0, kcal = 0, isAnalyzing = true)
    }
}

@Composable
fun LoadingOverlay(borderColor: Color) {
    // This draws a fixed 56 dp thumbnail tile. The children are stacked in order, so the
    // translucent scrim is painted over the tile fill and the spinner is painted on top of both.
    Box(modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)).background(ThumbnailBackground).border(1.dp, borderColor, RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.fillMaxSize().background(Color(0xFF0A0806).copy(alpha = 0.35f)))
        PulsingSpinner()
    }
}

@Composable
fun NutritionSummary(background: Color, skeletonColor: Color, lineColor: Color, mutedColor: Color, modifier: Modifier = Modifier) {
    // The border is always amber, whatever the palette, which marks the card as in progress. The
    // background is reused below as the shimmer highlight, so the moving band blends into the
    // card.
    Box(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(background).border(1.dp, AnalyzingAmber, RoundedCornerShape(14.dp)).padding(14.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            LoadingOverlay(borderColor = lineColor)
            // weight(1f) gives this column all the width the thumbnail and kcal column leave free.
            // The two bars' widthFraction values of 0.7 and 0.5 are measured against that
            // remaining width.
            Column(modifier = Modifier.weight(1f)) {
                AnalyzingIndicator()
                Spacer(modifier = Modifier.height(8.dp))
                ShimmerBar(height = 13f, widthFraction = 0.7f, color = skeletonColor, highlight = background)
                Spacer(modifier = Modifier.height(7.dp))
                ShimmerBar(height = 9f, widthFraction = 0.5f, color = skeletonColor, highlight = background)
            }
            Column(horizontalAlignment = Alignment.End) {
                // The fixed 36 dp box limits the following ShimmerBar's fillMaxWidth(1f), so the
                // calorie placeholder stays a short 36 dp bar.
                Box(modifier = Modifier.width(36.dp)) {
                    ShimmerBar(height = 14f, widthFraction = 1f, color = skeletonColor, highlight = background)
                }
                Spacer(modifier = Modifier.height(6.dp))
                Text(text = "kcal", style = TextStyle(color = mutedColor, fontSize = 9.sp, fontWeight = FontWeight.W600))
            }
        }
    }
}

@Composable
fun DotPulse() {
    val ia = rememberInfiniteTransition(label = "cer-dot-pulse")
    // Alpha runs linearly from 1 down to 0.5 in 1750 ms and back in reverse. One full pulse
    // therefore takes 3500 ms, the same period as the shimmer.
    val alpha by ia.animateFloat(initialValue = 1f, targetValue = 0.5f, animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1750, easing = LinearEasing), repeatMode = RepeatMode.Reverse), label = "alpha")
    Box(modifier = Modifier.size(6.dp).alpha(alpha).clip(CircleShape).background(AnalyzingAmber))
}

@Composable
fun PulsingSpinner() {
    val ia = rememberInfiniteTransition(label = "cer-spinner-pulse")
    val alpha by ia.animateFloat(initialValue = 1f, targetValue = 0.5f, animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1750, easing = LinearEasing), repeatMode = RepeatMode.Reverse), label = "alpha")
    // Only alpha is animated here; the arc itself never rotates.
    Canvas(modifier = Modifier.size(22.dp).alpha(alpha)) {
        // The arc starts at -90 degrees, straight up, and sweeps 270 degrees clockwise, leaving a
        // quarter-circle gap. The stroke width is converted from 2 dp to pixels inside the draw
        // scope.
        drawArc(color = AnalyzingAmber, startAngle = -90f, sweepAngle = 270f, useCenter = false, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
    }
}

@Composable
fun ShimmerBar(height: Float, widthFraction: Float, color: Color, highlight: Color) {
    val ia = rememberInfiniteTransition(label = "cer-shimmer")
    // RepeatMode.Restart makes the phase jump back to -1 after each 3500 ms run, so the band
    // always sweeps in one direction.
    val phase by ia.animateFloat(initialValue = -1f, targetValue = 1f, animationSpec = infiniteRepeatable(animation = tween(durationMillis = 3500, easing = LinearEasing), repeatMode = RepeatMode.Restart), label = "phase")
    BoxWithConstraints(modifier = Modifier.fillMaxWidth(widthFraction)) {
        // The highlight band slides across the bar as the phase runs from -1 to 1.
        val barWidth = constraints.maxWidth.toFloat()
        // Suppose the bar is 200 px wide. At phase -1 the gradient spans -200 to 0 px, so the
        // highlight at its middle sits off the left edge. At phase 0 it spans 0 to 200 px with the
        // highlight at 100 px. At phase 1 it has moved past the right edge.
        val offset = barWidth * phase
        // Outside the span from startX to endX the gradient holds its edge colour, which is the
        // base colour. Between sweeps the bar therefore shows plain colour. The height parameter
        // is a bare Float, read here as dp.
        Box(modifier = Modifier.fillMaxWidth().height(height.dp).clip(RoundedCornerShape(4.dp)).background(Brush.horizontalGradient(colors = listOf(color, highlight, color), startX = offset, endX = offset + barWidth)))
    }
}

@Composable
fun SampleCardsPreview() {
    Column(modifier = Modifier.padding(horizontal = 14.dp)) {
        // The last card in the list passes isLast = true, so no divider is drawn beneath it.
        MealCard(title = "Oats + blueberries", subtitle = "Breakfast", time = "7:42 AM", protein = 11, carbs = 52, fat = 7, kcal = 310, emoji = "🥣", colorHex = "#E9D8A0", isLast = false, isAnalyzing = false, isDark = true)
        MealCard(title = "Cold brew · oat milk", subtitle = "Drink", time = "10:30 AM", protein = 2, carbs = 14, fat = 3, kcal = 90, emoji = "☕", colorHex = "#7C4F2F", isLast = true, isAnalyzing = false, isDark = true)
    }
}

@Composable
fun SampleCardPreview() {
    Box(modifier = Modifier.padding(horizontal = 14.dp)) {
        // The long title exercises the single-line ellipsis in MealCardContent, here on the light
        // palette.
        MealCard(title = "Mediterranean Grilled Chicken Salad with Tahini Dressing", subtitle = "Dinner", time = "7:14 PM", protein = 38, carbs = 18, fat = 22, kcal = 480, emoji = "🥗", colorHex = "#A8B27C", isLast = true, isAnalyzing = false, isDark = false)
    }
}

@Composable
fun SimpleCardPreview() {
    Column(modifier = Modifier.padding(horizontal = 14.dp)) {
        MealCard(title = "Oats + blueberries", subtitle = "Breakfast", time = "7:42 AM", protein = 11, carbs = 52, fat = 7, kcal = 310, emoji = "🥣", colorHex = "#E9D8A0", isLast = false, isAnalyzing = false, isDark = false)
        MealCard(title = "Cold brew · oat milk", subtitle = "Drink", time = "10:30 AM", protein = 2, carbs = 14, fat = 3, kcal = 90, emoji = "☕", colorHex = "#7C4F2F", isLast = false, isAnalyzing = false, isDark = false)
        MealCard(title = "Dal makhani thali", subtitle = "Lunch", time = "12:15 PM", protein = 42, carbs = 56, fat = 18, kcal = 540, emoji = "🍛", colorHex = "#C4A262", isLast = false, isAnalyzing = false, isDark = false)
        MealCard(title = "Apple + peanut butter", subtitle = "Snack", time = "3:30 PM", protein = 8, carbs = 28, fat = 14, kcal = 260, emoji = "🍎", colorHex = "#D6694A", isLast = true, isAnalyzing = false, isDark = false)
    }
}

@Composable
fun MealCard(title: String, subtitle: String, time: String, protein: Int, carbs: Int, fat: Int, kcal: Int, emoji: String = "🍽️", colorHex: String? = null, isLast: Boolean = false, isAnalyzing: Boolean = false, isDark: Boolean = false, modifier: Modifier = Modifier) {
    // Every colour below depends only on isDark, so both branches get one consistent palette.
    val background = Color(if (isDark) 0xFF26211C else 0xFFF6EFDD)
    val tileColor = Color(if (isDark) 0xFF0F0C0A else 0xFFE0D5BC)
    val textColor = if (isDark) Color(0xFFEDE4D1) else Color(0xFF0A0806)
    val mutedColor = Color(if (isDark) 0xFFB0A089 else 0xFF8A7660)
    val lineColor = if (isDark) Color(0xFFEDE4D1).copy(alpha = 0.5f) else Color(0xFF0A0806).copy(alpha = 0.14f)
    // When isAnalyzing is true, the title, macros, emoji, colorHex and isLast are all ignored.
    // tileColor serves as the skeleton base colour on this path and as the fallback tile fill on
    // the other path.
    if (isAnalyzing) {
        NutritionSummary(background = background, skeletonColor = tileColor, lineColor = lineColor, mutedColor = mutedColor, modifier = modifier)
    } else {
        MealCardContent(title = title, subtitle = subtitle, time = time, protein = protein, carbs = carbs, fat = fat, kcal = kcal, emoji = emoji, colorHex = colorHex, isLast = isLast, tileColor = tileColor, textColor = textColor, mutedColor = mutedColor, lineColor = lineColor, modifier = modifier)
    }
}

@Composable
fun MealCardContent(title: String, subtitle: String, time: String, protein: Int, carbs: Int, fat: Int, kcal: Int, emoji: String, colorHex: String?, isLast: Boolean, tileColor: Color, textColor: Color, mutedColor: Color, lineColor: Color, modifier: Modifier = Modifier) {
    // Only six-digit RGB hex values are used; anything else falls back to the tile color.
    val parsedColor = colorHex?.trim()?.removePrefix("#")?.takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(it or 0xFF000000) }
    // For example, "#E9D8A0" is trimmed and stripped to "E9D8A0", parsed to 0xE9D8A0, then ORed
    // with 0xFF000000 to make it fully opaque. Input such as "E9D8A0FF" (eight digits) or "zzzzzz"
    // (not hex) gives null, so tileColor is used instead.
    val fillColor = parsedColor ?: tileColor
    // The outer Box lets the divider overlay the bottom edge of the Row without adding height to
    // the card.
    Box(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(42.dp).clip(RoundedCornerShape(10.dp)).background(fillColor).border(1.dp, lineColor, RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                Text(text = emoji, style = TextStyle(fontSize = 18.sp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(color = textColor, fontSize = 13.sp, fontWeight = FontWeight.W800, fontFamily = appFontFamily(800), letterSpacing = (-0.2).em))
                Spacer(modifier = Modifier.height(4.dp))
                // With the first preview's values, this reads "Breakfast · 7:42 AM · P11·C52·F7".
                // Unlike the title, this line sets no maxLines, so it can wrap.
                Text(text = "$subtitle · $time · P$protein·C$carbs·F$fat", style = TextStyle(color = mutedColor, fontSize = 10.5.sp, fontWeight = FontWeight.W500))
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = kcal.toString(), style = TextStyle(color = textColor, fontSize = 13.sp, fontWeight = FontWeight.W900, fontFamily = appFontFamily(900), letterSpacing = (-0.2).em))
                Spacer(modifier = Modifier.height(3.dp))
                Text(text = "kcal", style = TextStyle(color = mutedColor, fontSize = 9.sp, fontWeight = FontWeight.W600))
            }
        }
        // Omitting the divider on the last card stops a rule appearing under the final entry. Each
        // other card draws a 1 dp line in lineColor along its bottom.
        if (!isLast) {
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(lineColor).align(Alignment.BottomCenter))
        }
    }
}
