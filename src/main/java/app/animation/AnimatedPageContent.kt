/*
 * Renders the body of one page in an animated page switch. The page number arrives from the
 * animation as p2: pages 0 to 4 each call one AffirmationScreens page, and any other number gets
 * an empty full-width box. Pages 0 to 3 get a callback built from the shared pageState and kept in
 * the composition. Page 2 also gets the current title and a writer for titleState, and page 4 gets
 * the caller's onClick. Each branch works inside its own keyed groups, so one page's remembered
 * slots are not reused by another.
 */
package app.animation

import app.compose.ComposeRecompose
import app.habit.HabitTaskUi
import app.schedule.StateWriter
import app.screens.AffirmationScreens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import libbridge.BoxKtBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.AnimatedContentScope

/**
 * HomeBodyContent creates this with its index as mode and wraps it in rememberComposableLambda as
 * the AnimatedContent content, so the constructor values come from that enclosing composition.
 */
class AnimatedPageContent(
    val mode: Int,
    val count: Int,
    val onClick: Function0<Unit>,
    val titleState: MutableState<String>,
    val pageState: MutableIntState
) : Function4<Any, Any, Any, Any, Any> {
    /**
     * p1 must be an AnimatedContentScope, p2 and p4 Numbers and p3 a Composer, or the casts throw;
     * the value returned is always Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        val animatedContentScope = p1 as AnimatedContentScope
        val page = (p2 as Number).toInt()
        val composer = p3 as Composer
        (p4 as Number).toInt()
        val empty = Composer.Empty
        val capturedPageState = pageState
        when (page) {
            0 -> {
                val composerImpl = composer as Composer
                var v = HabitTaskUi.startGroupsAndRead(composerImpl, -1912204606, -1912203677)
                // Only Composer.Empty triggers creation, with no changed check, so the callback is
                // made once per slot and then reused; a later pageState instance would not reach
                // it.
                if (v == empty) {
                    // The second CounterStepper argument selects the action. Pages 0 to 3 use 7, 8, 9
                    // and 10 in order, which move pageState to pages 1 to 4.
                    v = CounterStepper(capturedPageState, 7)

                    composerImpl.updateRememberedValue(v)
                }
                val resetCard = v as Function0<Unit>
                composerImpl.endReplaceGroup()
                AffirmationScreens.resetStartPage(resetCard, composerImpl, 6)
                // The helper took two group keys, matching page 1's two startReplaceGroup calls,
                // and these two endReplaceGroup calls close them; dropping either leaves the
                // groups unbalanced.
                composerImpl.endReplaceGroup()
            }
            1 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1912201947)
                composerImpl.startReplaceGroup(-1912198781)
                var v = composerImpl.rememberedValue()
                if (v == empty) {
                    v = CounterStepper(capturedPageState, 8)

                    composerImpl.updateRememberedValue(v)
                }
                val startBreathing = v as Function0<Unit>
                composerImpl.endReplaceGroup()
                AffirmationScreens.resetOptionPage(mode, startBreathing, composerImpl, 54)
                composerImpl.endReplaceGroup()
            }
            2 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1912196114)
                // Reading the state here, during composition, makes this page recompose when the
                // title changes.
                val step = titleState.value
                composerImpl.startReplaceGroup(-1912191518)
                var v = composerImpl.rememberedValue()
                if (v == empty) {
                    v = StateWriter(titleState, 5)

                    composerImpl.updateRememberedValue(v)
                }
                val onTitleChange = v as Function1<Any, Unit>
                var v2 = ComposeRecompose.switchGroupAndRead(-1912189693, composerImpl, false)
                if (v2 == empty) {
                    v2 = CounterStepper(capturedPageState, 9)

                    composerImpl.updateRememberedValue(v2)
                }
                val handleColorSelection = v2 as Function0<Unit>
                composerImpl.endReplaceGroup()
                AffirmationScreens.resetInputPage(count, step, onTitleChange, handleColorSelection, composerImpl, 3456)
                composerImpl.endReplaceGroup()
            }
            3 -> {
                val composerImpl = composer as Composer
                var v = HabitTaskUi.startGroupsAndRead(composerImpl, -1912187235, -1912186461)
                if (v == empty) {
                    v = CounterStepper(capturedPageState, 10)

                    composerImpl.updateRememberedValue(v)
                }
                val syncGreenCheckmarkState = v as Function0<Unit>
                composerImpl.endReplaceGroup()
                AffirmationScreens.resetReviewPage(syncGreenCheckmarkState, composerImpl, 6)
                composerImpl.endReplaceGroup()
            }
            4 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1912184845)
                // Unlike pages 0 to 3, no remembered callback is built; onClick goes straight from
                // the constructor to the page.
                AffirmationScreens.resetDonePage(onClick, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            else -> {
                // Reached for any page outside 0 to 4, for example 5 or -1.
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1912182665)
                BoxKtBridge.Box(Modifier.fillMaxWidth(1.0f), composerImpl, 6)
                composerImpl.endReplaceGroup()
            }
        }
        return Unit
    }
}
