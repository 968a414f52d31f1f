package app.ui5

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.calendar.CalendarState
import app.features.SelectionType
import app.features.TypeSelectionHandler
import app.home.HomeViewModel
import app.lifecycle.ScreenLifecycleObserver
import app.lists.ListScrollTask
import app.onboarding.TutorialTask
import app.tasks.BackgroundTasks
import app.home.HomeTutorialState
import app.tutorial.TutorialOverlay
import build.designand.cyvaro.data.PreferencesHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * Same dispatch pattern: `call` picks the branch and each branch casts the slots back to its own
 * types. The slot order must match whatever built the instance.
 */
class HomePageActions(
    private val helper: Any?,
    private val receiver: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val state1: Any?,
    private val state2: Any?,
    // Selects which handler invoke() runs.
    private val call: Int,
) : (Any?) -> Any? {

    /**
     * call 1. The last parameter, `state`, goes into the third slot: scope→helper,
     * context→receiver, state→state, then callback, state1, state2 in order.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        callback: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state: MutableState<*>,
    ) : this(scope, context, state, callback, state1, state2, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (call) {
            // `p1` is the requested on/off value of the notification toggle.
            0 -> {
                val prefs = helper as PreferencesHelper
                val context = receiver as Context
                val launcher = state as ActivityResultLauncher<String>
                val permissionState = callback as MutableState<Boolean>
                val enabledState = state1 as MutableState<Boolean>
                val preferenceState = state2 as MutableState<Boolean>
                if (p1 as Boolean) {
                    // Without permission, nothing is persisted and `enabledState` is left
                    // unchanged. The preference is only saved once permission is already held.
                    if (!hasNotificationPermission(context)) {
                        permissionState.value = hasNotificationPermission(context)
                        Analytics.instance.trackPermissionGranted(Analytics.getUserId(context))
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older
                        // versions have no prompt, so the app's notification settings screen is
                        // opened instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            }
                            context.startActivity(intent)
                        }
                    } else {
                        enabledState.value = true
                        preferenceState.value = true
                        // Stored under "userNotificationPreference"; both states and the stored
                        // flag are kept equal.
                        prefs.saveBoolean("userNotificationPreference", true)
                    }
                } else {
                    // Turning notifications off never asks for or checks permission.
                    enabledState.value = false
                    preferenceState.value = false
                    prefs.saveBoolean("userNotificationPreference", false)
                }
            }
            1 -> {
                val scope = helper as CoroutineScope
                val context = receiver as Context
                val bitmap = p1 as Bitmap
                scope.launch(
                    block = BackgroundTasks(
                        bitmap,
                        context,
                        scope,
                        callback as MutableState<*>,
                        state1 as MutableState<*>,
                        state2 as MutableState<*>,
                        state as MutableState<*>,
                        2
                    )
                )
            }
            2 -> {
                // Places every measured child of the box at its aligned position.
                val placeables = helper as Array<Placeable?>
                val measurables = receiver as List<Measurable>
                val measureScope = state as MeasureScope
                val boxWidth = callback as Ref.IntRef
                val boxHeight = state1 as Ref.IntRef
                val measurePolicy = state2 as u1.s_2
                val placementScope = p1 as Placeable.PlacementScope
                var index = 0
                // `index` walks `measurables` in step with `placeables`, so both must be the same
                // length and order. Every slot must be filled: a null entry throws on the cast.
                for (placeable in placeables) {
                    u1.q_2.b(
                        placementScope,
                        placeable as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.a
                    )
                    index++
                }
            }
            3 -> {
                val tutorial = helper as HomeTutorialState
                val scope = receiver as CoroutineScope
                val viewModel = state as HomeViewModel
                val stepState = callback as MutableState<*>
                val calendar = state1 as CalendarState
                val overlay = state2 as TutorialOverlay
                val step = p1 as Int
                tutorial.onStepChanged(step)
                // The trigger step is 5 when `skipsStep` is true, otherwise 6. For example, with
                // `skipsStep` false, step 6 launches TutorialTask only while the tutorial is
                // active.
                if (step == (if (tutorial.skipsStep.value) 5 else 6) && tutorial.isActive()) {
                    scope.launch(block = TutorialTask(viewModel, stepState, calendar, tutorial, overlay, 1))
                }
                // Logged after the step change, so the values reflect the new step.
                Log.d(
                    "HomePageView",
                    "Tutorial step changed: " + step + ", isActive: " + tutorial.isActive() + ", maxStepReached: " +
                        tutorial.progress.maxStepReached() + ", currentIndex: " + tutorial.currentIndex()
                )
            }
            4 -> {
                val view = helper as View
                val selectionHandler = receiver as TypeSelectionHandler
                val scope = state as CoroutineScope
                val selectedState = callback as MutableState<Any?>
                val textState = state1 as MutableState<String>
                val listState = state2 as androidx.compose.foundation.pager.PagerState
                val type = p1 as SelectionType
                // 0 is HapticFeedbackConstants.LONG_PRESS.
                view.performHapticFeedback(0)
                // Clears the selected value and the text after selecting, then launches
                // ListScrollTask with 0 on `listState`.
                selectionHandler.select(type, "")
                selectedState.value = null
                textState.value = ""
                scope.launch(block = ListScrollTask(0, listState))
            }
            else -> {
                val owner = helper as LifecycleOwner
                val observer = ScreenLifecycleObserver(
                    receiver as State<Any?>,
                    state as MutableIntState,
                    callback as MutableState<*>,
                    state1 as MutableState<*>,
                    state2 as MutableState<*>
                )
                owner.lifecycle.addObserver(observer)
                return (p1 as DisposableEffectScope).onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
        }
        return Unit
    }
}
