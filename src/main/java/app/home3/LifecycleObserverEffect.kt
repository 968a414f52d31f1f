package app.home3

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.dialog.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * Effect body that links the screen's state holders to the lifecycle through one ResumeObserver
 * per run of the effect.
 */
class LifecycleObserverEffect(val lifecycleOwner: LifecycleOwner, val appState: MutableState<Any?>, val mainViewModel: MainViewModel, val coroutineScope: CoroutineScope, val currentTabIndex: MutableIntState, val previousTabIndex: MutableIntState, val appContext: Context, val tabBarHeight: MutableState<Any?>, val selectedTab: Function1<*, *>, val screenBgColor: MutableState<Any?>, val currentTabName: MutableState<Any?>, val selectedTabIndex: State<Any?>, val prevSelectedTabIndex: MutableState<Any?>, val currentCardIndex: State<Any?>, val currentStackIndex: MutableState<Any?>) : (DisposableEffectScope) -> CompositeDisposable {

    override fun invoke(eff: DisposableEffectScope): CompositeDisposable {
        val observer = ResumeObserver(
            this.appState,
            this.mainViewModel,
            this.coroutineScope,
            this.currentTabIndex,
            this.previousTabIndex,
            this.appContext,
            this.tabBarHeight,
            this.selectedTab,
            this.screenBgColor,
            this.currentTabName,
            this.selectedTabIndex,
            this.prevSelectedTabIndex,
            this.currentCardIndex,
            this.currentStackIndex
        )
        // A fresh observer is added each time the effect runs.
        this.lifecycleOwner.lifecycle.addObserver(observer)
        // Passes the same owner and observer that were just registered, so the disposable refers
        // to exactly what was added.
        return CompositeDisposable(this.lifecycleOwner, 21, observer)
    }
}
