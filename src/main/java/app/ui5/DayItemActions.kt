package app.ui5

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import build.designand.cyvaro.data.PreferencesHelper

/**
 * The notification settings screen's lifecycle effect: while the screen is shown, a ResumeObserver
 * syncs the switch with the stored preference and the system permission on each resume (so a
 * change made in system settings shows on return); leaving the screen removes it.
 */
class DayItemActions(
    private val owner: LifecycleOwner,
    private val preferencesHelper: PreferencesHelper,
    private val userNotifications: MutableState<Boolean>,
    private val context: Context,
    private val notificationsAllowed: MutableState<Boolean>,
    private val wasInBackground: MutableState<Boolean?>,
    private val actuallySet: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ResumeObserver(
            preferencesHelper,
            userNotifications as MutableState<Any?>,
            context,
            notificationsAllowed as MutableState<Any?>,
            wasInBackground as MutableState<Any?>,
            actuallySet as MutableState<Any?>,
        )
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
