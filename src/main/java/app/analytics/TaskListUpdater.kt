/*
 * Applies values from onboarding task and duration screens to OnboardingFlowViewModel and the
 * caller's tasksState. For task lists, tasksState is replaced with a deduplicated list, which is
 * then persisted through onboardingPreferences. For a duration, tasksState is instead read as a
 * UserState, and the code logs how the choice compares with the recommendation before navigating
 * to the calendar preview.
 */
package app.analytics

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics5.StatsigManager
import app.season.ui.insertProgramDuration
import app.ui8.AppUtils
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.launch
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage

class TaskListUpdater(
    private val selector: Int,
    private val viewModel: OnboardingFlowViewModel,
    private val tasksState: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val h = viewModel
        when (selector) {
            0 -> {
                val newTaskList = p1 as List<String>
                // distinct keeps first occurrences in order, so [a, b, a] becomes [a, b].
                tasksState.value = newTaskList.distinct()
                h.onboardingPreferences.updateTasks(tasksState.value as List<String>)
            }

            1 -> {
                val durationDays = p1 as Int
                // Inserting the duration runs in viewModelScope, and logging and navigation go
                // ahead without waiting for it.
                h.viewModelScope.launch { insertProgramDuration(h, durationDays) }
                val listOf = tasksState.value as UserState

                val recommendedProgram = AppUtils.recommendProgram(listOf)

                StatsigManager.logEvent(
                    eventName = "onboarding_duration_confirmed",
                    value = null,
                    metadata = mapOf(
                        Pair("program_duration", durationDays.toString()),
                        Pair("recommended_duration", recommendedProgram.recommendedDays.toString()),
                        Pair("commitment_score", recommendedProgram.commitmentScore.toString()),
                        Pair("followed_recommendation", (durationDays == recommendedProgram.recommendedDays).toString())
                    )
                )

                h.navigateTo(OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE)
            }

            2 -> {
                val newTaskList = p1 as List<String>
                val backgroundTasks = listOf("run", "gym", "read")
                // Default tasks come first; only tasks not seen yet are appended.
                val seen = backgroundTasks.toMutableSet()
                // For input [gym, walk, walk] the result is [run, gym, read, walk], because seen
                // starts out holding the defaults.
                tasksState.value = backgroundTasks + newTaskList.filter { seen.add(it) }
                h.onboardingPreferences.updateTasks(tasksState.value as List<String>)
            }

            else -> {
                // Behaves the same as selector 0.
                val newTaskList = p1 as List<String>
                tasksState.value = newTaskList.distinct()
                h.onboardingPreferences.updateTasks(tasksState.value as List<String>)
            }
        }
    }
}
