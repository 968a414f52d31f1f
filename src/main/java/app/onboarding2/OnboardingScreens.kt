@file:JvmName("OnboardingScreens")

package app.onboarding2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dialog.OnboardingPageHost
import app.onboarding.OnboardingPage
import app.progress.DataSyncManager
import app.progress.OnboardingProgressStore
import app.progress.ProgramDataRecord
import app.ui8.AppUtils
import shared.SurveyIntroScreen

@JvmField
val introPages: Set<OnboardingPage> = setOf(
    OnboardingPage.WELCOMING_PAGE,
    OnboardingPage.BASIC_INFO_SURVEY_INTRO_PAGE,
    OnboardingPage.BASIC_INFO_SURVEY_PAGE
)

@Composable
fun OnboardingScreen(
    hidden: Boolean,
    dataSyncManager: DataSyncManager,
    dayItems: List<*>,
    schedules: List<*>,
    onExitEntry: () -> Unit
) {
    val context: Context = LocalContext.current

    // Stays null until loadSyncRecord fills it, and the host stays hidden while it is null.
    val dayCounter = remember { mutableStateOf<ProgramDataRecord?>(null) }
    val isCompleted = remember { mutableStateOf(false) }
    val progressState = remember { mutableStateOf(WelcomeStep.WELCOMING) }
    val titleState = remember { mutableStateOf(WelcomeStep.WELCOMING) }

    // Separate LaunchedEffect(Unit) blocks run once per composition entry and run concurrently, so
    // neither waits for the other.
    LaunchedEffect(Unit) {
        loadSyncRecord(dataSyncManager, isCompleted, dayCounter)
    }
    LaunchedEffect(Unit) {
        handleExitEntry(context, onExitEntry)
    }

    // Shown only once a record has loaded and the caller isn't hiding it.
    val showOnboarding = (dayCounter.value != null && !hidden)

    OnboardingPageHost(
        visible = showOnboarding,
        onComplete = {},
        pages = { SyncRecordContent(dayCounter) },
        content = { WelcomeStepContent(onExitEntry, progressState, titleState, isCompleted, dayCounter) }
    )
}

/**
 * Looks for a program this account backed up to the cloud: a record found is offered for restore
 * (the host shows it over the entry); either way the look-up is then complete.
 */
internal suspend fun loadSyncRecord(
    dataSyncManager: DataSyncManager,
    isCompleted: MutableState<Boolean>,
    dayCounter: MutableState<ProgramDataRecord?>,
) {
    dayCounter.value = dataSyncManager.getProgramData()
    isCompleted.value = true
}

/**
 * A user whose saved onboarding page lies past the entry's pages went through the entry before:
 * it ends at once and the onboarding goes on from that page.
 */
internal fun handleExitEntry(context: Context, onExitEntry: () -> Unit) {
    val lastPage = OnboardingProgressStore(context).getLastPage() ?: return
    if (lastPage !in introPages) onExitEntry()
}

/** The restore choice for the backed-up program; starting a new one instead closes it. */
@Composable
internal fun SyncRecordContent(dayCounter: MutableState<ProgramDataRecord?>) {
    val record = dayCounter.value ?: return
    AppUtils.ShowRestoreChoice(programDataRecord = record, onDismiss = { dayCounter.value = null })
}

/**
 * The entry's pages: the welcome page asks the user's name, then the survey's intro leads into
 * the survey, which ends the entry once the backup look-up is complete (a proceed tapped before
 * then ends it when the look-up finds no backup to offer). [titleState] follows
 * [progressState] once the intro is on screen and starts its animation; back from the intro
 * returns to the welcome page.
 */
@Composable
internal fun WelcomeStepContent(
    onExitEntry: () -> Unit,
    progressState: MutableState<WelcomeStep>,
    titleState: MutableState<WelcomeStep>,
    isCompleted: MutableState<Boolean>,
    dayCounter: MutableState<ProgramDataRecord?>,
) {
    BackHandler(enabled = progressState.value != WelcomeStep.WELCOMING) {
        progressState.value = WelcomeStep.WELCOMING
        titleState.value = WelcomeStep.WELCOMING
    }
    when (progressState.value) {
        WelcomeStep.WELCOMING -> AppUtils.OnboardingScreen(
            onProceed = { progressState.value = WelcomeStep.BASIC_INFO_SURVEY_INTRO },
        )
        WelcomeStep.BASIC_INFO_SURVEY_INTRO -> {
            LaunchedEffect(Unit) { titleState.value = WelcomeStep.BASIC_INFO_SURVEY_INTRO }
            val proceedRequested = remember { mutableStateOf(false) }
            LaunchedEffect(isCompleted.value) {
                if (isCompleted.value && proceedRequested.value && dayCounter.value == null) onExitEntry()
            }
            SurveyIntroScreen(
                titleState.value == WelcomeStep.BASIC_INFO_SURVEY_INTRO,
                {
                    proceedRequested.value = true
                    if (isCompleted.value) onExitEntry()
                },
                currentComposer,
                0,
            )
        }
    }
}
