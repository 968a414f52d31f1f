/*
 * Holds two composable wrappers. ProgressSectionContent reads the dashboard view model's user
 * flow, score system, streaks and preferences, cuts the score line to the days reached and shows a
 * JournalCompletionScreen. UserProgressCardContent passes a given user's fields and all-time
 * progress to UserProgressCard.
 */
package app.journey2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.journal.JournalCompletionScreen
import app.profile.UserProgressCard
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.getAllTimeProgress
import build.designand.cyvaro.data.utils.getScoreLineData
import kotlin.math.min

class ProgressSectionContent(
    val viewModel: DashboardViewModel,
    val daysSinceProgramStart: Int,
    val derivedResponses: MutableState<List<String>>,
    val programType: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Starts as null, so previousDate stays empty until the flow first emits.
        val user by viewModel.userManager.user.collectAsState(initial = null)
        val responses = derivedResponses.value
        // Score line up to and including the current day, never more than 67 points
        val cappedEndDay = remember(viewModel.scoreSystemManager, responses, daysSinceProgramStart) {
            getScoreLineData(viewModel.scoreSystemManager, derivedResponses.value)
                .subList(0, min(daysSinceProgramStart + 1, 67))
        }
        // Remembered with no keys, so one callback instance serves every recomposition.
        val onSkipTutorial = remember { { programType.value = true } }
        JournalCompletionScreen(
            scoreLine = cappedEndDay,
            currentDay = viewModel.streaksManager.currentDay,
            streak = viewModel.streaksManager.getStreak(),
            cappedDays = daysSinceProgramStart,
            previousDate = user?.futureWord ?: "",
            onSkipTutorial = onSkipTutorial,
            null,
            viewModel.userPreferenceManager
        )
    }
}

class UserProgressCardContent(
    val user: User,
    val scoreLine: List<Float>,
    val programDays: List<*>,
    val dayNumber: Int
) {
    @Composable
    operator fun invoke() {
        // getAllTimeProgress runs again on every recomposition, because its result is not
        // remembered.
        UserProgressCard(
            user.userName,
            user.graduateNumber,
            scoreLine,
            getAllTimeProgress(programDays, dayNumber),
            dayNumber
        )
    }
}
