/*
 * Adapts three lazy-list item bodies into one Function3, so a single class can stand in for an
 * item lambda that takes a scope, a composer and an unused third argument. switchId chooses the
 * body, content carries that body's untyped payload, and value carries the number the body needs.
 * The secondary constructor fixes switchId to 2, which lands in the else branch and forwards to a
 * caller-supplied item lambda.
 */
package app.coroutine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui8.AppUtils
import app.home.StateUpdateAction
import app.ui.habit.DayComposables
import app.ui8.runComposable

/** Content slots for lazy list items, selected by [switchId]. */
class ComposableSlotLambda(
    val value: Int,
    val content: Any?,
    val switchId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(content: @Composable LazyItemScope.(Int) -> Unit, value: Int) : this(value, content, 2)

    /**
     * p1 must be a LazyItemScope and p2 its Composer, while p3 is ignored. A content whose type
     * does not match switchId throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = runComposable(p2 as Composer, 0) {
        when (switchId) {
            0 ->
                run {
                    // The cast result is unused; it only makes the branch fail at once when p1 is
                    // not a LazyItemScope.
                    p1 as LazyItemScope
                    // In this branch content is a plain callback used as the header's tap handler,
                    // and value becomes the page count.
                    val onTap = content as () -> Unit
                    DayComposables.showBookSummaryHeader(
                        pages = value,
                        completionDate = null,
                        onTap = onTap,
                    )
                    Spacer(Modifier.height(25.dp))
                }
            1 ->
                run {
                    p1 as LazyItemScope
                    val summary = content as MutableState<Boolean>
                    // remember keeps one StateUpdateAction across recompositions, so the card gets
                    // the same handler instance each time; it is built from the Boolean state and
                    // the number 5.
                    val onTap = remember { StateUpdateAction(summary, 5) }
                    AppUtils.QuestCard(
                        questId = value,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        onTap = onTap,
                    )
                }
            else ->
                run {
                    val slot = content as @Composable LazyItemScope.(Int) -> Unit
                    // The slot receives value as its Int argument, which is how the constructor's
                    // value reaches the caller's item lambda.
                    slot(p1 as LazyItemScope, value)
                }
        }
    }
}
