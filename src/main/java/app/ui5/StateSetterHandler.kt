/*
 * Most kinds cast the argument to one expected type before storing it, so a wrong type throws, and
 * a null throws for each cast to a non-nullable type. Kinds 16 and 17 return an
 * ExoPlayerDisposable, kind 24 returns an updated preference copy, and every other kind returns
 * Unit.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import app.animation.SemanticsToggle
import app.common.ComposeScopeOps
import app.dispatch.AppUtil
import app.editmedia.ExoPlayerDisposable
import app.pledge.Pledge
import app.cyvaro.ui.ColorTokens
import app.schedule.ui.ListIndexAccessor
import app.season.ui.ScreenContentLambda
import app.widget2.EmptyStateSingleton
import build.designand.cyvaro.data.model.journey.moodOrder
import build.designand.cyvaro.data.preferences.UserPreferenceData
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import io.sentry.android.core.SentryLogcatAdapter

// Callbacks that mostly write their argument into the given state; kind selects the callback.
class StateSetterHandler(
    val state: MutableState<Any?>,
    val kind: Int
): Function1<Any?, Any?> {
    @Override
    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = any as Boolean
                return Unit
            }
            1 -> {
                state.value = any as Boolean
                return Unit
            }
            2 -> {
                state.value = any as Boolean
                return Unit
            }
            3 -> {
                state.value = any as Boolean
                return Unit
            }
            4 -> {
                state.value = any as String
                return Unit
            }
            5 -> {
                state.value = any as String
                return Unit
            }
            6 -> {
                state.value = any as String
                return Unit
            }
            7 -> {
                state.value = any as String
                return Unit
            }
            8 -> {
                state.value = any as String
                return Unit
            }
            9 -> {
                state.value = any as Boolean
                return Unit
            }
            10 -> {
                // The nullable cast lets null through, so this kind can clear the state.
                state.value = any as String?
                return Unit
            }
            11 -> {
                state.value = any as Boolean
                return Unit
            }
            12 -> {
                state.value = any as String?
                return Unit
            }
            13 -> {
                state.value = any as Boolean
                return Unit
            }
            14 -> {
                state.value = any as String?
                return Unit
            }
            15 -> {
                state.value = any as LayoutCoordinates?
                return Unit
            }
            // The state is not written here. The returned ExoPlayerDisposable is built with the
            // state and 0, and kind 17 uses 1 instead.
            16 -> return ExoPlayerDisposable(state, 0)
            17 -> return ExoPlayerDisposable(state, 1)
            18 -> {
                val error = any as Throwable
                // Logs the throwable's message along with the throwable, then sets the state to
                // true through AppUtil.setBooleanValue.
                SentryLogcatAdapter.e("CameraDebug", "Camera error: ${error.message}", error)
                AppUtil.setBooleanValue(state, true)
                return Unit
            }
            19 -> {
                val scope = any as LazyGridIntervalContent
                val moods = moodOrder
                // One item is added per entry of moodOrder, in that order.
                val itemCount = moods.size
                // The key accessor and the item builder share moodOrder, so their indices line up.
                // Only the builder is given this handler's state.
                val itemKey = ListIndexAccessor(12, moods)
                val itemBuilder = ScreenContentLambda(moods, state, 2)
                scope.o(itemCount, null, itemKey, itemBuilder)
                return Unit
            }
            20 -> {
                // There is no cast here, so any value, null included, is stored as is.
                state.value = any
                return Unit
            }
            21 -> {
                if (any as Boolean) {
                    val items = state.value
                    // plusElement returns a new list with EmptyStateSingleton at the end rather
                    // than changing the old one. The state must already hold a List. A false
                    // argument leaves the state as it is.
                    state.value = (items as List<Any?>).plusElement(EmptyStateSingleton)
                }
                return Unit
            }
            22 -> {
                val animationState = any as Offset?
                state.value = !com.google.android.gms.internal.play_billing.a0_2.R(state)
                return Unit
            }
            23 -> {
                val enabled = any as Boolean
                state.value = enabled
                // The state is written first. The listener is told only when one is registered,
                // and with none only the state changes.
                val listener = ComposeScopeOps.eventListener
                if (listener != null) {
                    listener.onEvent(SemanticsToggle(7, enabled))
                }
                return Unit
            }
            24 -> {
                val prefs = any as UserPreferenceData
                // This kind reads the state instead of writing it. The state must hold a Boolean
                // or null, and that value goes into shouldRequestFeatureReview of the returned
                // copy.
                return prefs.copy(shouldRequestFeatureReview = state.value as Boolean?)
            }
            25 -> {
                state.value = any as String
                return Unit
            }
            26 -> {
                state.value = any as ColorTokens
                return Unit
            }
            27 -> {
                state.value = any as Pledge
                return Unit
            }
            28 -> {
                state.value = any as String
                return Unit
            }
            else -> {
                // Any kind above 28, or a negative one, lands here and accepts a String or null.
                state.value = any as String?
                return Unit
            }
        }
    }
}
