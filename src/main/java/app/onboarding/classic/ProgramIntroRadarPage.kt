package app.onboarding.classic

import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.dimens.Attribute
import app.pillars.showPillarScore
import app.strings.LocalizedStrings
import app.theme.BgFree
import app.theme.SubtitleText
import app.theme.TitleGradientStart
import app.ui8.ComposeScreens2
import kotlin.math.roundToInt

/*
 * The radar page of the classic flow (OnboardingPage.PROGRAM_INTRO_RADAR_PAGE, after the rating
 * request). Its screen is nowhere in the tree; what stands of it is its texts in the string table
 * ("Your Life Reset Rating", "Based on your answers, this is your current Life Reset rating ..."),
 * the six-axis radar (ComposeScreens2.RadarChart) and the scores the view model's ScoreSystem holds.
 */

/**
 * The user's current Life Reset rating: the overall rating (the mean of the five attribute scores
 * in [scores], ScoreSystem.currentScores) in large, the radar of overall and the five attributes
 * (a score of 100 reaching the rim), each attribute's score below it, and Continue calling [onNext].
 */
@Composable
fun ProgramIntroRadarPage(scores: List<Double>, onNext: () -> Unit, modifier: Modifier = Modifier) {
    val overall = if (scores.isEmpty()) 0.0 else scores.average()
    // The axes follow Attribute's order: overall first, then the five scored attributes.
    val ratings = listOf(overall) + scores
    Box(modifier = modifier.fillMaxSize().background(BgFree)) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 80.dp, bottom = 100.dp, start = 30.dp, end = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PageTitle(LocalizedStrings.format("Your Life Reset Rating"))
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                LocalizedStrings.format("Based on your answers, this is your current Life Reset rating, which reflects your lifestyle and habits now."),
                color = SubtitleText, fontSize = 15.sp, lineHeight = 21.sp, textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(overall.roundToInt().toString(), color = TitleGradientStart, fontSize = 48.sp, fontWeight = FontWeight.ExtraBold)
            Spacer(modifier = Modifier.height(16.dp))
            ComposeScreens2.RadarChart(
                100f,
                ArrayList(ratings.map { (it / 100).toFloat() }),
                Color(0x99FF6B00).value.toLong(),
                Color(0xFFFF9B53).value.toLong(),
                Modifier.size(240.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The scores' labels are drawn for dark cards (showPillarScore), so they sit on one.
            Row(modifier = Modifier.fillMaxWidth().background(Palette.darkSurface, RoundedCornerShape(12.dp)).padding(vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Attribute.entries.drop(1).zip(scores).forEach { (attribute, score) ->
                    showPillarScore(attribute.name.lowercase().replaceFirstChar { it.uppercase() }, score / 100)
                }
            }
        }
        PageBottomButton(LocalizedStrings.format("Continue"), onNext)
    }
}
