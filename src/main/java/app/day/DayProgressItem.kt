/*
 * Renders one lazy-list item that shows progress through a time-of-day session. It reads the wall
 * clock, maps the session's ordinal to an hour window built from startHour, spanHours and endHour,
 * and turns the current time into a fraction from 0 to 1. Each callback object lives in its own
 * replace group and is rebuilt only when the constructor values compared for it change. It then
 * picks an optional overlay for ordinals 0 and 2 and hands everything to DayProgressCard.render.
 * Groups must stay paired and in the same order on every pass, because remembered slots are
 * matched by position.
 */
package app.day

import actions.FixedAction
import actions.SessionAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.core.AnimationState
import callbacks.ResourceAction
import callbacks.SessionStatesAction
import hf.HabitTaskManager
import hf.UserPreferenceManager
import home.HomeViewModel
import java.time.LocalDateTime
import lookups.EntryLookup
import lookups.MapLookup
import panels.ActivePanel
import progress.DayProgressCard
import rows.EntryRow
import app.toast.ToastQueue

/**
 * Holds every input the item body needs. Values listed here but not compared in a group are
 * captured at the time that group's object is built.
 */
class DayProgressItem(
    val session: IconComposables,
    val referenceSession: IconComposables,
    val startHour: Int,
    val spanHours: Int,
    val endHour: Int,
    val items: List<Any?>,
    val isEnabled: Boolean,
    val highlightState: MutableState<*>,
    val onSelect: (Any?) -> Unit,
    val style: HabitTaskManager,
    val onClick: (Any?, Any?) -> Unit,
    val theme: HomeViewModel,
    val padding: Int,
    val onLongClick: (Any?, Any?) -> Unit,
    val layout: ToastQueue,
    val colors: DayBuckets,
    val labels: Map<*, *>,
    val icons: Map<*, *>,
    val isCompact: Boolean,
    val typography: UserPreferenceManager,
    val tooltips: Map<*, *>,
    val resources: AnimationState<Any?, Any?>,
    val entries: List<Any?>,
    val isActive: Boolean,
    val isFinished: Boolean,
    val visibleState: State<Boolean>,
    val onDayClick: MutableState<*>,
    val onWeekClick: MutableState<*>,
    val onMonthClick: MutableState<*>,
    val onYearClick: MutableState<*>,
    val onHoverStart: MutableState<*>,
    val onHoverEnd: MutableState<*>,
    val onDetailClick: MutableState<*>,
    val showBadge: Boolean,
    val onOverflowClick: MutableState<*>,
) : (LazyItemScope, Composer, Int) -> Unit {

    // Body of a lazy-list item; groups and remembered values are handled through the composer directly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the flags report no change and the composer permits skipping. In
        // that case skipToGroupEnd reuses the previous output.
        if ((changed and 17) != 16 || !composer.skipping) {
            // This compares the two sessions with equals and is passed to render as its third
            // argument.
            val sessionMatches = session == referenceSession
            // The clock is read only during composition. Progress therefore advances only when
            // this item recomposes for some other reason.
            val reference = LocalDateTime.now()
            // This is fractional hours. For example, 14:30:36 gives 14 + 0.5 + 0.01 = 14.51.
            val currentTime =  reference.hour.toDouble() + (reference.minute.toDouble() / 60.0) + (reference.second.toDouble() / 3600.0)

            // With start 6, span 6 and end 18, ordinal 0 gives 6..12, ordinal 1 gives 12..18 and
            // ordinal 2 gives 18..24. Any other ordinal throws NoWhenBranchMatchedException.
            val range = when (session.ordinal) {
                0 -> Pair(
                    startHour.toDouble(),
                    (startHour + spanHours).toDouble()
                )

                1 -> Pair(
                    (startHour + spanHours).toDouble(),
                    endHour.toDouble()
                )

                2 -> Pair(endHour.toDouble(), 24.0)
                else -> throw NoWhenBranchMatchedException()
            }

            // An empty or inverted window yields 0, avoiding a division by zero or a negative
            // span. Otherwise the result is clamped. For the window 12..18 at 14.51, the result is
            // 2.51 / 6 ≈ 0.42; at 20:00 it is 1.0, and before 12:00 it is 0.
            val progress = if (range.second <= range.first) {
                0.0
            } else {
                ((currentTime - range.first.toDouble()) / (range.second.toDouble() - range.first.toDouble())).coerceIn(
                    0.0,
                    1.0
                )
            }

            // Reading the state during composition subscribes this item, so a change to
            // visibleState recomposes it.
            val visible = visibleState.value

            // Each group follows the same pattern. It compares its inputs, then reuses the
            // remembered value unless something changed or the slot is still Composer.Empty, which
            // happens on the first composition.
            composer.startReplaceGroup(1913332606)
            // This uses the non-short-circuit `or`, so every changed() call runs and records its
            // value on every pass. Short-circuiting would skip slot writes and shift later slots.
            val highlightChanged = composer.changed(highlightState) or composer.changed(session)
            var highlightAction = composer.rememberedValue()
            if (highlightChanged || highlightAction === Composer.Empty) {
                highlightAction = SessionAction(session, 5, highlightState)
                composer.updateRememberedValue(highlightAction)
            }
            val onHighlight = highlightAction as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913335612)
            // Only session is compared here. onDayClick and onWeekClick are captured as the
            // holders current when the action is built.
            val sessionChanged = composer.changed(session)
            var statesAction = composer.rememberedValue()
            if (sessionChanged || statesAction === Composer.Empty) {
                statesAction = SessionStatesAction(session, onDayClick, onWeekClick, 3)
                composer.updateRememberedValue(statesAction)
            }
            val onSessionStates = statesAction as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913348015)
            val selectChanged = composer.changed(onSelect) or composer.changed(session)
            var selectAction = composer.rememberedValue()
            if (selectChanged || selectAction === Composer.Empty) {
                selectAction = SessionAction(onSelect, 6, session)
                composer.updateRememberedValue(selectAction)
            }
            val onSessionSelect = selectAction as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913350207)
            // changedInstance checks reference identity for objects, while changed checks values.
            // onMonthClick, onYearClick, onHoverStart and onHoverEnd go into the reference below
            // but are not compared.
            val updateChanged = composer.changedInstance(style) or composer.changed(onClick) or
                composer.changedInstance(theme) or composer.changed(padding) or composer.changed(onLongClick) or
                composer.changedInstance(layout) or composer.changedInstance(colors) or
                composer.changedInstance(labels) or composer.changedInstance(icons) or
                composer.changed(isCompact) or composer.changedInstance(typography)
            var updateReference = composer.rememberedValue()
            if (updateChanged || updateReference === Composer.Empty) {
                updateReference = DayUpdateReference(
                    style,
                    onClick,
                    theme,
                    padding,
                    onLongClick,
                    onMonthClick,
                    onYearClick,
                    onHoverStart,
                    onHoverEnd,
                    layout,
                    colors,
                    labels,
                    icons,
                    isCompact,
                    typography
                )
                composer.updateRememberedValue(updateReference)
            }
            val onUpdate = updateReference as (Any?) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913351809)
            // A new map instance rebuilds the lookup even if its contents are equal, because the
            // comparison is by reference.
            val tooltipsChanged = composer.changedInstance(tooltips)
            var lookup = composer.rememberedValue()
            if (tooltipsChanged || lookup === Composer.Empty) {
                lookup = MapLookup(2, tooltips)
                composer.updateRememberedValue(lookup)
            }
            val tooltipLookup = lookup as (Any?) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1913354495)
            // No inputs are compared, so this value is created once and kept for as long as the
            // item's slot lives.
            var fixed = composer.rememberedValue()
            if (fixed === Composer.Empty) {
                fixed = FixedAction(15)
                composer.updateRememberedValue(fixed)
            }
            val fixedHandler = fixed as (Any?) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913358084)
            // Each group keeps its own slots, so entries is compared again in each group.
            // resources is not compared and is captured at build time.
            val entriesChanged = composer.changedInstance(entries)
            var row = composer.rememberedValue()
            if (entriesChanged || row === Composer.Empty) {
                row = EntryRow(resources, 1, entries)
                composer.updateRememberedValue(row)
            }
            val entryRow = row as (Any?, Any?, Any?) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913373951)
            val entriesChangedAgain = composer.changedInstance(entries)
            var entryMapper = composer.rememberedValue()
            if (entriesChangedAgain || entryMapper === Composer.Empty) {
                entryMapper = EntryLookup(resources, 1, entries)
                composer.updateRememberedValue(entryMapper)
            }
            val entryLookup = entryMapper as (Any?) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1913382058)
            // resources is passed in but not compared, so a new resources value alone does not
            // rebuild this action.
            val entriesStateChanged = composer.changedInstance(entries) or composer.changedInstance(layout) or
                composer.changedInstance(labels) or composer.changedInstance(icons) or
                composer.changedInstance(colors) or composer.changed(isCompact) or
                composer.changedInstance(typography)
            var entriesAction = composer.rememberedValue()
            if (entriesStateChanged || entriesAction === Composer.Empty) {
                entriesAction = EntriesAction(resources, entries, layout, labels, icons, colors, isCompact, typography)
                composer.updateRememberedValue(entriesAction)
            }
            val onEntriesAction = entriesAction as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1913398958)
            // No comparison is made, so this receives only the resources value from the first
            // composition.
            var resourceAction = composer.rememberedValue()
            if (resourceAction === Composer.Empty) {
                resourceAction = ResourceAction(2, resources)
                composer.updateRememberedValue(resourceAction)
            }
            val onResourceAction = resourceAction as () -> Unit
            composer.endReplaceGroup()

            // The overlay stays null for ordinal 1, and also for ordinal 0 unless the item is
            // active and not finished. render then receives null.
            var overlay: ComposableLambda? = null
            when (session.ordinal) {
                0 -> {
                    // Each branch opens its own replace group, and the empty else group keeps the
                    // group structure consistent. Switching sessions therefore does not misalign
                    // the slots that follow.
                    composer.startReplaceGroup(-813714993)
                    if (isActive && !isFinished) {
                        // composableLambda remembers the lambda under this key in the composer and
                        // updates its block on each pass.
                        overlay = composableLambda(
                            composer,
                            -610207890,
                            true,
                            ActivePanel(typography, visibleState, onDetailClick, 3)
                        )
                    }
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(-812810072)
                    // This is built on every composition with ordinal 2, using the current
                    // padding, showBadge, endHour and state holders.
                    overlay = composableLambda(
                        composer,
                        1314686588,
                        true,
                        LateSessionContent(padding, showBadge, endHour, visibleState, onOverflowClick)
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-812275447)
                    composer.endReplaceGroup()
                }
            }

            // A final flags value of 0 marks no argument as known to be unchanged, so render
            // compares them itself.
            DayProgressCard.render(
                session,
                items,
                sessionMatches,
                progress,
                startHour,
                spanHours,
                endHour,
                visible,
                isEnabled,
                onHighlight,
                onSessionStates,
                onSessionSelect,
                onUpdate,
                tooltipLookup,
                fixedHandler,
                resources,
                entryRow,
                entryLookup,
                onEntriesAction,
                onResourceAction,
                null,
                overlay,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
