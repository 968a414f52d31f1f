package app.onboarding.classic

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage
import app.strings.LocalizedStrings
import app.theme.SubtitleText
import app.theme.TitleGradientStart
import build.designand.cyvaro.data.program.Difficulty

/** The intensities offered, in the order of Difficulty (app/onboarding3/DifficultySwitchMap numbers them 1 to 4). */
private val intensityLabels = listOf(
    Difficulty.EASY to "Easy",
    Difficulty.MEDIUM to "Medium",
    Difficulty.HARD to "Hard",
    Difficulty.NO_PROGRESSION to "No Progression",
)

/**
 * The intensity page (INTENSITY_CONFIGURATION_PAGE; its screen is nowhere in the tree): the plain
 * page of its texts with the four intensities to pick from (Easy, as the habits start, picked
 * first); "Confirm intensity" sets the picked one as every habit's progression difficulty, from
 * which the program's weeks are generated (HabitTaskManager.generateSchedules), and calls [onNext].
 */
@Composable
fun IntensityConfigurationPage(viewModel: OnboardingFlowViewModel, onNext: () -> Unit) {
    val picked = remember { mutableStateOf(Difficulty.EASY) }
    Box(Modifier.fillMaxSize()) {
        ProgramPlanPage(OnboardingPage.INTENSITY_CONFIGURATION_PAGE, onNext = {
            viewModel.habitTaskManager.setProgressionDifficultyForAll(picked.value)
            onNext()
        })
        Column(Modifier.align(Alignment.Center), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            intensityLabels.forEach { (difficulty, label) ->
                val selected = picked.value == difficulty
                Text(
                    LocalizedStrings.format(label),
                    Modifier.width(240.dp)
                        .border(if (selected) 2.dp else 1.dp, if (selected) TitleGradientStart else SubtitleText, RoundedCornerShape(12.dp))
                        .clickable { picked.value = difficulty }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    color = if (selected) TitleGradientStart else SubtitleText,
                    fontSize = 16.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
