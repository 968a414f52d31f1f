package app.onboarding.v6

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.empathy.ui.MicroWinScreen
import app.habits.ui.HabitDetailScreen
import app.empathy.ui.SurveyFlowScreen
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingFlows
import app.onboarding.OnboardingPage
import app.onboarding.classic.ScientificInfoPage
import app.onboarding.classic.ScienceInfoPage
import app.onboarding.classic.ProgramPlanPage
import app.onboarding.classic.DurationSelectionPage
import app.onboarding.classic.PrePaywallFinalPreviewPage
import app.onboarding.classic.planPages
import app.analytics.ProgramSetupAction
import app.payment.PaymentViewModel
import app.strings.LocalizedStrings
import app.ui8.RatingScreen
import app.onboarding3.NotificationPermissionScreen
import app.onboarding3.StoryScreens
import app.progress.OnboardingProgressStore
import app.ui8.AppUtils
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import build.designand.cyvaro.data.program.v6.V6InsightEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The page host of the "v6" onboarding variant (AppUtils._showOnboarding): it shows the view
 * model's current page of OnboardingFlows.V6_PAGES, starting with the branching survey of
 * survey_flow_v6.json. Its effects are the pieces the tree keeps of it: a page outside the v6 flow
 * (a page saved by another variant) sends the flow back to the first v6 page (kind 1 of
 * app/schedule/BranchingSuspendLambda), and each rendered page is logged with whether the survey's
 * computed results are there (kind 0 of app/analytics/LogRenderStateSuspend).
 */
@Composable
fun OnboardingViewV6(
    isResetting: Boolean,
    onboardingViewModel: OnboardingFlowViewModel = hiltViewModel(),
    paymentViewModel: PaymentViewModel? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val currentPage = onboardingViewModel.currentPageFlow.collectAsState()
    val progressStore = remember { OnboardingProgressStore(context) }
    val flowDefinition = remember { SurveyFlowData_v6.get(context) }
    val computedResults = remember { mutableStateOf<V6ComputedResults?>(null) }
    val isCalculating = remember { mutableStateOf(false) }
    // The task keys the survey's answers add to the program, for its generation later in the flow.
    val extraTaskKeys = remember { mutableStateOf<List<String>>(emptyList()) }

    LaunchedEffect(currentPage.value) {
        val page = currentPage.value
        val inV6Flow = page in OnboardingFlows.V6_PAGES
        Log.d("OnboardingView_v6", "[V6] LaunchedEffect: currentPage=${page.id}, variant=${onboardingViewModel.getVariant()}, inV6Flow=$inV6Flow, isResetting=$isResetting")
        // Any page outside the v6 flow sends the flow back to the first v6 page.
        if (!inV6Flow) {
            Log.d("OnboardingView_v6", "[V6] RACE FIX: resetting from ${page.id} to first v6 page")
            onboardingViewModel.resetToFirstPage()
        }
        // Past the survey with no results in hand (the flow restored after a restart): they are
        // computed again from the saved answers, which the program's configuration reads too.
        val saved = progressStore.loadBranchAnswers()
        if (inV6Flow && computedResults.value == null && saved.isNotEmpty()) {
            onboardingViewModel.pendingEvents.value = saved
            computedResults.value = withContext(Dispatchers.Default) { V6InsightEngine.compute(saved, flowDefinition) }
        }
    }
    LaunchedEffect(currentPage.value, computedResults.value) {
        val index = OnboardingFlows.V6_PAGES.indexOf(currentPage.value)
        val results = if (computedResults.value != null) "loaded" else "NULL"
        Log.d("OnboardingView_v6", "[V6] Rendering page: ${currentPage.value.kind} (index=$index/${OnboardingFlows.V6_PAGES.size}), computedResults=$results")
    }

    when (currentPage.value) {
        OnboardingPage.BASIC_INFO_SURVEY_PAGE -> SurveyFlowScreen(
            flow = flowDefinition,
            store = progressStore,
            isCalculating = isCalculating.value,
            onExtraTasksUpdated = { keys -> extraTaskKeys.value = keys },
            onSurveyComplete = { answers ->
                // The answers are kept where the survey restores them from and as the branch
                // answers the results are computed again from; the insight engine runs off the
                // main thread while the flow goes on.
                progressStore.saveUserState(answers)
                progressStore.saveBranchAnswers(answers)
                onboardingViewModel.pendingEvents.value = answers
                isCalculating.value = true
                scope.launch {
                    computedResults.value = withContext(Dispatchers.Default) {
                        V6InsightEngine.compute(answers, flowDefinition)
                    }
                    isCalculating.value = false
                }
            },
            onProceed = { onboardingViewModel.goToNextPage() },
        )
        // The pages the v6 flow shares with the default one show the same screens: the users'
        // success stories (opening on the first) and the notification request.
        OnboardingPage.USER_CASE_STUDY_PAGE -> StoryScreens.personInfo(
            onNext = { onboardingViewModel.goToNextPage() },
            caption = StoryScreens.stories.first().id,
        )
        OnboardingPage.NOTIFICATION_REQUEST_PAGE -> NotificationPermissionScreen(
            onNext = { onboardingViewModel.goToNextPage() },
            modifier = Modifier,
        )
        // The science pages, as in the default flow.
        OnboardingPage.SCIENTIFIC_INFO_PAGE_1, OnboardingPage.SCIENTIFIC_INFO_PAGE_2 ->
            ScientificInfoPage(currentPage.value, onNext = { onboardingViewModel.goToNextPage() })
        OnboardingPage.RATING_REQUEST_PAGE -> RatingScreen(onNext = { onboardingViewModel.goToNextPage() })
        // The core habits of the program category, as in the default flow.
        OnboardingPage.PROGRAM_INTRO_CORE_HABIT_PAGE -> HabitDetailScreen(
            list = OnboardingFlows.CATEGORY_HABITS.getValue(onboardingViewModel.resolveCategory()),
            onProceed = { onboardingViewModel.goToNextPage() },
        )
        // The first win the survey's results pick (its content lambda is kind 2 of
        // app/empathy/ui/ResultsScreenContent); Skip or Done moves the flow on.
        OnboardingPage.V6_MICRO_WIN_PAGE -> computedResults.value?.let { results ->
            MicroWinScreen(results = results, onProceed = { onboardingViewModel.goToNextPage() })
        }
        // The gamification intro: the ranks a user climbs by completing tasks (AppUtils'
        // OnboardingScreen, the page host's other page beside RatingScreen in the restart lambda
        // app/onboarding3/SectionLambda); Continue moves the flow on.
        OnboardingPage.V6_GAMIFICATION_INTRO_PAGE -> AppUtils.OnboardingScreen(
            onNext = { onboardingViewModel.goToNextPage() },
            viewModel = onboardingViewModel,
        )
        // The survey's reading of the user: the empathy reflection, the diagnosis and the archetype,
        // each from the computed results.
        OnboardingPage.V6_EMPATHY_REFLECTION_PAGE, OnboardingPage.V6_DIAGNOSIS_PAGE, OnboardingPage.V6_ARCHETYPE_REVEAL_PAGE ->
            computedResults.value?.let { results ->
                val (title, lead, body) = when (currentPage.value) {
                    OnboardingPage.V6_EMPATHY_REFLECTION_PAGE -> listOf(results.empathyMirror, results.empathyValidate, results.empathyReframe)
                    OnboardingPage.V6_DIAGNOSIS_PAGE -> listOf(results.restatement, results.wheelInsightText, results.hiddenBlockerText)
                    else -> listOf(results.archetype.name, results.archetype.description, "")
                }
                ScienceInfoPage(title, lead, body, { onboardingViewModel.goToNextPage() }, Modifier, LocalizedStrings.format("Continue"))
            }
        // The program is configured from the survey's answers (ProgramSetupAction kind 0 moves the
        // flow on), before it is generated at the end.
        OnboardingPage.V6_PROGRAM_GENERATION_PAGE -> ProgramPlanPage(
            currentPage.value,
            onNext = ProgramSetupAction(0, onboardingViewModel, extraTaskKeys, false)::invoke,
        )
        // The program length, recommended from the answers or the full 66 days.
        OnboardingPage.DURATION_SELECTION_PAGE -> DurationSelectionPage(onboardingViewModel)
        // The other pages up to the final preview: their screens are nowhere in the tree, each is
        // the plain page of its texts.
        in planPages -> ProgramPlanPage(currentPage.value, onNext = { onboardingViewModel.goToNextPage() })
        OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE -> PrePaywallFinalPreviewPage(onboardingViewModel, paymentViewModel ?: hiltViewModel())
        else -> {}
    }
}
