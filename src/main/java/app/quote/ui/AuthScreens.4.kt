package app.quote.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.animation.ActionLabelColor
import app.fonts.primaryFontFamily
import app.fonts.secondaryFontFamily
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.IconTileBackground
import app.cyvaro.ui.LocalThemeColors
import app.cyvaro.ui.ThemeStyle
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonImpl

@JvmField
var cachedInstance: hb.i_2? = null

@JvmField
var firstCachedVector: ImageVector? = null

@JvmField
var secondCachedVector: ImageVector? = null

@Composable
fun PausedBanner(pausedSince: String?, color: Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PauseIcon(color)
        // weight(1f) gives the text column whatever width remains after the fixed 44dp icon and
        // 12dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Text(
                "Your program is paused",
                color = color,
                fontSize = 17.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = primaryFontFamily(800),
                letterSpacing = (-0.024f).em,
            )
            // When pausedSince is null, the second line is omitted entirely rather than shown
            // empty.
            if (pausedSince != null) {
                Text(
                    "Paused since $pausedSince",
                    color = color.copy(alpha = 0.55f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = secondaryFontFamily(500),
                )
            }
        }
    }
}

/** ASCII-only lower-casing; returns the same instance when nothing changes. */
fun toLowerCaseAscii(string: String): String {
    val length = string.length
    var index = 0
    // No copy is made until the first uppercase letter is found. The inner loop resumes at that
    // index because earlier characters need no change. Non-ASCII letters are left as they are.
    while (index < length) {
        if (string[index] in 'A'..'Z') {
            val chars = string.toCharArray()
            while (index < length) {
                val c = chars[index]
                if (c in 'A'..'Z') {
                    // Flipping bit 0x20 switches an ASCII letter's case.
                    chars[index] = (c.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    return string
}

@Composable
fun MessageWithAction(
    message: String,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = primaryFontFamily(600),
        )
        // The action button appears only when both the label and the callback are given. If either
        // is missing, the message takes the full width.
        if (actionText != null && onActionClick != null) {
            Spacer(Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onActionClick() },
                    )
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            ) {
                Text(
                    actionText,
                    color = ActionLabelColor,
                    fontSize = 13.sp,
                    fontFamily = primaryFontFamily(700),
                )
            }
        }
    }
}

/** Rounds half up to one decimal place and formats the result. */
fun formatOneDecimal(value: Float): String {
    // NaN and infinities return early because toInt() would turn NaN into 0 and clamp infinities,
    // printing a number instead.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    // decimals is always 1, so factor is 10 and the decimals > 0 branch is always taken. Whole
    // numbers print with ".0", e.g. 3f gives "3.0".
    val decimals = maxOf(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    // Example: 2.46 gives scaled 24.6 and truncated 24. Since 0.6 >= 0.5 this becomes 25, and 25 /
    // 10 gives "2.5".
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

@Composable
fun PauseIcon(color: Color) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(IconTileBackground)
            .border(1.5.dp, color, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The glyph is always tinted white; only the tile border follows the color argument.
        Image(
            painter = painterResource(id = R.drawable.pause_icon),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}

/** ASCII-only upper-casing; returns the same instance when nothing changes. */
fun toUpperCaseAscii(string: String): String {
    val length = string.length
    var index = 0
    // Same scan-then-copy approach as toLowerCaseAscii. A string with no a–z returns the original
    // instance.
    while (index < length) {
        if (string[index] in 'a'..'z') {
            val chars = string.toCharArray()
            while (index < length) {
                val c = chars[index]
                if (c in 'a'..'z') {
                    // Flipping bit 0x20 switches an ASCII letter's case.
                    chars[index] = (c.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    return string
}

/**
 * Copies every setting from from.a into a fresh builder before builderAction runs, so the action
 * only overrides the fields it assigns.
 */
fun createJson(from: iv.d_2, builderAction: (JsonBuilder) -> Unit): JsonImpl {
    val builder = JsonBuilder()
    val configuration = from.a
    builder.a = configuration.a
    builder.b = configuration.f
    builder.c = configuration.b
    builder.d = configuration.c
    builder.e = configuration.e
    val indent = configuration.g
    builder.f = indent
    builder.g = configuration.h
    builder.h = configuration.i
    builder.i = configuration.l
    builder.j = configuration.k
    builder.k = configuration.j
    builder.l = configuration.d
    builder.m = from.b
    builderAction(builder)
    // When builder.e is false, any indent other than the four-space default is rejected. When it
    // is true, a custom indent may contain only space, tab, CR or LF.
    if (!builder.e) {
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (indent != "    ") {
        for (symbol in indent) {
            if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                )
            }
        }
    }
    val classDiscriminator = builder.h
    // Arguments are positional and do not follow the builder's field order (c, d, l come before e,
    // b). Keep this order when changing either type.
    val builtConfiguration = iv.k_2(
        builder.a,
        builder.c,
        builder.d,
        builder.l,
        builder.e,
        builder.b,
        builder.f,
        builder.g,
        classDiscriminator,
        builder.k,
        builder.j,
        builder.i,
    )
    val module = builder.m
    val json = JsonImpl(builtConfiguration, module)
    // Only a module other than kv.e_2.a receives the ds.z_2 built from the class discriminator.
    // The Json instance is returned either way.
    if (module == kv.e_2.a) {
        return json
    }
    module.i(ds.z_2(classDiscriminator))
    return json
}

@Composable
fun BrutalistDarkPreview() {
    AppTheme(true, ThemeStyle.Brutalist) {
        ResumeDialog(pausedSince = null)
    }
}

@Composable
fun BrutalistLightPreview() {
    AppTheme(false, ThemeStyle.Brutalist) {
        ResumeDialog(pausedSince = null)
    }
}

@Composable
fun BrutalistLightAltPreview() {
    AppTheme(false, ThemeStyle.Brutalist) {
        ResumeDialog(pausedSince = null)
    }
}

@Composable
fun ResumeDialog(
    modifier: Modifier = Modifier,
    title: String = "Your program is paused",
    pausedSince: String?,
    message: String = "To complete tasks or change today's plan, you'll need to exit pause first. Your day picks up right where it stopped.",
    stayLabel: String = "Stay paused",
    resumeLabel: String = "Resume program",
    onDismiss: () -> Unit = {},
    onResume: () -> Unit = {},
) {
    val colors = LocalThemeColors.current
    // Only the top corners are rounded, so the dialog reads as a sheet resting on the bottom edge.
    val shape = RoundedCornerShape(22.dp, 22.dp, 0.dp, 0.dp)
    // Modifier order matters: clip comes before background so the fill follows the rounded shape.
    // Padding comes last so the content sits inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.background)
            .border(1.5.dp, colors.foreground, shape)
            .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 28.dp),
    ) {
        // Tints the section at 16% of the foreground alpha so it stays subtle in both dark and
        // light themes.
        sectionBackground(colors.foreground.copy(alpha = 0.16f))
        Spacer(Modifier.height(18.dp))
        PausedBanner(pausedSince, colors.foreground)
        Spacer(Modifier.height(14.dp))
        Text(
            message,
            modifier = Modifier.padding(top = 4.dp),
            color = colors.foreground,
            fontSize = 13.5.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = secondaryFontFamily(500),
        )
        Spacer(Modifier.height(20.dp))
        PauseResumeButtons(colors.foreground, onDismiss, onResume)
    }
}
