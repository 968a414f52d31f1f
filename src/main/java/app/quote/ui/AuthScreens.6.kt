package app.quote.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.playerprogress.MasteryTier

import app.chapters.ChapterStatus
import app.focus.ProgressStyle
import app.quote.style.QuoteCardTitle
import app.quote.text.LocalizedString
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.theme.Radii
import app.theme.Spacing
import app.theme.Strokes
import app.fonts.FontFamilies

import java.util.Locale

internal object AuthScreens {
    /** "From → To" row with an optional signed "XP" suffix. */
    @Composable
    internal fun drawProgressRow(from: String, to: String, xpDelta: Int? = null, style: ProgressStyle = ProgressStyle.Promote, modifier: Modifier = Modifier) {
        // Only a "+" is prepended, since negative numbers already format with their minus sign;
        // 1500 gives "+1,500 XP", -20 gives "-20 XP" and 0 gives "+0 XP". Digit grouping follows
        // the default locale, and a null delta leaves the suffix out.
        val xp = xpDelta?.let { "${if (it >= 0) "+" else ""}${"%,d".format(it)} XP" }
        val colors = AppTheme.lightColors.current

        // The arrow color depends on the style's position in the enum.
        val arrowColor = when (style.ordinal) {
            // Reordering the ProgressStyle entries swaps these colours, and any entry with ordinal
            // 2 or more throws while composing.
            0 -> Palette.primaryArrow
            1 -> Palette.secondaryArrow
            else -> throw NoWhenBranchMatchedException()
        }

        val fromColor = colors.fg.copy(alpha = 0.65f)
        val xpColor = colors.fg.copy(alpha = 0.65f)

        Row(
            modifier = Modifier.background(colors.fg.copy(alpha = 0.05f)).border(1.dp, colors.fg.copy(alpha = 0.22f)).padding(horizontal = 9.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(from, fontSize = 10.sp, fontWeight = FontWeight.W800, fontFamily = FontFamilies.primary(800), color = fromColor, letterSpacing = 0.4.sp)
            Text("→", fontSize = 10.sp, fontWeight = FontWeight.W900, fontFamily = FontFamilies.primary(900), color = arrowColor)
            Text(to, fontSize = 10.sp, fontWeight = FontWeight.W800, fontFamily = FontFamilies.primary(800), color = colors.fg, letterSpacing = 0.4.sp)
            xp?.let { Text(it, modifier = Modifier.padding(start = 2.dp), fontSize = 10.sp, fontWeight = FontWeight.W800, fontFamily = FontFamilies.primary(800), color = xpColor, letterSpacing = 0.4.sp) }
        }
    }

    @Composable
    internal fun chapterCard(
        number: Int, title: String, duration: Int = 5, subtitle: String,
        status: ChapterStatus, progress: Float = 0.6f, accent: Color,
        modifier: Modifier = Modifier,
    ) {
        val colors = AppTheme.lightColors.current
        val cardShape = RoundedCornerShape(Radii.card)
        val badgeShape = RoundedCornerShape(Radii.badge)
        // Out-of-range progress is pinned to the ends, so 1.3 shows as 100% and a full bar.
        val clamped = progress.coerceIn(0f, 1f)
        val activeColor = if (status == ChapterStatus.Done) Palette.doneBadge else accent
        val subtitleColor = if (status == ChapterStatus.Done) colors.fg.copy(alpha = 0.45f) else accent

        // For number 3, duration 5 and InProgress at 0.6, this builds "Ch 03 · 5 min · 60%", which
        // is shown as "CH 03 · 5 MIN · 60%".
        val label = buildString {
            append("Ch ")
            // Pads to two digits, so 7 becomes "07"; 12 and larger numbers are left as they are.
            append(number.toString().padStart(2, '0'))
            append(" · ")
            append(duration)
            append(" min")
            when (status) {
                // toInt truncates, so 0.666 shows as 66%, not 67%.
                ChapterStatus.InProgress -> append(" · ${(100 * clamped).toInt()}%")
                ChapterStatus.Done -> append(" · done")
                ChapterStatus.Pending -> Unit
            }
        }
        // Modifier order matters here: the shadow comes before the clip so it is drawn outside the
        // rounded shape, and the clip comes before the background so the fill is rounded.
        Row(
            modifier = Modifier.fillMaxWidth().shadow(1.dp, cardShape).clip(cardShape).background(colors.surface).border(Strokes.hairline, colors.fg.copy(alpha = 0.1f), cardShape).padding(horizontal = Spacing.medium + 2.dp, vertical = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(38.dp).clip(badgeShape).background(activeColor), contentAlignment = Alignment.Center) {
                if (status == ChapterStatus.Done) {
                    DoneIcon(Palette.badgeContent)
                } else {
                    Text(subtitle, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = FontFamilies.primary(900), color = Palette.badgeContent, letterSpacing = (-0.01875f).em)
                }
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Locale.ROOT keeps the uppercasing the same on every device, whatever the user's
                // language.
                Text(label.uppercase(Locale.ROOT), fontSize = 9.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.secondary(700), color = subtitleColor, letterSpacing = 0.11111111f.em)
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamilies.primary(800), color = colors.fg, letterSpacing = (-0.014285714f).em, maxLines = 1)
                // Only in-progress chapters get a bar; pending and done chapters show the label
                // and title alone.
                if (status == ChapterStatus.InProgress) {
                    Spacer(Modifier.height(2.dp))
                    ProgressBar(clamped, accent)
                }
            }
            ColoredSpacerSmall(colors.fg.copy(alpha = 0.5f))
        }
    }

    @Composable
    internal fun drawTierBackground(tier: MasteryTier, faded: Boolean, modifier: Modifier) {
        val tierColor = when (tier) {
            MasteryTier.BRONZE -> Color(0.4f, 0.17f, 0f)
            MasteryTier.SILVER -> Color(0.26f, 0.26f, 0.26f)
            MasteryTier.GOLD -> Color(0.32f, 0.22f, 0f)
            MasteryTier.PLATINUM -> Color(0f, 0.25f, 0.24f)
            MasteryTier.EMERALD -> Color(0f, 0.31f, 0.2f)
            MasteryTier.DIAMOND -> Color(0f, 0.23f, 0.33f)
            MasteryTier.MASTER -> Color(0.18f, 0f, 0.24f)
            MasteryTier.LEGEND -> Color(0.33f, 0.03f, 0f)
        }
        // Faded backgrounds end near black (0.1) and the others end near white (0.95).
        val flatC = if (faded) 0.1f else 0.95f
        val fadeColor = Color(flatC, flatC, flatC)

        // Divider, tier-to-grey vertical gradient, divider.
        Column(modifier) {
            // Faded dividers use the full tier colour, and the others use 60% alpha; both dividers
            // follow the same rule.
            HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, if (faded) tierColor else tierColor.copy(alpha = 0.6f))
            Box(Modifier.fillMaxWidth().weight(1f).background(Brush.verticalGradient(0f to tierColor, 1f to fadeColor)))
            HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, if (!faded) tierColor.copy(alpha = 0.6f) else tierColor)
        }
    }

    @Composable
    internal fun drawQuoteCard(renderedQuoteResult: MotivationalQuoteCardData, typeFontSize: Float, topPadding: Float, horizontalPadding: Float, signatureHeight: Float) {
        Column(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = topPadding.dp).padding(horizontal = horizontalPadding.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Locale.ROOT keeps the uppercased type the same whatever the device language.
                Text(renderedQuoteResult.type.uppercase(Locale.ROOT), fontSize = typeFontSize.sp, fontWeight = FontWeight.Normal, fontFamily = LocalizedString.fontFamily(400), color = QuoteCardTitle.color)
                Image(painterResource(R.drawable.master_rare_signature), contentDescription = null, modifier = Modifier.height(signatureHeight.dp))
            }
            // Takes up all remaining height, which keeps the header row pinned to the top.
            Spacer(Modifier.weight(1f))
        }
    }
}
