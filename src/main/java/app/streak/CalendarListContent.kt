package app.streak

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.day.SectionContent
import build.designand.cyvaro.data.model.CalendarDay
import app.home.HomeViewModel

internal class CalendarListContent(
    private val viewModel: HomeViewModel,
    private val scrollState: MutableState<out Any?>,
    private val context: Context,
    private val firstIndex: Int,
    private val itemCount: Int,
    private val onDayClick: () -> Unit,
    private val selectedIndex: Int,
    private val listState: MutableState<Int>,
    private val days: List<Int>,
    private val events: List<out Any?>,
    private val today: CalendarDay,
    private val dayState: MutableState<Int>,
    private val markers: List<Long>,
    private val labels: Map<out Any?, out Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Both item contents are built once per invoke, before registration, and the item lambdas
        // reuse them.
        val headerItem = SectionContent(viewModel, 17, scrollState)
        val streakItem = StreakContent(context, firstIndex, itemCount, onDayClick, selectedIndex, listState, days, events, today, viewModel, dayState, markers, labels)
        // Registration order sets list order, so the header always sits above the streak section.
        p1.item { headerItem(this) }
        p1.item { streakItem(this) }
    }
}
