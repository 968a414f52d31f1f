package app.home

import android.content.Context
import build.designand.cyvaro.data.model.dayItem.DayItem
import app.calendar.CalendarStateHolder
import app.day.DayActionCallback
import app.ui.AppHelpers
import app.dayplan.ui.JourneyActions
import app.featureflags.UnitFormatter
import app.pledge.ActionHandler
import app.settings2.HabitProofViewModel
import app.tabs.VisibilityState

/**
 * Builds four tap callbacks for DayItemCard. Each is cached and rebuilt only when one of its own
 * inputs changes.
 */
internal class DayItemRowContent(
    private val item: DayItem,
    private val tasks: List<Any?>,
    private val extras: Map<Any?, Any?>,
    private val context: Context,
    private val handler: HabitProofViewModel,
    private val listener: VisibilityState,
    private val weekId: String,
    private val index: Int,
    private val items: List<DayItem>,
    private val onAction: (DayItem, String) -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val colors: w2.c1_2,
    private val progress: UnitFormatter,
    private val title: String,
    private val background: CalendarStateHolder,
    private val modifier: p3.t_2?,
    private val width: Float?,
    private val expanded: Boolean,
    private val subtitle: String,
    private val selected: Boolean,
    private val showBadge: Boolean,
    private val showDivider: Boolean,
    private val showHint: Boolean,
) : (w2.n_2, Int) -> Unit {
    override fun invoke(composer: w2.n_2, changed: Int) {
        // The body is only eligible to be skipped when the low two bits of changed equal 2.
        if ((changed and 3) == 2 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            // True for "completed" and "partial". Any other status, null included, gives false.
            val z =
                item.status == "completed" ||
                item.status == "partial"
            // Membership is checked with the key resolved from item and tasks, not with item.key
            // directly.
            val contains =
                build.designand.cyvaro.data.utils.tasks.getAllowedPartialCompletionTasks().contains(
                    AnimationState.resolveTaskKey(
                        item,
                        tasks
                    )
                )
            val l = rm.b_2.C0(14)
            // CompleteItemAction gives this same key special handling.
            val b = item.key == "deep-breathe"
            val r = composer as w2.r_2
            val empty = w2.m_2.a
            r.d0(446152788)
            // The operator or, unlike ||, evaluates every operand, so all eight checks run on each
            // pass even after one reports a change.
            var i = r.i(item)
            i = i or r.i(context)
            i = i or r.i(handler)
            i = i or r.i(listener)
            i = i or r.g(weekId)
            i = i or r.e(index)
            i = i or r.i(items)
            i = i or r.g(onAction)
            var o2: Any? = r.Q()
            if (i || o2 === empty) {
                val r1 = CompleteItemAction(
                    item,
                    context,
                    handler,
                    listener,
                    weekId,
                    index,
                    items,
                    onAction
                )
                r.o0(r1)
                o2 = r1
            }
            val p4 = o2 as () -> Unit
            r.q(false)
            r.d0(446237900)
            // Context, handler and listener are not inputs here, so changes to them never rebuild
            // this callback.
            val i4 = r.i(items) or r.e(index) or r.g(weekId) or r.i(item) or r.g(onAction)
            o2 = r.Q()
            if (i4 || o2 === empty) {
                val r3 = JourneyActions(items, index, weekId, item, onAction)
                r.o0(r3)
                o2 = r3
            }
            val p5 = o2 as () -> Unit
            r.q(false)
            r.d0(446257369)
            val i5 = r.i(item) or r.i(listener)
            val i6 = r.i(context) or i5 or r.g(weekId) or r.e(index) or r.g(onAction)
            o2 = r.Q()
            if (i6 || o2 === empty) {
                val r5 = DayActionCallback(item, listener, context, weekId, index, onAction)
                r.o0(r5)
                o2 = r5
            }
            val p = o2 as () -> Unit
            r.q(false)
            r.d0(446285452)
            // Depends only on item and onAction, and the constant 25 is fixed.
            val i7 = r.i(item) or r.g(onAction)
            o2 = r.Q()
            if (i7 || o2 === empty) {
                val r7 = ActionHandler(item, 25, onAction)
                r.o0(r7)
                o2 = r7
            }
            val p1 = o2 as () -> Unit
            r.q(false)
            // Arguments are positional. p4, p5, p and p1 must stay in this order to keep each
            // callback on its intended action.
            AppHelpers.DayItemCard(
                tasks,
                item,
                extras,
                p4,
                p5,
                p,
                p1,
                onPrimary,
                onSecondary,
                z,
                contains,
                colors,
                l,
                progress,
                title,
                background,
                modifier,
                width,
                expanded,
                subtitle,
                b,
                selected,
                index,
                showBadge,
                showDivider,
                showHint,
                r,
                0,
            )
        }
    }
}
