/*
 * Extends the program by daysToExtend and drops cached day items so the following load reads the
 * extended range. It then runs loadDays and finally hands the refresh state to
 * RefreshCompletionBlock on the main dispatcher.
 */
package app.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.refresh.RefreshCompletionBlock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshDayItems(viewModel: HomeViewModel, daysToExtend: Int, loadDays: suspend () -> kotlin.Unit, isRefreshing: MutableState<Boolean>, hasTriggeredInitialRefresh: MutableState<Boolean>, lastRefreshedDate: MutableIntState, currentDay: MutableState<Boolean>) {
   viewModel.programDayManager.extendProgram(daysToExtend)
   viewModel.dayItemManager.invalidateCache()
   // A failed load is ignored; the UI state is still updated afterwards
   try {
         loadDays.invoke()
   } catch (e: CancellationException) {
         // Cancellation is rethrown so a cancelled coroutine stops here instead of reaching the
         // completion step.
         throw e
   } catch (e: Exception) {
   }
   // Runs on Dispatchers.Main because the completion block updates Compose state that the UI
   // reads.
   withContext(Dispatchers.Main, RefreshCompletionBlock(daysToExtend, isRefreshing, hasTriggeredInitialRefresh, lastRefreshedDate, currentDay))
}
