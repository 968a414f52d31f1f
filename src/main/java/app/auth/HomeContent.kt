/*
 * Renders one of five pieces of Compose UI, chosen by the fixed kind, from the two shared states
 * items and flag. The type each state holds depends on kind: a List and a Boolean for kind 1, a
 * Boolean for kind 2, a List and a Set for kind 3, and a String otherwise. Each callback is built
 * once with remember and receives the same state objects, so actions triggered from the rendered
 * UI write back into the states this composable reads.
 */
package app.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.alarm.appSelectionList
import app.compose.HabitStackUpdater
import app.dispatch.AppUtil
import app.home.StateUpdateLambda
import app.home3.StateResetAction
import app.schedule.StateToggleAction
import app.settings.StateSetter
import app.transcript.DevPanelCallbacks
import app.ui8.AchievementsDialog
import app.ui8.paywallScreen
import app.coroutines.tasks.c4_2
import u1.e0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.windowInsetsPadding

/**
 * Composable content driven by two states; [kind] selects which part is shown.
 */
class HomeContent(private val items: MutableState<Any?>, private val flag: MutableState<Any?>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // kind never changes for an instance, so a given HomeContent always renders the same
        // branch.
        when (kind) {
            0 -> {
                // remember has no keys, so the first action instance is kept across
                // recompositions; this works because items and flag are fixed constructor values.
                val onClick = remember { StateToggleAction(items, flag, 3) }
                c4_2.i(
                    onClick = onClick,
                    content = HomeContentSlots.buttonContent,
                )
            }

            1 -> {
                // Nothing is composed while the list is empty, and a value that is not a List
                // throws ClassCastException here.
                if ((items.value as List<*>).isNotEmpty()) {
                    val onShowModeSelection = remember { StateToggleAction(items, flag, 4) }
                    // In this kind flag must hold a Boolean, because it is cast directly for
                    // modeText.
                    AchievementsDialog(
                        modeText = flag.value as Boolean,
                        selectedModeAchievements = items.value as List<*>,
                        onShowModeSelection = onShowModeSelection,
                    )
                }
            }

            2 -> {
                // Here items holds a Boolean rather than a List, and false hides the whole row.
                if (items.value as Boolean) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Both callbacks wrap items, so the hard-mode screen can change the same
                        // value that decides whether this row is shown.
                        val setAction = remember { StateSetter(items, 29) }
                        val toggleAction = remember { StateToggleAction(items, flag, 5) }
                        AppUtil.HardModeScreen(setAction, toggleAction)
                    }
                }
            }

            3 -> {
                val onSelectApps = remember { StateUpdateLambda(flag, 16) }
                val onClose = remember { HabitStackUpdater(flag, 7) }
                // The list is limited to 90% of the available height through fillMaxHeight(0.9f).
                appSelectionList(selectedApps = items.value as List<*>, appsWithAlarms = flag.value as Set<*>, onSelectApps = onSelectApps, onClose = onClose, modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f))
            }

            else -> {
                // The else branch covers every kind outside 0 to 3, negatives included, and
                // requires items to hold a non-null String.
                val productId = items.value as String
                Box(
                    modifier = Modifier.fillMaxSize().windowInsetsPadding(e0_2()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val onBack = remember { StateResetAction(flag, 21) }
                    val onPurchaseSuccess = remember { DevPanelCallbacks(19) }
                    val onContinueFree = remember { DevPanelCallbacks(20) }
                    // The trailing null is passed by position as the last parameter of
                    // paywallScreen.
                    paywallScreen(productId = productId, onBack = onBack, onPurchaseSuccess = onPurchaseSuccess, onContinueFree = onContinueFree, null)
                }
            }
        }
    }
}
