package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.alarm.AlarmSettingsScreen
import app.analytics.HabitAnalyticsLambda
import app.habit.AcademyContent
import app.habit3.HabitAcademyRoute
import app.pillars.ProgressCheck
import app.pillars.ProgressCheckRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.LearningViewModel
import app.learning.screen.BookSummaryScreen
import app.alarm.MeditationRoute
import app.alarm.BlockerRoute
import app.alarm.ScreenBlockerViewModel
import app.breathing3.SessionTimerViewModel
import app.ui8.ExerciseScreen
import app.ui8.HomeScreen
import app.alarm.PomodoroViewModel
import app.ui8.PlanSetupScreen
import app.nutrition.CalorieTrackerScreen
import app.nutrition.NutritionViewModel
import app.journal.ToolSelectionState
import app.strings.LocalizedStrings
import app.tabs.IdentityViewModel
import app.theme.AppColors
import app.theme.ThemeColors
import app.toast.ToastQueue
import app.tool.Tool
import app.ui8.ToastOverlay

/**
 * The tools page (main-screen page 4, tab TOOL; CalendarScreen draws it with a navigation
 * controller of its own): a two-column grid of the tools, each tool's screen a route named by the
 * tool's id (the ids ToolViewedManager, ToolSuggestionsCoordinator and ToolSelectionState use).
 */
object ComposeScopeOps {
    const val TOOLS_ROUTE = "tools"
    const val HABIT_ACADEMY_ROUTE = "habit-academy"
    const val NUTRITION_PLAN_ROUTE = "nutrition-plan"

    /** The tools whose screens the graph below holds, with their names and lines. */
    val tools = listOf(
        Tool("smart-alarm", "Smart Alarm", "Wake up", "smart_alarm"),
        Tool("deep-breathe", "Deep Breathe", "Guided breathing exercises for focus, sleep, and stress relief", "deep_breathe"),
        Tool("calorie-tracker", "Calorie Tracker", "AI-powered food logging to hit your nutrition goals", "calorie_tracker"),
        Tool("book-summary", "Book Summary", "Key insights from self-improvement books", "book_summary"),
        Tool("meditation", "Meditation", "Guided sessions with AI voice to help you relax and focus", "meditation"),
        Tool("screen-blocker", "Screen Blocker", "Block distracting apps while you focus", "screen_blocker"),
        Tool("pomodoro", "Pomodoro", "Focus timer to boost your productivity", "pomodoro"),
    )

    /**
     * [openTool] is the tool to open at once; with none, the tool last chosen elsewhere
     * (ToolSelectionState.selectTool, done before the TOOL tab is selected) opens.
     */
    @JvmStatic
    @Composable
    fun Box(navController: NavHostController, openTool: String?, modifier: Modifier) {
        val selectedTool by ToolSelectionState.selectedToolState.collectAsState()
        val scope = rememberCoroutineScope()
        val toastQueue = remember { ToastQueue(scope) }
        val identityViewModel: IdentityViewModel = hiltViewModel()
        val toolToOpen = openTool ?: selectedTool
        LaunchedEffect(toolToOpen) {
            if (toolToOpen != null && tools.any { it.id == toolToOpen }) {
                navController.navigate(toolToOpen) { launchSingleTop = true }
            }
        }
        Box(modifier) {
            NavHost(navController = navController, startDestination = TOOLS_ROUTE, modifier = Modifier.fillMaxSize()) {
                composable(TOOLS_ROUTE) {
                    ToolGrid(tools, onAcademyClick = { cardScope ->
                        // The academy card's tap is the tool page's academy trigger.
                        cardScope.launch(Dispatchers.IO, block = HabitAnalyticsLambda(2, null, 8) as suspend CoroutineScope.() -> Unit)
                        navController.navigate(HABIT_ACADEMY_ROUTE) { launchSingleTop = true }
                    }) { tool ->
                        // Opening a tool counts it among the viewed ones (ToolViewedManager keeps the tracked ids).
                        identityViewModel.toolViewedManager.markToolViewed(tool.id)
                        navController.navigate(tool.id) { launchSingleTop = true }
                    }
                }
                composable("smart-alarm") {
                    AlarmSettingsScreen(toastQueue, { navController.popBackStack() })
                }
                composable("deep-breathe") {
                    ExerciseScreen(hiltViewModel<SessionTimerViewModel>(), { navController.popBackStack() })
                }
                // The Habit Academy opened from the tools page; a lesson's tool call to action opens
                // that tool's route, a page call to action a route of this graph of that name.
                composable(HABIT_ACADEMY_ROUTE) {
                    HabitAcademyRoute(
                        "tool_page",
                        { navController.popBackStack() },
                        { page -> if (navController.graph.findNode(page) != null) navController.navigate(page) },
                        { toolId -> if (tools.any { it.id == toolId }) navController.navigate(toolId) },
                    )
                }
                // The progress check, the page the academy's "open progress check" call to action names.
                composable(ProgressCheck.ROUTE) {
                    ProgressCheckRoute { navController.popBackStack() }
                }
                composable("meditation") {
                    MeditationRoute(toastQueue, onPageBack = { navController.popBackStack() })
                }
                composable("screen-blocker") {
                    BlockerRoute(hiltViewModel<ScreenBlockerViewModel>(), toastQueue, { navController.popBackStack() })
                }
                composable("pomodoro") {
                    HomeScreen(toastQueue, { navController.popBackStack() }, hiltViewModel<PomodoroViewModel>())
                }
                composable("book-summary") {
                    val learningViewModel = hiltViewModel<LearningViewModel>()
                    BookSummaryScreen(learningViewModel, learningViewModel.toolRewardManager, toastQueue, { navController.popBackStack() })
                }
                composable("calorie-tracker") {
                    // The tracker draws no page of its own: its white texts sit on the nutrition screens' dark page.
                    Box(Modifier.fillMaxSize().background(AppColors.background)) {
                        CalorieTrackerScreen(hiltViewModel<NutritionViewModel>(), toastQueue, { navController.popBackStack() }, { navController.navigate(NUTRITION_PLAN_ROUTE) })
                    }
                }
                // The more button opens the plan setup, on the tracker's dark page; a generated plan returns to the tracker.
                composable(NUTRITION_PLAN_ROUTE) {
                    Box(Modifier.fillMaxSize().background(AppColors.background)) {
                        PlanSetupScreen(hiltViewModel<NutritionViewModel>(), { navController.popBackStack() }, { navController.popBackStack() })
                    }
                }
            }
            ToastOverlay(toastQueue, Modifier.fillMaxSize(), {}, null)
        }
    }

    @Composable
    private fun ToolGrid(tools: List<Tool>, onAcademyClick: (CoroutineScope) -> Unit, onToolClick: (Tool) -> Unit) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .testTag("tool-page-grid")
                .fillMaxSize()
                .background(ThemeColors.background)
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp),
            contentPadding = PaddingValues(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                AcademyContent(onAcademyClick, remember { mutableStateOf(false) })
            }
            items(tools) { tool ->
                Column(
                    modifier = Modifier
                        .testTag("tool-${tool.id}")
                        .background(ThemeColors.surface, RoundedCornerShape(16.dp))
                        .clickable { onToolClick(tool) }
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(LocalizedStrings.format(tool.name), color = ThemeColors.onSurface, fontSize = 16.sp)
                    Text(LocalizedStrings.format(tool.subtitle), color = ThemeColors.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
                }
            }
        }
    }
}
