/*
 * Gives one callback type whose behaviour is fixed when it is built: each call casts the argument
 * to the type its case expects, may convert it, and in most cases stores it in the shared
 * MutableState. An argument of the wrong type throws ClassCastException at the cast, before the
 * state changes. Case 9 leaves the state alone and returns an updated preference copy; every other
 * case returns Unit.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.onboarding3.habitLabels
import app.progress.ActivationQuestReward
import hf.UserPreferenceManager
import app.rewards.RewardDefaults
import app.ui8.FoodLogScreens
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.preferences.UserPreferenceData
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.focus.s_2
import java.util.Locale
import kotlin.math.roundToInt

// Callback that writes its argument into the state; caseIndex selects how the value is converted.
class StateUpdateLambda(private val state: MutableState<Any?>, private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                state.value = value as DayItem
            }
            1 -> {
                // Lower 32 bits of the packed size
                state.value = (value as LayoutCoordinates).p().toInt()
            }
            2 -> {
                state.value = (value as String).uppercase(Locale.ROOT)
            }
            3 -> {
                state.value = value as Boolean
            }
            4 -> {
                state.value = value as Boolean
            }
            5 -> {
                // The argument is added to the current value, and the sum is stored only when it
                // is positive. For example, 2.5 plus -3.0 gives -0.5, so the state is left
                // unchanged.
                val currentScore = FoodLogScreens.getValueAsFloat(state) + (value as Float)
                if (currentScore > 0.0f) state.value = currentScore
            }
            6 -> {
                val reward = value as ActivationQuestReward
                val amount = RewardDefaults.amount
                state.value = reward
            }
            7 -> {
                state.value = IntSize((value as IntSize).a)
            }
            8 -> {
                val newValue = (value as Boolean)
                state.value = value
                // The state is written first, so the UI flips even when there is no current
                // preference manager and the preference write is skipped.
                UserPreferenceManager.current?.updatePreferences { it.copy(focusSoundsEnabled = newValue) }
            }
            9 -> {
                // The state is cast as a nullable Boolean, so a null state gives a null field in
                // the returned copy.
                return (value as UserPreferenceData).copy(
                    auraUnlocked_OILS = state.value as Boolean?
                )
            }
            10 -> {
                state.value = value as String
            }
            11 -> {
                state.value = value as Boolean
            }
            12 -> {
                state.value = value as List<*>
            }
            13 -> {
                state.value = value as String
            }
            14 -> {
                // Upper 32 bits of the packed size
                state.value = ((value as LayoutCoordinates).p() shr 32).toInt()
            }
            15 -> {
                state.value = value as String
            }
            16 -> {
                val packageName = value as String
                // Copying into a new mutable set assigns a new object to the state and collapses
                // duplicates. Toggling "a" in {a, b} leaves {b}.
                val list = (state.value as Iterable<*>).toMutableSet()
                if (list.contains(packageName)) list.remove(packageName) else list.add(packageName)
                state.value = list
            }
            17 -> {
                val text = value as String
                val labels = habitLabels
                state.value = text
            }
            18 -> {
                state.value = value as Int
            }
            19 -> {
                state.value = value as Float
            }
            20 -> {
                state.value = value as Int
            }
            21 -> {
                state.value = value as Float
            }
            22 -> state.value = (value as s_2).a()
            23 -> state.value = (value as s_2).a()
            // roundToInt rounds ties up, so 2.5 becomes 3, and it throws for NaN.
            24 -> state.value = (value as Float).roundToInt()
            25 -> state.value = value as Boolean
            26 -> state.value = value as Float
            27 -> {
                // The cast only checks the type; the stored boolean is inverted whatever the
                // argument's value.
                value as Boolean
                state.value = !(state.value as Boolean)
            }
            else -> state.value = value as String
        }
        return Unit
    }
}
