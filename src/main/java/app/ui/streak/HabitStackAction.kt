/*
 * Click handler for the habit-stack flow with two modes picked by constructor. Variant 0 starts a
 * CoroutineTask with the view model and context. Variant 1 saves the chosen trigger/stacked pair
 * to user preferences, marks it configured and schedules the done callback. The shared fields
 * payload and target hold different types per variant and are cast back in invoke, so each
 * constructor must pair them with its own variant. Neither mode does anything while enabled is
 * false.
 */
package app.ui.streak

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.animation.DelayedInvokeCoroutine
import app.habitstack.ComposeScopeOps
import app.preferences.HabitStackPreferenceUpdate
import hf.UserPreferenceManager
import app.ui2.CoroutineTask
import app.viewmodel2.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HabitStackAction : () -> Unit {
    val variant: Int
    val enabled: Boolean
    val scope: CoroutineScope
    val primaryState: MutableState<*>
    /**
     * Holds a view model in variant 0 and the configured flag state in variant 1.
     */
    val payload: Any
    val secondaryState: MutableState<*>
    val target: Any

    constructor(
        enabled: Boolean,
        scope: CoroutineScope,
        primaryState: MutableState<*>,
        viewModel: AppViewModel,
        secondaryState: MutableState<*>,
        context: Context
    ) {
        variant = 0
        this.enabled = enabled
        this.scope = scope
        this.primaryState = primaryState
        payload = viewModel
        this.secondaryState = secondaryState
        target = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                val viewModel = payload as AppViewModel
                val context = target as Context
                if (enabled) {
                    scope.launch(block = CoroutineTask(primaryState, viewModel, secondaryState, scope, context, null))
                }
            }
            else -> {
                val configuredState = payload as MutableState<Boolean>
                val onDone = target as () -> Unit
                if (enabled) {
                    // Both key states must hold Strings here; a null or any other type throws
                    // ClassCastException.
                    val triggerKey = primaryState.value as String
                    val stackedKey = secondaryState.value as String
                    val preferenceManager: UserPreferenceManager? = ComposeScopeOps.userPreferenceManager
                    // With no preference manager the save and the log are skipped, yet the flag is
                    // still set and onDone is still scheduled.
                    if (preferenceManager != null) {
                        preferenceManager.updatePreferences(HabitStackPreferenceUpdate(triggerKey, stackedKey, 2))
                        Log.d("HabitStackManager", "Configured stack: $triggerKey \u2192 $stackedKey")
                    }
                    configuredState.value = true
                    scope.launch(block = DelayedInvokeCoroutine(onDone, null, 9))
                }
            }
        }
    }

    constructor(
        enabled: Boolean,
        scope: CoroutineScope,
        triggerKeyState: MutableState<*>,
        stackedKeyState: MutableState<*>,
        configuredState: MutableState<Boolean>,
        onDone: () -> Unit
    ) {
        variant = 1
        this.enabled = enabled
        this.scope = scope
        primaryState = triggerKeyState
        secondaryState = stackedKeyState
        payload = configuredState
        target = onDone
    }
}
