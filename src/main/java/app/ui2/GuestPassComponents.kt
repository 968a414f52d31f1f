/*
 * Draws a guest-pass promotion panel in Compose. The panel stacks a cropped background image under
 * dimming layers and a text column. Below the text sits a card that shows the remaining count and
 * acts as the share button. guestPassScreen owns an infinite transition and passes its current
 * value down to guestPassCard, which shifts a white gradient band across itself by that fraction
 * of its width. The card only shimmers and accepts taps while the count is above zero; otherwise
 * it shows a muted fill and a "no passes" label.
 */
package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.IosShare
import build.designand.cyvaro.R

/**
 * Threshold shared by both composables, so a negative count falls into the same exhausted branch
 * as zero.
 */
val zero = 0
val cardColor = Color(0xFF0A0806)
val titleColor = Color(0xFFFFB07A)
val outlineColor = Color(0xEDE4D1)
/**
 * Renders the pass counter as a tappable pill; shimmerProgress is a multiple of the card width,
 * not a clamped fraction.
 */
@Composable
fun guestPassCard(guestPassesLeft: Int, totalPasses: Int, onClick: () -> Unit, shimmerProgress: Float, modifier: Modifier) {
    val hasPassesLeft = guestPassesLeft > zero
    val shape = RoundedCornerShape(12.dp)
    val baseColor = if(hasPassesLeft) Palette.goldColor else outlineColor.copy(alpha = 0.18f)
    // Clipping before background and border keeps the fill rounded, and clipToBounds at the end
    // stops the translated shimmer band from drawing past the card edge; when no passes remain,
    // clickable is disabled, so taps never reach onClick.
    Box(modifier = modifier.fillMaxWidth(1.0f).clip(shape).background(baseColor, shape).border(1.5.dp, cardColor.copy(alpha = 0.6f), shape).clickable(enabled = hasPassesLeft, onClick = { onClick() }).clipToBounds()) {
        // Shimmer band sweeping across the card while passes remain
        if(hasPassesLeft) Box(modifier = Modifier.matchParentSize().graphicsLayer { translationX = size.width * shimmerProgress }.background(Brush.linearGradient(0.0f to Color.Transparent, 0.5f to Color.White.copy(alpha = 0.55f), 1.0f to Color.Transparent, start = Offset(0.0f, 0.0f), end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))))
        // Declared after the shimmer box, so the text draws on top of the band rather than under
        // it.
        Column(modifier = Modifier.fillMaxWidth(1.0f).padding(start = 18.dp, top = 14.dp, end = 18.dp, bottom = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally, content = {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically, content = {
                Icon(imageVector = Icons.Filled.IosShare, contentDescription = null, modifier = Modifier.size(15.dp), tint = Color.White)
                Text(text = if(hasPassesLeft) "SHARE A GUEST PASS" else "NO PASSES LEFT", style = TextStyle(color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Black, fontFamily = FontFamilies.display(900), letterSpacing = 1.6.sp, lineHeight = 13.sp))
            })
            Text("$guestPassesLeft OF $totalPasses LEFT", style = TextStyle(color = Color.White.copy(alpha = 0.82f), fontSize = 10.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.display(700), letterSpacing = 1.4.sp, lineHeight = 10.sp))
        })
    }
}
@Composable
fun guestPassScreen(guestPassesLeft: Int, totalPasses: Int, onClick: () -> Unit = {}, modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition("GuestPassShimmer")
    // The value runs linearly from -0.4 to 1.4 over 2600 ms and jumps back. The band's centre sits
    // at width times (0.5 + progress), so on a 300px card it travels from 30px to 570px, leaving
    // the card entirely before each restart. With no passes, the card draws no band, so 0 is
    // passed.
    var shimmerProgress = if(guestPassesLeft > zero) transition.animateFloat(-0.4f, 1.4f, infiniteRepeatable(tween(2600, 0, LinearEasing), RepeatMode.Restart), label = "shimmerProgress").value else 0.0f
    Box(modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 14.dp).padding(top = 8.dp, bottom = 14.dp)) {
        // The clip makes the rectangular background follow the 14dp rounded corners drawn by the
        // border.
        Box(modifier = Modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(14.dp)).background(cardColor, RectangleShape).border(1.5.dp, Palette.screenBlue, RoundedCornerShape(14.dp))) {
            // Box children paint in declaration order: solid fill, then the image cropped to fill,
            // then a flat 22% dim, then a vertical gradient.
            Box(modifier = Modifier.fillMaxSize().background(cardColor, RectangleShape))
            Image(painter = painterResource(R.drawable.invite_bg_fistbump), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Box(modifier = Modifier.fillMaxSize().background(cardColor.copy(alpha = 0.22f), RectangleShape))
            // The gradient darkens from 4% to 85% opacity toward the bottom, where the body text
            // and the card sit.
            Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(0.0f to cardColor.copy(alpha = 0.04f), 0.3f to cardColor.copy(alpha = 0.1f), 0.6f to cardColor.copy(alpha = 0.55f), 0.88f to cardColor.copy(alpha = 0.78f), 1.0f to cardColor.copy(alpha = 0.85f))))
            Column(modifier = Modifier.fillMaxWidth(1.0f).padding(18.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text("GUEST PASSES", style = TextStyle(color = titleColor, fontSize = 11.sp, fontWeight = FontWeight.Black, fontFamily = FontFamilies.display(900), letterSpacing = 1.4.sp, lineHeight = 11.sp))
                Spacer(modifier = Modifier.height(28.dp))
                Text("Help your friends out.", style = TextStyle(color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = FontFamilies.display(900), letterSpacing = (-0.6).sp, lineHeight = 27.3.sp))
                Text("Send a friend 30 days free of Life Reset. They tap your link, register, and skip the paywall.", modifier = Modifier.padding(top = 8.dp), style = TextStyle(color = Color.White.copy(alpha = 0.85f), fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.body(500), lineHeight = 18.2.sp))
                // The card keeps the screen's onClick, which defaults to an empty lambda, and gets
                // its top spacing through the passed modifier.
                guestPassCard(guestPassesLeft, totalPasses, onClick, shimmerProgress, Modifier.padding(top = 18.dp))
            }
        }
    }
}
/**
 * Renders the screen inside AppTheme.ThemeWrapper with fixed counts; these variants differ only in
 * the wrapper's boolean, the theme style and the remaining count.
 */
@Composable
fun previewBrutalistOn() {
    AppTheme.ThemeWrapper(true, ThemeStyle.Brutalist, {
        guestPassScreen(2, 3)
    })
}
@Composable
fun previewBrutalistOff() {
    AppTheme.ThemeWrapper(false, ThemeStyle.Brutalist, {
        guestPassScreen(2, 3)
    })
}
@Composable
fun previewBrutalistAccent() {
    AppTheme.ThemeWrapper(true, ThemeStyle.Brutalist, {
        guestPassScreen(1, 3)
    })
}
/**
 * A count of 0 out of 3 exercises the exhausted state: muted card, no shimmer and taps ignored.
 */
@Composable
fun previewSemi() {
    AppTheme.ThemeWrapper(true, ThemeStyle.Semi, {
        guestPassScreen(0, 3)
    })
}
