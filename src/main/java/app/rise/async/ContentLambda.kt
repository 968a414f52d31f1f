/*
 * Wraps three Compose callbacks behind one two-argument function chosen by caseIndex, passing flag
 * and target into the call each case makes.
 */
package app.rise.async

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.ui.ComposeButton
import ui.frame.t_2
import app.coroutines.tasks.t4_2
import app.coroutines.tasks.x6_2
import app.coroutines.tasks.y4_2

class ContentLambda(
    val caseIndex: Int,
    val flag: Boolean,
    val target: Any
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> run {
                val n = first as Composer
                val hit = target as (Composer, Int) -> Unit
                ComposeButton(flag, hit, n, 1)
            }
            // Draws a circle of half the default size at the given offset
            1 -> run {
                val scope = first as DrawScope
                val center = second as Offset
                // The radius is half the pixel size of y4_2.b, so if that converts to 48 px the
                // circle has a 24 px radius.
                scope.drawCircle((target as t4_2).a(flag, true), with(scope) { y4_2.b.toPx() } / 2.0f, center)
            }
            else -> run {
                val n = first as Composer
                // second is the changed mask. Low bits equal to 2, as in 6, mean the inputs are
                // unchanged, so a skipping composer jumps past the group; 3 does not skip.
                if (((second as Number).toInt() and 3) == 2 && n.skipping) {
                    n.skipToGroupEnd()
                    return@run Unit
                }
                val count = x6_2.j_2.b
                val vm = target as t2.m_2
                repeat(count) { i ->
                    val c = x6_2.j_2.c(i)
                    val indexChanged = n.changed(i)
                    val lambda = n.rememberedValue()
                    // The semantics lambda is cached in the composer per item and rebuilt only
                    // when the index changed or no value is stored yet.
                    val hit = if (indexChanged || lambda == Composer.Companion.Empty) {
                        t_2(i, 4).also { n.updateRememberedValue(it) }
                    } else { lambda }

                    x6_2.m(Modifier.semantics(false, hit as (SemanticsPropertyReceiver) -> Unit), vm, c, flag, n, 0)
                }
            }
        }
    }
}
