/*
 * Builds the body of a disposable effect that attaches one resume observer to a lifecycle. invoke
 * bundles the home tab state, view model, coroutine scope, mutable screen states and the suspend
 * indicator callback into a ResumeObserver. It registers that observer on the owner's lifecycle
 * and returns a CompositeDisposable made from the same owner and observer.
 */
package app.home3

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.dialog.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.journal.NavigationState
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User

class LifecycleObserverEffect(val lifecycleOwner: LifecycleOwner, val modeState: State<HomeTab>, val mainViewModel: MainViewModel, val coroutineScope: CoroutineScope, val programDayState: MutableIntState, val selectedDateState: MutableIntState, val appContext: Context, val currentUserState: MutableState<User?>, val appIndicator: suspend () -> Unit, val currentMorningReflectionPromptState: MutableState<String?>, val isLoadingState: MutableState<Boolean>, val weekDaysState: State<List<DayItem>>, val hasActivatedOnceState: MutableState<Boolean>, val finishModeState: State<NavigationState?>, val refreshTokenState: MutableState<Any?>) : (DisposableEffectScope) -> CompositeDisposable {

    /**
     * Each call builds and registers a new observer, and nothing is shared between calls.
     */
    override fun invoke(eff: DisposableEffectScope): CompositeDisposable {
        val observer = ResumeObserver(
            this.modeState,
            this.mainViewModel,
            this.coroutineScope,
            this.programDayState,
            this.selectedDateState,
            this.appContext,
            this.currentUserState,
            this.appIndicator,
            this.currentMorningReflectionPromptState,
            this.isLoadingState,
            this.weekDaysState,
            this.hasActivatedOnceState,
            this.finishModeState,
            this.refreshTokenState
        )
        // The observer is registered before the result is built, so it is already attached when
        // the effect returns. A newly added lifecycle observer is brought up to the owner's
        // current state.
        this.lifecycleOwner.lifecycle.addObserver(observer)
        return CompositeDisposable(this.lifecycleOwner, 21, observer)
    }
}
