package app.streak

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.CalendarDay
import app.home.HomeViewModel

internal class CalendarListContent(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val firstIndex: Int,
    private val itemCount: Int,
    private val onDayClick: () -> Unit,
    private val selectedIndex: Int,
    private val listState: MutableState<Boolean>,
    private val days: List<CalendarDay>,
    private val events: List<CalendarDay>,
    private val today: CalendarDay,
    private val dayState: MutableState<Boolean>,
    private val markers: List<Int>,
    private val labels: Map<String, String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // The item content is built once per invoke, before registration, and the item lambda
        // reuses it. The header item above it (app.day.SectionContent kind 17, with the calendar
        // store's day status) has its body nowhere in the tree: the streak item stands alone.
        val streakItem = StreakContent(context, firstIndex, itemCount, onDayClick, selectedIndex, listState, days, events, today, viewModel, dayState, markers, labels)
        listScope.item { with(streakItem) { Content() } }
    }
}
