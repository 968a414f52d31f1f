/*
 * Implements four one-argument callbacks behind one function class, picked by kind, each using two
 * captured values and a Boolean flag. Kind 0 fills a lazy grid with category selectors, kind 1
 * handles a dark-mode switch, kind 2 turns two float states into an IntOffset, and kind 3 adds
 * accessibility actions to a semantics configuration. Only kind 0 has a named constructor.
 */
package app.identity

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.IntOffset
import app.featureflags.DarkModeViewModel
import app.schedule.ui.ListIndexAccessor
import build.designand.cyvaro.data.IdentityStatementCategory
import app.billing.FeatureEvent
import kotlinx.coroutines.CoroutineScope
import app.analytics5.DefaultProvider
import app.home3.MainViewModel
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions

class IdentityScreenLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) : (Any?) -> Any? {

    constructor(set: Set<IdentityStatementCategory>, flag: Boolean, onToggle: (IdentityStatementCategory) -> Unit) :
            this(0, set, onToggle, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val set = first as Set<IdentityStatementCategory>
                val onToggle = second as (IdentityStatementCategory) -> Unit
                val grid = p as LazyGridScope
                // The grid gets one item per category, and each item receives the selected set,
                // the flag and the toggle callback through CategorySelectorContent.
                val categories = IdentityStatementCategory.entries
                grid.o(
                    categories.size,
                    null,
                    ListIndexAccessor(2, categories),
                    composableLambdaInstance(-1117249557, true, CategorySelectorContent(categories, set, flag, onToggle))
                )
                return Unit
            }
            1 -> {
                val viewModel = first as MainViewModel
                val premiumManager = viewModel.premiumFeatureManager
                val onChange = second as (Boolean) -> Unit
                val enabled = p as Boolean
                // flag holds the current setting, so passing the same value again does nothing.
                if (enabled != flag) {
                    // For premium users the mode is stored and applied, and mutableDarkMode is
                    // reread from isDarkModeEnabled before onChange reports the new value.
                    if (premiumManager.isPremium()) {
                        val darkMode = viewModel.darkModeViewModel
                        darkMode.preferences.setNightMode(if (enabled) 2 else 1)
                        DarkModeViewModel.applyDefaultNightMode(if (enabled) 2 else 1)
                        darkMode.mutableDarkMode.value = darkMode.isDarkModeEnabled()
                        onChange(enabled)
                    } else {
                        // Non-premium users get the old value reported back, so the switch returns
                        // to it, and then the premium action for the dark-mode feature runs.
                        onChange(flag)
                        premiumManager.executePremiumAction(FeatureEvent.DARK_MODE, DefaultProvider(11))
                    }
                }
                return Unit
            }
            2 -> {
                val xState = first as State<Float>
                val yState = second as State<Float>
                // Example: with flag set and values 12.6 and -3.4 the offset is (13, -3); with
                // flag clear it is (0, 0).
                val x = if (flag) xState.value.roundToInt() else 0
                val y = if (flag) yState.value.roundToInt() else 0
                return IntOffset(x, y)
            }
            else -> {
                val target = first as androidx.compose.foundation.pager.PagerState
                val scope = second as CoroutineScope
                val configuration = p as SemanticsConfiguration
                // flag decides which pair of actions is registered; each action wraps the pager
                // state and the scope with its own variant number, 0 and 1 or 2 and 3.
                if (flag) {
                    configuration.h(SemanticsActions.x, AccessibilityAction(null, z1.i_2(target, scope, 0)))
                    configuration.h(SemanticsActions.z, AccessibilityAction(null, z1.i_2(target, scope, 1)))
                } else {
                    configuration.h(SemanticsActions.y, AccessibilityAction(null, z1.i_2(target, scope, 2)))
                    configuration.h(SemanticsActions.A, AccessibilityAction(null, z1.i_2(target, scope, 3)))
                }
                return Unit
            }
        }
    }
}
