/*
 * Runs HomePageActions by call, reading the fields helper, receiver, state, callback, state1 and
 * state2 as whatever types each branch needs, with p1 as the argument. Calls 1 to 4 act and return
 * Unit: they launch a background task, place a box's children, handle a tutorial step change and
 * handle a type selection. Any other call adds a lifecycle observer and returns the
 * DisposableEffectResult that removes it. A field of the wrong type throws ClassCastException at
 * its cast.
 */
@file:Suppress("UNCHECKED_CAST")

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
 * HomePageActions kinds 1..5, which wait on own pieces nobody has written: kind 1 on
 * app.tasks.BackgroundTasks, kind 2 on the Box measure policy internals (u1.s_2, u1.q_2), kind 3 on
 * HomeTutorialState, CalendarState, TutorialOverlay and TutorialTask, kind 4 on TypeSelectionHandler,
 * SelectionType and ListScrollTask, kind 5 on ScreenLifecycleObserver. No built code creates these
 * kinds; each goes back into HomePageActions.invoke as it compiles.
 */
internal fun HomePageActions.invokePending(p1: Any?): Any? {
        // The else branch takes every call that is not 1 to 4, not only call 5.
        when (call) {
            1 -> {
                val scope = helper as CoroutineScope
                val context = receiver as Context
                val bitmap = p1 as Bitmap
                // The task gets the bitmap, context and scope plus the four state fields. This
                // call returns at once while the task runs in scope.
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
                // Width and height are read from their IntRefs through element at placement time,
                // so values written after this lambda was built are the ones used.
                val boxWidth = callback as Ref.IntRef
                val boxHeight = state1 as Ref.IntRef
                val measurePolicy = state2 as u1.s_2
                val placementScope = p1 as Placeable.PlacementScope
                var index = 0
                // Placeables and measurables are paired by position, so both must hold the same
                // children in the same order. A null placeable throws at its cast.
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
                // The trigger step is 5 when skipsStep is set and 6 otherwise. With skipsStep
                // true, step 5 on an active tutorial launches TutorialTask, while step 6 does not.
                if (step == (if (tutorial.skipsStep.value) 5 else 6) && tutorial.isActive()) {
                    scope.launch(block = TutorialTask(viewModel, stepState, calendar, tutorial, overlay, 1))
                }
                // The log runs on every step change, whether or not the task was launched.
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
                view.performHapticFeedback(0)
                // After the handler gets the type with an empty string, the selection and the text
                // are cleared, and ListScrollTask is launched with 0 and the pager state.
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
                // The observer is added when this effect starts, and the returned onDispose
                // removes that same instance, so it lives only as long as the effect does.
                owner.lifecycle.addObserver(observer)
                return (p1 as DisposableEffectScope).onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
        }
        // Calls 1 to 4 end here; only the else branch returns earlier.
        return Unit
}
