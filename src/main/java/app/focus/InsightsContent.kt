/*
 * Defines fixed-sample composable lambdas, each held in a top-level val, that render stat cards,
 * filter chips and status pills. The small label vals each draw one Text and are handed to
 * StatusPill as its content or leading slot. The layout vals arrange those pills and StatCards in
 * padded Columns of spaced Rows. A layout reads the label vals only when it runs, not when it is
 * declared, so it can use labels declared further down the file.
 */
package app.focus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.StatusPill
import app.fonts.AppFonts as FontFamilies
import app.stats.StatCard
import app.cyvaro.ui.ColorTokens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.Rarity
import app.cyvaro.ui.TypeStyles

/**
 * Shows StatCard at a fixed 110dp width beside a full-width card. Each group sits under a muted
 * section label.
 */
internal val statCardLayouts: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Text(
      "Three-chip row",
      style = TypeStyles.sectionLabel.toTextStyle(),
      color = LocalAppColors.current.mutedText,
      fontFamily = FontFamilies.forWeight(400, false),
    )
    // Three 110dp cards plus two 8dp gaps take 346dp, or 386dp with the Column's 20dp padding on
    // each side. Widening the cards or adding a fourth can overflow narrow screens.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      // The delta strings are literals that StatCard is given, not values computed here. In this
      // card the delta is target minus value: 2.1 − 0.7 = 1.4.
      StatCard(
        label = "Daily water", value = "0.7", target = "2.1",
        delta = "+1.4", unit = "L",
        modifier = Modifier.width(110.dp),
      )
      // The delta is target minus value: 7:42 AM is 3h 06m before 10:48 AM, which gives "-3h 06m".
      // The extra deltaNote is shown only in this narrow card.
      StatCard(
        label = "Wake-up time", value = "10:48 AM", target = "7:42 AM",
        delta = "-3h 06m", deltaNote = "today!",
        modifier = Modifier.width(110.dp),
      )
      // A dash stands in for a missing reading, so this delta is not derived from the value.
      StatCard(
        label = "Phone screen", value = "—", target = "2h 38m",
        delta = "-1h",
        modifier = Modifier.width(110.dp),
      )
    }
    Text(
      "Wide layout",
      style = TypeStyles.sectionLabel.toTextStyle(),
      color = LocalAppColors.current.mutedText,
      fontFamily = FontFamilies.forWeight(400, false),
    )
    // No width modifier is passed here, so the card takes whatever width StatCard's own default
    // gives it. The delta is again target minus value: 4 − 1 = 3.
    StatCard(
      label = "Workouts per week", value = "1", target = "4",
      delta = "+3", unit = "/wk", deltaNote = "last 14 days",
    )
  }
}

/**
 * Same card shape as the variants below, but each card passes an explicit color from Palette.
 */
internal val statCardColors: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatCard(
        label = "Daily water", value = "0.7", target = "2.1",
        delta = "+1.4", unit = "L", modifier = Modifier.width(160.dp),
        color = Palette.water,
      )
      // The target minus the value is 8,400 − 3,200 = 5,200, which is written in short form as
      // "+5.2k".
      StatCard(
        label = "Steps", value = "3,200", target = "8,400",
        delta = "+5.2k", modifier = Modifier.width(160.dp),
        color = Palette.positive,
      )
    }
  }
}

/**
 * These cards pass no color argument, so they show StatCard's default coloring beside the colored
 * pair above.
 */
internal val statCardVariants: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatCard(
        label = "Daily water", value = "0.7", target = "2.1",
        delta = "+1.4", unit = "L", modifier = Modifier.width(160.dp),
      )
      // The value is above the target here, so the delta is negative: 2h 38m − 5h 12m = −2h 34m.
      StatCard(
        label = "Phone screen", value = "5h 12m", target = "2h 38m",
        delta = "-2h 34m", deltaNote = "today",
        modifier = Modifier.width(160.dp),
      )
    }
  }
}

/**
 * Relies on FilterChips' default options; "all" must match one of their keys.
 */
internal val filterAll: @Composable () -> Unit = {
  FilterChips(selected = "all")
}

internal val filterBody: @Composable () -> Unit = {
  FilterChips(selected = "body")
}

/**
 * Supplies its own three options; the selected value "yes" is the key of the second one.
 */
internal val filterYesNo: @Composable () -> Unit = {
  FilterChips(
    selected = "yes",
    options = listOf(FilterOption("all", "All"), FilterOption("yes", "Yes"), FilterOption("no", "No")),
  )
}

internal val streakLabel: @Composable () -> Unit = {
  Text(
    "Streak 7",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

/**
 * Groups pills by where their tint comes from: stat tokens, rarity and palette.
 */
internal val pillColorRows: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // Stat colors
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      // Passing no tint gives the untinted baseline to compare the tinted pills against.
      StatusPill(content = neutralLabel)
      StatusPill(tint = ColorTokens.Wisdom.color, content = wisdomGainLabel)
      StatusPill(tint = ColorTokens.Discipline.color, content = disciplineGainLabel)
    }
    // Rarity colors
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatusPill(tint = Rarity.Common.color, content = commonLabel)
      StatusPill(tint = Rarity.Rare.color, content = rareLabel)
      StatusPill(tint = Rarity.Master.color, content = masterLabel)
    }
    // Palette colors
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatusPill(tint = Palette.positive, content = doneLabel)
      StatusPill(tint = Palette.info, content = streakLabel)
      StatusPill(tint = Palette.warning, content = todayLabel)
    }
  }
}

/**
 * A 10dp filled circle in Palette.ink, used as the leading slot of the gold badge pill.
 */
internal val dotMarker: @Composable () -> Unit = {
  Box(Modifier.size(10.dp).background(Palette.ink, CircleShape))
}

/**
 * Material3 Text lets a non-null fontFamily argument override the one inside style. Changing only
 * the style's family therefore has no effect. FontWeight.Black is weight 900, matching the
 * forWeight(900, …) call; keep the two in step.
 */
internal val goldBadgeLabel: @Composable () -> Unit = {
  Text(
    "GOLD III",
    style = TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Black,
      fontFamily = FontFamilies.forWeight(900, false),
      letterSpacing = 1.4.sp,
    ),
    fontFamily = FontFamilies.forWeight(900, false),
  )
}

/**
 * Used only as the leading slot of the second custom pill, before cityLabel.
 */
internal val flagLabel: @Composable () -> Unit = {
  Text(
    "\uD83C\uDDFA\uD83C\uDDF8",
    style = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamilies.forWeight(700, false),
    ),
    fontFamily = FontFamilies.forWeight(700, false),
  )
}

/**
 * FontWeight.SemiBold is weight 600, which matches the forWeight(600, …) family passed twice
 * below.
 */
internal val cityLabel: @Composable () -> Unit = {
  Text(
    "San Francisco",
    style = TextStyle(
      fontSize = 11.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = FontFamilies.forWeight(600, false),
    ),
    fontFamily = FontFamilies.forWeight(600, false),
  )
}

internal val dayBadgeLabel: @Composable () -> Unit = {
  Text(
    "DAY 14/30",
    style = TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Black,
      fontFamily = FontFamilies.forWeight(900, false),
      letterSpacing = 1.4.sp,
    ),
    fontFamily = FontFamilies.forWeight(900, false),
  )
}

/**
 * Unlike the tinted pills, these set content, container and border colors, border width and corner
 * radius directly. They sit closer together, with 6dp gaps instead of 8dp.
 */
internal val customPills: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
      StatusPill(
        contentColor = Color(0xFFF5D77A),
        containerColor = Palette.ink,
        borderColor = Palette.ink,
        borderWidth = 1.5.dp,
        cornerRadius = 10.dp,
        leading = dotMarker,
        content = goldBadgeLabel,
      )
      // copy(alpha = 0.18f) keeps ink's RGB but sets its alpha to 18%, so the border is a faint
      // version of the fill color.
      StatusPill(
        contentColor = Color.White,
        containerColor = Palette.ink,
        borderColor = Palette.ink.copy(alpha = 0.18f),
        borderWidth = 1.dp,
        cornerRadius = 10.dp,
        leading = flagLabel,
        content = cityLabel,
      )
      StatusPill(
        contentColor = Palette.warning,
        containerColor = Color(0xFFFFF7E6),
        borderColor = Color(0xFFFFE9B8),
        borderWidth = 1.dp,
        cornerRadius = 10.dp,
        content = dayBadgeLabel,
      )
    }
  }
}

/**
 * Shared by pillColorRows and strengthPills, both as the untinted first pill.
 */
internal val neutralLabel: @Composable () -> Unit = {
  Text(
    "Neutral",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val confidenceLabel: @Composable () -> Unit = {
  Text(
    "Confidence",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val focusLabel: @Composable () -> Unit = {
  Text(
    "Focus",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val wisdomGainLabel: @Composable () -> Unit = {
  Text(
    "Wisdom +12",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val xRareLabel: @Composable () -> Unit = {
  Text(
    "X-rare",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val goldTierLabel: @Composable () -> Unit = {
  Text(
    "Gold tier",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

/**
 * Two rows: stat-token tints, then a rarity tint and a palette highlight.
 */
internal val statPills: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatusPill(content = neutralStatLabel)
      StatusPill(tint = ColorTokens.Confidence.color, content = confidenceLabel)
      StatusPill(tint = ColorTokens.Focus.color, content = focusLabel)
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatusPill(tint = Rarity.Xrare.color, content = xRareLabel)
      StatusPill(tint = Palette.highlight, content = goldTierLabel)
    }
  }
}

/**
 * Same text and style as neutralLabel, but used only by statPills.
 */
internal val neutralStatLabel: @Composable () -> Unit = {
  Text(
    "Neutral",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val strengthLabel: @Composable () -> Unit = {
  Text(
    "Strength",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

/**
 * Both places that use this label pair it with Palette.warning.
 */
internal val todayLabel: @Composable () -> Unit = {
  Text(
    "Today",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

/**
 * A single row: untinted, then tinted by the Strength token and by Palette.warning.
 */
internal val strengthPills: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      StatusPill(content = neutralLabel)
      StatusPill(tint = ColorTokens.Strength.color, content = strengthLabel)
      StatusPill(tint = Palette.warning, content = todayLabel)
    }
  }
}

internal val disciplineGainLabel: @Composable () -> Unit = {
  Text(
    "Discipline +5",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val commonLabel: @Composable () -> Unit = {
  Text(
    "Common",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val rareLabel: @Composable () -> Unit = {
  Text(
    "Rare",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

internal val masterLabel: @Composable () -> Unit = {
  Text(
    "Master",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}

/**
 * Used once, in pillColorRows, tinted with Palette.positive.
 */
internal val doneLabel: @Composable () -> Unit = {
  Text(
    "Done",
    style = TypeStyles.pillLabel.toTextStyle(),
    fontFamily = FontFamilies.forWeight(400, false),
  )
}
