/*
 * Draws the season-timing labels of the season page, choosing one of three layouts from the kind
 * given at construction. Kind 0 is a row with an icon and a two-weight sentence saying the season
 * has started. Kind 1 stacks a label over the season's start date. Any other kind stacks a label
 * over the remaining time. The text is read from SeasonPageViewModel each time the content is
 * composed, and the highlighted flag only changes text colours.
 */
package app.season.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.progress.SeasonManager
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.rewards.SeasonPageViewModel
import app.theme.ThemeColors
import build.designand.cyvaro.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.material3.Text
import app.ui8.runComposable

/**
 * The primary constructor takes the highlighted flag before the view model. The secondary
 * constructor swaps that order and fixes kind to 0, so kinds 1 and above can only be built through
 * the primary form.
 */
class SeasonTimerContent(
    private val highlighted: Boolean,
    private val viewModel: SeasonPageViewModel,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    // Kind 0 is the "season has started" banner.
    constructor(viewModel: SeasonPageViewModel, highlighted: Boolean) : this(highlighted, viewModel, 0)

    /**
     * The whole body runs inside runComposable with the given composer, and the same composer is
     * passed to each font load below.
     */
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, 0) {
        when (kind) {
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.season_page_join_time_left_icon),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                    val currentSeasonNumber = viewModel.getSeasonNumber()
                    // For season 3 the fragment reads "Season 3 has started, ". The leading space
                    // belongs to this value, so an omitted number gives "Season has started, "
                    // with no double space.
                    val seasonNumberText = if (currentSeasonNumber > 0) " $currentSeasonNumber" else ""
                    // Both families are loaded once per composition, and each is bound to its own
                    // span: the first clause is regular and the localized call to action is bold.
                    val instrumentSansRegular = FontFamilies.loadInstrumentSans(400, 2, composer, false)
                    val instrumentSansBold = FontFamilies.loadInstrumentSans(700, 2, composer, false)
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(fontWeight = FontWeight.Normal, fontFamily = instrumentSansRegular)) {
                                // The season number is omitted when it is 0 or a negative value.
                                append("Season$seasonNumberText has started, ")
                            }
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = instrumentSansBold)) {
                                append(LocalizedStrings.format("hurry up!"))
                            }
                        },
                        color = if (highlighted) ThemeColors.BannerTextHighlighted else ThemeColors.TextDefault,
                        fontSize = 12.sp
                    )
                }
            }
            1 -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Weighted spacers centre the texts vertically.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = LocalizedStrings.format("Start on"),
                        color = if (highlighted) ThemeColors.LabelHighlighted else ThemeColors.TextDefault,
                        fontSize = 10.sp,
                        fontFamily = FontFamilies.loadInstrumentSans(500, 2, composer, false),
                        lineHeight = 12.sp
                    )
                    // This is null when there is no current season or it has no startTime, and the
                    // value text then shows "TBD".
                    val startDateParsed = viewModel.seasonManager.currentSeason.value
                        ?.startTime?.let { SeasonManager.parseInstant(it) }
                    // The date is formatted as an abbreviated month plus the day, in the device's
                    // default locale and time zone, with no year. For example, an instant that
                    // falls on 5 March prints "Mar 5" in an English locale.
                    Text(
                        text = if (startDateParsed == null) "TBD"
                        else SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(startDateParsed.toEpochMilliseconds())),
                        color = if (highlighted) Color.White else Color.Black,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.loadInstrumentSans(500, 2, composer, false),
                        lineHeight = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            else -> {
                // This uses the same layout, font sizes and colours as kind 1; only the label and
                // the value source differ.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = LocalizedStrings.format("Time left"),
                        color = if (highlighted) ThemeColors.LabelHighlighted else ThemeColors.TextDefault,
                        fontSize = 10.sp,
                        fontFamily = FontFamilies.loadInstrumentSans(500, 2, composer, false),
                        lineHeight = 12.sp
                    )
                    // When getTimeRemainingText returns null, a dash is shown, so the value line
                    // is never empty and the two-line layout still matches the start-date variant.
                    Text(
                        text = viewModel.getTimeRemainingText() ?: "—",
                        color = if (highlighted) Color.White else Color.Black,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.loadInstrumentSans(500, 2, composer, false),
                        lineHeight = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
