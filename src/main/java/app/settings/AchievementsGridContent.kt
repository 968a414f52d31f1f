/*
 * Fills a lazy grid in a fixed order: a header cell bound to the list state, a top bar with the
 * back action, accent colour and selected filter, one cell per achievement, a separator, a footer
 * bound to the view model, and a closing bottom cell. The class itself is the grid-builder lambda,
 * so its constructor arguments are captured once and passed to the content objects: the filter
 * state goes to the top bar and the achievement cells, and the unlocked state goes to the
 * achievement cells only.
 */
package app.settings

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.content.IndexedItemContent
import app.grid.GridSpanLambda
import app.home3.MainViewModel
import app.lists.ListIndexLambda
import build.designand.cyvaro.data.database.Achievement
import build.designand.cyvaro.data.database.getAllAchievements
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Grid of achievements, laid out in a lazy grid.
 */
class AchievementsGridContent(
    listState: MutableState<*>,
    val onBack: () -> Unit,
    val accentColor: Long,
    val selectedFilter: State<*>,
    val viewModel: MainViewModel,
    val padding: Float,
    val unlockedState: MutableState<*>
) : (LazyGridScope) -> Unit {
    /**
     * Kept only as a read-only State, and only the header content receives it, so nothing in this
     * class writes to the list state.
     */
    val listState: State<*> = listState

    override fun invoke(grid: LazyGridScope) {
        val headerSpan = GridSpanLambda(21)
        val headerContent = IndexedItemContent(7, listState)
        grid.item(span = headerSpan, content = composableLambdaInstance(1950148081, true, headerContent))
        val topBarSpan = GridSpanLambda(22)
        val filterState = selectedFilter
        val topBarContent = AchievementsTopBarItem(onBack, accentColor, filterState)
        grid.item(span = topBarSpan, content = composableLambdaInstance(306794472, true, topBarContent))
        // Fetched anew on each invoke, and the cell count, the contentType lambda and the item
        // content all use this one list.
        val allAchievements: List<Achievement> = getAllAchievements()
        val size = allAchievements.size
        val contentType = ListIndexLambda(8, allAchievements)
        val achievementsViewModel = viewModel
        val itemContent = AchievementGridItem(allAchievements, achievementsViewModel, padding, filterState, unlockedState)
        // With key = null the grid identifies achievement cells by position, so reordering the
        // list moves per-cell state with indices, not with achievements.
        grid.items(count = size, key = null, contentType = contentType, itemContent = composableLambdaInstance(-1942245546, true, itemContent))
        grid.item(content = AchievementsSingletons.separatorItem)
        val footerSpan = GridSpanLambda(23)
        val footerContent = IndexedItemContent(8, achievementsViewModel)
        grid.item(span = footerSpan, content = composableLambdaInstance(1575392490, true, footerContent))
        grid.item(span = GridSpanLambda(24), content = AchievementsSingletons.bottomItem)
    }
}
