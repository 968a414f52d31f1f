/*
 * Handles a press-then-drag gesture on a day item. It waits for a first press and then a follow-up
 * event for that pointer. If a position source is present, it vibrates and dispatches the item's
 * key with the chart export and the press point in root coordinates. It then tracks the drag:
 * success consumes qualifying pointer changes and calls onComplete, and failure calls onEmpty.
 */
package app.coroutines

import android.content.Context
import app.animation.ActionRunner
import app.animation.MultiActionLambda
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.DragScope
import app.background.HistoricalPointUtils
import app.bridge.ActionDispatcher
import app.haptics.SensoryFeedback
import app.geometry.PointOffset
import app.gesture.GestureLambda
import app.layout.ExportChartToImage
import app.layout.PositionSource
import androidx.compose.runtime.ValueHolder
import app.schedule.DelegatingAction
import app.sync3.HapticStrength
import app.ui2.SwitchLambda
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.util.concurrent.CancellationException

internal suspend fun DayItemSyncCoroutine(
    state: MultiActionLambda,
    onComplete: DelegatingAction,
    onEmpty: ActionRunner,
    cacheSource: SwitchLambda,
    scope: DragScope,
) {
    try {
        val down = awaitFirstPress(scope)
        // A null result ends the coroutine without calling onComplete or onEmpty.
        val event = awaitHoldOrCancel(scope, down.id) ?: return
        // state must carry these four slots in this order and with these types, or the casts
        // throw.
        val context = state.first as Context
        val o = state.second as ActionDispatcher
        val dayItem = state.third as DayItem
        val value = (state.fourth as ValueHolder<Any?>).value as PositionSource?
        if (value != null) {
            val value2 = event.position
            val j1 = ExportChartToImage(value)
            val d2 = value.toRootPosition(value2)
            SensoryFeedback.vibrate(context, HapticStrength.MEDIUM)
            o.dispatch(dayItem.key, j1, PointOffset(d2))
        }
        if (trackDrag(scope, event.id, GestureLambda(19, cacheSource))) {
            val changes = scope.node.lastEvent.changes as List<*>
            for (index in 0 until changes.size) {
                val item = changes[index] as PointerInputChange
                // Only changes that shouldConsume accepts are consumed; the rest stay available to
                // other handlers.
                if (HistoricalPointUtils.shouldConsume(item)) {
                    item.consume()
                }
            }
            onComplete()
        } else {
            onEmpty()
        }
    } catch (e: CancellationException) {
        // On cancellation onEmpty still runs, and the exception is then rethrown so the coroutine
        // stays cancelled.
        onEmpty()
        throw e
    }
}
