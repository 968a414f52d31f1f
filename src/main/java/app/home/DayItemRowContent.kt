/*
 * Renders one day-item row by deriving a few display flags from the item and forwarding them, with
 * four click callbacks, to AppHelpers.DayItemCard. Each callback is built once and kept in a
 * remembered slot inside its own replace group, and it is rebuilt only when a value it captures
 * changes. Otherwise the same instance is reused, so the card sees stable lambdas across
 * recompositions. The groups run in a fixed order because remembered values are matched to slots
 * by position.
 */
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import libbridge.TextUnitKtBridge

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
    private val colors: MutableIntState,
    private val progress: UnitFormatter,
    private val title: String,
    private val background: CalendarStateHolder,
    private val modifier: Color?,
    private val width: Float?,
    private val expanded: Boolean,
    private val subtitle: String,
    private val selected: Boolean,
    private val showBadge: Boolean,
    private val showDivider: Boolean,
    private val showHint: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; any
        // other mask recomposes the row.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // True for completed and partial status; any other status gives false.
            val z =
                item.status == "completed" ||
                item.status == "partial"
            // Checks the key that resolveTaskKey derives from the item and the task list, not
            // item.key directly.
            val contains =
                build.designand.cyvaro.data.utils.tasks.getAllowedPartialCompletionTasks().contains(
                    AnimationState.resolveTaskKey(
                        item,
                        tasks
                    )
                )
            val l = TextUnitKtBridge.getSp(14)
            val b = item.key == "deep-breathe"
            val r = composer as Composer
            val empty = Composer.Empty
            r.startReplaceGroup(446152788)
            // Each changed and changedInstance call is chained with a non-short-circuit or, so
            // every one runs and records its value in its slot; stopping at the first change would
            // leave later slots unvisited and shift what the next recomposition compares against.
            var i = r.changedInstance(item)
            i = i or r.changedInstance(context)
            i = i or r.changedInstance(handler)
            i = i or r.changedInstance(listener)
            i = i or r.changed(weekId)
            i = i or r.changed(index)
            i = i or r.changedInstance(items)
            i = i or r.changed(onAction)
            var o2: Any? = r.rememberedValue()
            if (i || o2 === empty) {
                // The tutorial parameter is left at its null default, so a deep-breathe tap from
                // this row never moves a tutorial step.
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
                r.updateRememberedValue(r1)
                o2 = r1
            }
            val p4 = o2 as () -> Unit
            r.endReplaceGroup()
            r.startReplaceGroup(446237900)
            // JourneyActions captures only these five values, so context, handler and listener are
            // not checked for this group.
            val i4 = r.changedInstance(items) or r.changed(index) or r.changed(weekId) or r.changedInstance(item) or r.changed(onAction)
            o2 = r.rememberedValue()
            if (i4 || o2 === empty) {
                val r3 = JourneyActions(items, index, weekId, item, onAction)
                r.updateRememberedValue(r3)
                o2 = r3
            }
            val p5 = o2 as () -> Unit
            r.endReplaceGroup()
            r.startReplaceGroup(446257369)
            val i5 = r.changedInstance(item) or r.changedInstance(listener)
            val i6 = r.changedInstance(context) or i5 or r.changed(weekId) or r.changed(index) or r.changed(onAction)
            o2 = r.rememberedValue()
            if (i6 || o2 === empty) {
                val r5 = DayActionCallback(item, listener, context, weekId, index, onAction)
                r.updateRememberedValue(r5)
                o2 = r5
            }
            val p = o2 as () -> Unit
            r.endReplaceGroup()
            r.startReplaceGroup(446285452)
            val i7 = r.changedInstance(item) or r.changed(onAction)
            o2 = r.rememberedValue()
            if (i7 || o2 === empty) {
                // Depends only on item and onAction, so changes to the other row inputs keep the
                // remembered handler.
                val r7 = ActionHandler(item, 25, onAction)
                r.updateRememberedValue(r7)
                o2 = r7
            }
            val p1 = o2 as () -> Unit
            r.endReplaceGroup()
            // Argument order must match DayItemCard's parameters: the four remembered callbacks
            // come in group order, and z, contains, the 14 sp size and b sit among the row's own
            // fields.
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
