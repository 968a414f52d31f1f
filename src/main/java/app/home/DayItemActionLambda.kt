package app.home

import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands [dayItem] to the day item manager together with a
 * [BreakModeState] built from the callbacks; [variant] selects the callback's behaviour.
 */
fun dayItemActionLambda(
    viewModel: HomeViewModel,
    dayItem: DayItem,
    searchQuery: Function1<*, *>,
    parent: Function0<*>,
    variant: Int
): suspend CoroutineScope.() -> Unit = {
    viewModel.dayItemManager.updateDayItem(
        dayItem, BreakModeState(searchQuery, parent, variant)
    )
}
