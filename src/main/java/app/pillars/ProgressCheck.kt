package app.pillars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dayplan.ui.DashboardViewModel
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import app.progress.DayItemManager
import app.settings.ProgressViewModel
import androidx.compose.ui.graphics.Color
import app.ui2.StringArgLambda
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.preferences.UserPreferenceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A task of the progress check's adjust page: its week's completion rate and the way its
 * difficulty is suggested to move ("easier" or "harder"; ProgressAdjustTracker logs both).
 */
class ListItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val completionRate: Double,
    @JvmField val direction: String,
)

/**
 * The weekly progress check: it reviews the last 7 program days, scores the six pillars and
 * suggests making the tasks the user struggles with easier and the ones always done harder.
 */
object ProgressCheck {
    /** The page the Habit Academy's "open progress check" call to action names. */
    const val ROUTE = "openProgressCheck"
    const val PAGE_COUNT = 3
    private const val WEEK = 7
    /** A suggestion kept as it is is not made again for a week (the next check). */
    private const val REJECT_COOLDOWN_MS = WEEK * 24L * 60 * 60 * 1000

    private val pillars = listOf("Consistency", "Wisdom", "Confidence", "Strength", "Discipline", "Focus")

    private fun isDone(item: DayItem) = item.status == "completed" || item.status == "partial"

    private fun week(dayItems: List<DayItem>, today: Int) =
        dayItems.filter { it.deletedAt == null && it.day in (today - WEEK + 1)..today }

    private fun rate(items: List<DayItem>) = if (items.isEmpty()) 0.0 else items.count(::isDone).toDouble() / items.size

    /**
     * The pillar scores of the week up to [today]: consistency is the share of its days with a
     * task done, each other pillar the share of done tasks among the tasks that feed it
     * ([pillarsOf], the habit's contributing pillars). With no task done, the default (empty)
     * state, which the analysis page shows as its empty state.
     */
    fun scores(dayItems: List<DayItem>, today: Int, pillarsOf: (String) -> List<String>): ProgressState {
        val week = week(dayItems, today)
        if (week.none(::isDone)) return ProgressState()
        val days = week.groupBy { it.day }.values
        val score = { name: String -> rate(week.filter { item -> pillarsOf(item.key).any { it.equals(name, ignoreCase = true) } }) }
        val values = listOf(days.count { day -> day.any(::isDone) }.toDouble() / days.size) + pillars.drop(1).map(score)
        val metrics = PillarScores(values[0], values[1], values[2], values[3], values[4], values[5])
        return ProgressState(metrics, pillars[values.indexOf(values.max())], pillars[values.indexOf(values.min())], emptyList<Any>())
    }

    /**
     * The week's suggestions, weakest first: a task done on under half of its days gets "easier",
     * one done every time (three times at least) "harder"; a task kept as it is within the cooldown
     * ([rejected], UserPreferenceData.progressCheckRejectedTimestamps) is left out. The answer of
     * the question page narrows them: "Too hard" to easier ones, "Too easy" to harder ones.
     */
    fun adjustments(dayItems: List<DayItem>, today: Int, rejected: Map<String, Long>, now: Long, answer: String?): List<ListItem> =
        week(dayItems, today).filter { it.isExtra != true }.groupBy { it.key }.mapNotNull { (key, items) ->
            val rate = rate(items)
            val direction = when {
                rate < 0.5 -> "easier"
                rate >= 1.0 && items.size >= 3 -> "harder"
                else -> return@mapNotNull null
            }
            val keptAt = rejected[key]
            if (keptAt != null && now - keptAt < REJECT_COOLDOWN_MS) return@mapNotNull null
            if (answer == "Too hard" && direction != "easier" || answer == "Too easy" && direction != "harder") return@mapNotNull null
            ListItem(key, items.firstNotNullOfOrNull { it.title } ?: key, rate, direction)
        }.sortedBy { it.completionRate }

    /** Moves the task's difficulty (its level, DayItem difficulty) on the days after [today]. */
    suspend fun adjust(manager: DayItemManager, item: ListItem, today: Int) {
        for (future in manager.getDayItems().filter { it.key == item.key && it.day > today }) {
            val level = future.level ?: 1
            val next = if (item.direction == "easier") (level - 1).coerceAtLeast(1) else level + 1
            if (next != level) manager.updateDayItem(future.copy(level = next)) {}
        }
    }
}

/**
 * The progress check's pages (PagerContentLambda): the pillar analysis, the question and the
 * adjust page, whose Done logs progress_check_dismissed and calls [onDismiss].
 */
@Composable
fun ProgressCheckRoute(onDismiss: () -> Unit) {
    val progress: ProgressViewModel = hiltViewModel()
    val viewModel: DashboardViewModel = hiltViewModel()
    val dayItems by viewModel.dayItemManager.dayItems.collectAsState()
    val today by progress.programDayManager.currentDay.collectAsState()
    val userState by viewModel.userStateManager.currentUserState.collectAsState()
    val preferences by viewModel.userPreferenceManager.preferencesFlow.collectAsState()
    val answerState = remember { mutableStateOf<String?>(null) }
    val state = remember(dayItems, today) {
        ProgressCheck.scores(dayItems, today) { progress.habitTaskManager.getContributingPillars(it) }
    }
    val items = remember(dayItems, today, answerState.value, preferences.progressCheckRejectedTimestamps) {
        ProgressCheck.adjustments(dayItems, today, preferences.progressCheckRejectedTimestamps, System.currentTimeMillis(), answerState.value)
    }
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState { ProgressCheck.PAGE_COUNT }
    val startTimeMs = remember { System.currentTimeMillis() }
    LaunchedEffect(pagerState.currentPage) {
        AnalyticsEvents.sendEvent("progress_check_page_viewed", EventParams(additional_params = listOf(AdditionalParam("page_index", pagerState.currentPage.toString()))))
    }
    val onKeep = { index: Int ->
        val item = items[index]
        state.dismissedIds.add(item.key)
        viewModel.userPreferenceManager.updatePreferences { StringArgLambda(item.key, 18).invoke(it) as UserPreferenceData }
    }
    val onAdjust = { key: String ->
        items.find { it.key == key }?.let { item ->
            state.completedIds.add(key)
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = ProgressAdjustTracker(item, item.direction, item.completionRate, null) as suspend CoroutineScope.() -> Unit)
            scope.launch { ProgressCheck.adjust(viewModel.dayItemManager, item, today) }
        }
        Unit
    }
    val content = PagerContentLambda(
        state, ProgressCheck.PAGE_COUNT, userState ?: UserState(), items, emptyList<Any>(), onDismiss, onKeep, onAdjust,
        scope, pagerState, answerState, startTimeMs,
    )
    @Suppress("UNCHECKED_CAST")
    HorizontalPager(
        pagerState,
        Modifier.fillMaxSize().background(Color.Black),
        userScrollEnabled = false,
        pageContent = content as @Composable PagerScope.(Int) -> Unit,
    )
}
