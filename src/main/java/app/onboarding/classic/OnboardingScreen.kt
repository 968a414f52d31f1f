package app.onboarding.classic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import android.util.Log
import app.analytics.OnboardingNavigationAction
import app.habits.ui.HabitDetailScreen
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingFlows
import app.onboarding.OnboardingPage
import app.onboarding3.NotificationPermissionScreen
import app.payment.PaymentViewModel
import app.onboarding3.StoryScreens
import app.progress.OnboardingProgressStore
import app.ui8.RatingScreen
import app.ui8.referCodeScreen
import app.ui8.showOnboardingSurvey

/**
 * The page host of the onboarding's default variant (AppUtils._showOnboarding, any variant other
 * than "v6" and "v5_1_three_core_tasks"): it shows the view model's current page of
 * OnboardingFlows.V5_PAGES, starting with the basic-info survey.
 */
@Composable
fun OnboardingScreen(
    isResetting: Boolean,
    viewModel: OnboardingFlowViewModel = hiltViewModel(),
    paymentViewModel: PaymentViewModel? = null,
) {
    val context = LocalContext.current
    val currentPage by viewModel.currentPageFlow.collectAsState()
    val userState by viewModel.userStateFlow.collectAsState()
    val progressStore = remember { OnboardingProgressStore(context) }
    // Set once the survey is done, so a late tap can't answer again while the page changes.
    val surveyDone = remember { mutableStateOf(false) }
    Log.d("OnboardingView", "[Classic] page=${currentPage.kind}, isResetting=$isResetting")

    when (currentPage) {
        OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1 -> showOnboardingSurvey(
            userState = userState,
            onUserStateChange = { viewModel.updateUserState(it) },
            // Saved under the key the view model restores the answers from.
            onSurveyComplete = { answers ->
                surveyDone.value = true
                progressStore.saveUserState(answers)
            },
            onProceed = { viewModel.goToNextPage() },
            enabled = !surveyDone.value,
            modifier = Modifier,
        )
        // The users' success stories, opening on the first one.
        OnboardingPage.USER_CASE_STUDY_PAGE -> StoryScreens.personInfo(
            onNext = { viewModel.goToNextPage() },
            caption = StoryScreens.stories.first().id,
        )
        // Notifications and exact alarms, asked for before the program is set up.
        OnboardingPage.NOTIFICATION_REQUEST_PAGE -> NotificationPermissionScreen(
            onNext = { viewModel.goToNextPage() },
            modifier = Modifier,
        )
        // A referral code may be typed or left empty; Next writes it as the code used and moves the flow on.
        OnboardingPage.REFER_CODE_PAGE -> referCodeScreen(app.analytics.OnboardingCallback(1, viewModel), currentComposer, 0)
        // The science pages: how long a habit takes to form, then the program built on it.
        OnboardingPage.SCIENTIFIC_INFO_PAGE_1, OnboardingPage.SCIENTIFIC_INFO_PAGE_2 ->
            ScientificInfoPage(currentPage, onNext = { viewModel.goToNextPage() })
        // A rating asked for; its button opens the identity step (OnboardingNavigationAction kind 21).
        OnboardingPage.RATING_REQUEST_PAGE -> RatingScreen(onNext = { OnboardingNavigationAction(viewModel, 21).invoke() })
        // The identity step, pages outside the flow's list: the questions lead to their analysis
        // (kind 22), the analysis to the statements' card (kind 23), whose button marks the
        // identity onboarded and goes on to the radar (kind 24).
        OnboardingPage.IDENTITY_QUESTIONS_PAGE, OnboardingPage.IDENTITY_ANALYSIS_TRANSITION_PAGE, OnboardingPage.IDENTITY_CARD_EDIT_PAGE ->
            ProgramPlanPage(currentPage, onNext = { OnboardingNavigationAction(viewModel, 22 + identityPages.indexOf(currentPage)).invoke() })
        // The user's current rating from the scores the view model's ScoreSystem holds.
        OnboardingPage.PROGRAM_INTRO_RADAR_PAGE -> ProgramIntroRadarPage(
            scores = viewModel.scoreSystemManager.getScoreSystem().currentScores,
            onNext = { viewModel.goToNextPage() },
        )
        // The core habits of the program category the user's reset reason gives, one at a time.
        OnboardingPage.PROGRAM_INTRO_CORE_HABIT_PAGE -> HabitDetailScreen(
            list = OnboardingFlows.CATEGORY_HABITS.getValue(viewModel.resolveCategory()),
            onProceed = { viewModel.goToNextPage() },
        )
        // The pages after the core habits up to the final preview: their screens are nowhere in the
        // tree, each is the plain page of its texts.
        // The core habit configuration: the program takes the eight core habits of the user's
        // category (OnboardingFlows.CATEGORY_HABITS); the category is selected as the flow moves
        // on (OnboardingNavigationAction kind 15).
        OnboardingPage.CORE_HABIT_CONFIGURATION_PAGE -> ProgramPlanPage(currentPage, onNext = {
            viewModel.habitTaskManager.setSelectedTaskKeys(OnboardingFlows.CATEGORY_HABITS.getValue(viewModel.resolveCategory()))
            OnboardingNavigationAction(viewModel, 15).invoke()
        })
        // The streaks commitment opens the anti-vision question (kind 11), which the flow's list
        // lacks; its button goes on to the affirmation (kind 12).
        OnboardingPage.STREAKS_COMMITMENT_PAGE -> ProgramPlanPage(currentPage, onNext = { OnboardingNavigationAction(viewModel, 11).invoke() })
        OnboardingPage.ANTI_VISION_QUESTION_PAGE -> ProgramPlanPage(currentPage, onNext = { OnboardingNavigationAction(viewModel, 12).invoke() })
        // The intensity picked becomes every habit's progression difficulty.
        OnboardingPage.INTENSITY_CONFIGURATION_PAGE -> IntensityConfigurationPage(viewModel, onNext = { viewModel.goToNextPage() })
        in planPages -> ProgramPlanPage(currentPage, onNext = { viewModel.goToNextPage() })
        // The last page: the program is generated, then the paywall.
        OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE -> PrePaywallFinalPreviewPage(viewModel, paymentViewModel ?: hiltViewModel())
        else -> {}
    }
}

/** The identity step's pages in their order (OnboardingNavigationAction kinds 22 to 24 leave them). */
private val identityPages = listOf(
    OnboardingPage.IDENTITY_QUESTIONS_PAGE,
    OnboardingPage.IDENTITY_ANALYSIS_TRANSITION_PAGE,
    OnboardingPage.IDENTITY_CARD_EDIT_PAGE,
)
