package app.home3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.journal.NavigationState
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Re-runs the main view's activation checks whenever the app resumes.
 * @property modeState Represents the current view mode
 * @property viewModel ViewModel of the main view
 * @property scope Coroutine scope for launching lifecycle-aware coroutines
 * @property programDayState State holder for the current day in the program journey
 * @property selectedDateState State holder for the currently selected date
 * @property context Android application context
 * @property currentUserState State holder for the currently authenticated user
 * @property appIndicator Callback passed on to the widget refresh
 * @property currentMorningReflectionPromptState State holder for morning reflection prompts
 * @property isLoadingState State holder for loading status indication
 * @property weekDaysState State holder for the days of the week
 * @property hasActivatedOnceState State indicating whether activation checks have run once
 * @property finishModeState State holder for the navigation finish mode
 * @property refreshTokenState State token that triggers UI refreshes when changed
 */
class ResumeObserver(
    private val modeState: State<HomeTab>,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val programDayState: MutableIntState,
    private val selectedDateState: MutableIntState,
    private val context: Context,
    private val currentUserState: MutableState<User?>,
    private val appIndicator: suspend () -> Unit,
    private val currentMorningReflectionPromptState: MutableState<String?>,
    private val isLoadingState: MutableState<Boolean>,
    private val weekDaysState: State<List<DayItem>>,
    private val hasActivatedOnceState: MutableState<Boolean>,
    private val finishModeState: State<NavigationState?>,
    private val refreshTokenState: MutableState<Any?>
) : LifecycleEventObserver {
    /**
     * Runs the activation checks on ON_RESUME.
     * @param source The lifecycle owner triggering this event
     * @param event The lifecycle event that occurred
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            // The first commit also resets, on resume, the identity story (unless IDENTITY_STORY is
            // the current mode, through viewModel.identityStoryManager) and the habit proof state
            // (unless TOOL is, through HabitProofViewModel.reset(fullScreenCoverManager)); that
            // manager and that reset are nowhere in the tree, so both resets wait.

            // Logs under the "[MainView]" tag on each resume.
            Log.d("[MainView]", "App resumed - refreshing program day and re-running activation checks")

            // Launch activation checks in a coroutine
            scope.launch {
                // The resets above run synchronously. The checks run later in scope, and
                // onStateChanged returns at once. Nothing cancels an earlier launch, so two quick
                // resumes can run overlapping checks.
                runActivationChecks(
                    viewModel = viewModel,
                    programDayState = programDayState,
                    selectedDateState = selectedDateState,
                    context = context,
                    currentUserState = currentUserState,
                    appIndicator = appIndicator,
                    currentMorningReflectionPromptState = currentMorningReflectionPromptState,
                    isLoadingState = isLoadingState,
                    weekDaysState = weekDaysState,
                    hasActivatedOnceState = hasActivatedOnceState,
                    finishModeState = finishModeState,
                    refreshTokenState = refreshTokenState
                )
            }
        }
    }
}
