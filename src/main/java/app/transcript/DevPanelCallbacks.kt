/*
 * Implements twenty-two parameterless callbacks in a single Function0 class, chosen by kind. They
 * log gesture or purchase events, return serializer instances, reset or seed preference data for
 * the dev panel, and send a test exception to Sentry. Each preference branch reads
 * ComposeScopeOps.preferenceManager when invoke runs and skips the update when it is null. Some
 * branches still log in that case. Kinds 2 to 6 and 11 return serializers, and kinds 1 and 8 also
 * return values. The else branch returns StateHolders.initialFalseState.value cast to Boolean.
 */
package app.transcript

import android.util.Log
import app.composition.CompositionDefaults
import app.cooldown.CooldownResetLambda
import app.featureflags.ConfigLambda
import app.grid.ScopeHolder
import app.journal.StateHolders
import app.onboarding3.AppLambdas
import app.preferences.ComposeScopeOps
import app.dimens.Attribute as PillarTheme
import build.designand.cyvaro.data.model.quest.QuestItemPosition
import build.designand.cyvaro.data.model.quest.QuestItemTier
import build.designand.cyvaro.data.model.quest.QuestStatus
import build.designand.cyvaro.data.model.quest.QuestType
import build.designand.cyvaro.data.preferences.UserPreferenceData
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import io.sentry.Hint
import io.sentry.Sentry
import java.time.LocalTime

/**
 * The kind is the only state. Every branch takes its inputs from global holders or from the clock.
 */
class DevPanelCallbacks(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                Log.d("TranscriptView", "Drag Gesture: Cancel.")
                Unit
            }
            // Returns a new holder with both values at zero on every call.
            1 -> ScopeHolder(0, 0)
            2 -> PillarTheme.createSerializer()
            3 -> QuestItemPosition.createSerializer()
            4 -> QuestItemTier.createSerializer()
            5 -> QuestStatus.createSerializer()
            6 -> QuestType.createSerializer()
            7 -> {
                // Reading the holder ensures it is initialized.
                CompositionDefaults.local
                Unit
            }
            8 -> {
                // Performs the same holder read as kind 7 but returns false instead of Unit.
                CompositionDefaults.local
                false
            }
            9 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    current.updatePreferences(
                        CooldownResetLambda(29),
                    )
                }
                // This log runs even when no preference manager exists, so it does not confirm
                // that anything was cleared.
                Log.d("DevPanel", "Cleared Progress Check cooldown data")
                Unit
            }
            10 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    current.updatePreferences(
                        ConfigLambda(14),
                    )
                    // The manager-specific log appears only when an update was actually issued.
                    // The DevPanel log below always appears.
                    Log.d("HabitStackManager", "Cleared all habit stack pairs")
                }
                Log.d("DevPanel", "Cleared all Habit Stack pairs")
                Unit
            }
            11 -> WidgetOnboardingEvent.createSerializer()
            12 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    current.updatePreferences(
                        AppLambdas(11),
                    )
                }
                Unit
            }
            13 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    current.updatePreferences(
                        AppLambdas(10),
                    )
                }
                Unit
            }
            14 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    // Passes fixed arguments. Kind 16 below calls the same setter with a different
                    // fixed set.
                    current.setIntSettings(6, 2, 21)
                }
                Unit
            }
            15 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    // Clears both maps through the setter first, then separately clears customMap
                    // in the state.
                    current.setMapSettings(emptyMap(), emptyMap())
                }
                // The manager is read a second time and null-checked on its own, so the state copy
                // is skipped if it has become null.
                val nextState = ComposeScopeOps.preferenceManager
                if (nextState != null) {
                    val stateHolder = nextState.preferencesState
                    // copy keeps every other preference field and empties only customMap.
                    // persistPreferences then writes the result out.
                    stateHolder.value = (stateHolder.value as UserPreferenceData).copy(
                        customMap = emptyMap(),
                    )
                    nextState.persistPreferences()
                }
                Unit
            }
            16 -> {
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    current.setIntSettings(0, 12, 21)
                }
                Unit
            }
            17 -> {
                // Builds a four-hour window starting two hours before now. At 10:xx this gives 8
                // to 12. At 01:xx the start is clamped from -1 to 0, giving 0 to 4. At 23:xx the
                // start is 21 and the end is capped from 25 to 23.
                val startHour = (LocalTime.now().hour - 2).coerceIn(0, 22)
                val endHour = startHour + 4
                val current = ComposeScopeOps.preferenceManager
                if (current != null) {
                    current.setIntSettings(startHour, 3, if (endHour > 23) 23 else endHour)
                }
                Unit
            }
            18 -> {
                try {
                    // Throwing and catching, rather than only constructing the exception, gives it
                    // a real stack trace before it is sent to Sentry's current hub with an empty
                    // Hint.
                    throw Exception("Test error from DevPanel")
                } catch (e: Exception) {
                    val currentHub = Sentry.getCurrentHub()
                    currentHub.captureException(
                        e,
                        Hint(),
                    )
                }
                Unit
            }
            19 -> {
                // Kinds 19 and 20 only log. No purchase or restore call is made here.
                Log.d("MainView", "Premium purchase initiated")
                Unit
            }
            20 -> {
                Log.d("MainView", "Restore purchases initiated")
                Unit
            }
            else -> StateHolders.initialFalseState.value as Boolean
        }
    }
}
