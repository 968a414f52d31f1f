package app.onboarding2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dialog.OnboardingPageHost
import app.onboarding.OnboardingPage
import app.progress.DataSyncManager
import app.progress.ProgramDataRecord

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
        content = { WelcomeStepContent(onExitEntry, progressState, titleState, isCompleted) }
    )
}
