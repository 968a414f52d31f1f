package app.onboarding.classic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.TaskListUpdater
import app.cards.DurationChoiceAction
import app.onboarding.OnboardingFlowViewModel
import app.strings.LocalizedStrings
import app.theme.SubtitleText
import app.ui8.AppUtils

/**
 * The program length page (DURATION_SELECTION_PAGE; its screen is nowhere in the tree, so it is
 * the plain page of its texts): the length the answers recommend (AppUtils.recommendProgram) is
 * taken with DurationChoiceAction kind 0, the full 66 days with kind 1; either logs its
 * onboarding_duration_* event and hands the length to TaskListUpdater kind 1, which saves it as the
 * program's duration and goes on to the calendar preview.
 */
@Composable
fun DurationSelectionPage(viewModel: OnboardingFlowViewModel, modifier: Modifier = Modifier) {
    val userState = remember { mutableStateOf<Any?>(viewModel.userStateFlow.value) }
    val recommendation = remember { AppUtils.recommendProgram(viewModel.userStateFlow.value) }
    val scope = rememberCoroutineScope()
    val onResult = remember { TaskListUpdater(1, viewModel, userState) }
    Box(modifier.fillMaxSize()) {
        ScienceInfoPage(
            LocalizedStrings.format("Duration"),
            recommendation.explanation,
            "",
            { DurationChoiceAction(recommendation.recommendedDays, scope, onResult, recommendation).invoke() },
            Modifier,
            LocalizedStrings.format("Start %1\$d-day habit program", recommendation.recommendedDays),
        )
        Text(
            LocalizedStrings.format("Continue with original 66-day program"),
            Modifier.align(Alignment.BottomCenter).padding(bottom = 110.dp)
                .clickable { DurationChoiceAction(scope, onResult, recommendation.recommendedDays, recommendation).invoke() },
            color = SubtitleText,
            fontSize = 15.sp,
        )
    }
}
