/*
 * Builds the entries of a task's time-slot dropdown from flags and optional callbacks. Items are
 * emitted in a fixed order: first and second extra actions, label, deadline, one item per other
 * time slot, later, next, last. Null callbacks and false flags hide items; the later item is the
 * only one always present. Every click goes through handleActionWithAnimation with the same
 * context, the shared pending state holder and the QuickActionSheet owner token.
 */
package app.schedule

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.timeline.TimeSlot
import libbridge.AndroidMenu_androidKtBridge
import libbridge.ComposableLambdaKtBridge

/**
 * All values are fixed per instance. pendingState is the only mutable one, and every item's click
 * handler shares it.
 */
private class TimeSlotDropdownMenu(
    private val showExtraActions: Boolean,
    private val context: Context,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: (() -> Unit)?,
    private val label: String?,
    private val onLabelAction: () -> Unit,
    private val hasDeadline: Boolean,
    private val isRepeating: Boolean,
    private val onDeadlineAction: (() -> Unit)?,
    private val onSlotSelected: ((TimeSlot) -> Unit)?,
    private val onLaterAction: () -> Unit,
    private val onNextAction: (() -> Unit)?,
    private val onLastAction: (() -> Unit)?,
    private val pendingState: MutableState<Any?>,
    private val currentSlot: TimeSlot
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Runs as the menu's column content. p1 and p3 are not read; p2 is passed to each item so it
     * composes into the caller's composition.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // showExtraActions gates both the first pair of items and the final item. When it is
        // false, none of them appear even if their callbacks are set.
        if (showExtraActions) {
            AndroidMenu_androidKtBridge.DropdownMenuItem(
                text = TimeSlotMenuTexts.getFirstItemContent(),
                onClick = {
                    handleActionWithAnimation(
                        context = context,
                        action = onFirstAction,
                        stateHolder = pendingState,
                        ownerToken = PendingOwnerToken.QuickActionSheet
                    )
                },
                modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
            )
            // Copying the nullable property into a local gives the click lambda a non-null value
            // to capture.
            val secondAction = onSecondAction
            if (secondAction != null) {
                AndroidMenu_androidKtBridge.DropdownMenuItem(
                    text = TimeSlotMenuTexts.getSecondItemContent(),
                    onClick = {
                        handleActionWithAnimation(
                            context = context,
                            action = secondAction,
                            stateHolder = pendingState,
                            ownerToken = PendingOwnerToken.QuickActionSheet
                        )
                    },
                    modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
                )
            }
        }
        // Only whether label is null matters. Its text is never shown, because the item's content
        // comes from TimeSlotMenuTexts.
        val labelValue = label
        if (labelValue != null) {
            AndroidMenu_androidKtBridge.DropdownMenuItem(
                text = TimeSlotMenuTexts.getLabelItemContent(),
                onClick = {
                    handleActionWithAnimation(
                        context = context,
                        action = onLabelAction,
                        stateHolder = pendingState,
                        ownerToken = PendingOwnerToken.QuickActionSheet
                    )
                },
                modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
            )
        }
        // Needs either flag true and a non-null callback. For example, hasDeadline false and
        // isRepeating true with a callback set still shows the item.
        if (hasDeadline || isRepeating) {
            val deadlineAction = onDeadlineAction
            if (deadlineAction != null) {
                val ownerToken = PendingOwnerToken.QuickActionSheet
                AndroidMenu_androidKtBridge.DropdownMenuItem(
                    text = TimeSlotMenuTexts.getDeadlineItemContent(),
                    onClick = {
                        handleActionWithAnimation(
                            context = context,
                            action = deadlineAction,
                            stateHolder = pendingState,
                            ownerToken = ownerToken
                        )
                    },
                    modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
                )
            }
        }
        val slotAction = onSlotSelected
        if (slotAction != null) {
            // The three fixed slots minus the current one. With currentSlot MORNING, items for
            // DURING_THE_DAY and BEFORE_BED appear; a currentSlot outside these three keeps all
            // three.
            val availableSlots = listOf(
                TimeSlot.MORNING,
                TimeSlot.DURING_THE_DAY,
                TimeSlot.BEFORE_BED
            ).filter { it != currentSlot }

            // Each iteration binds its own slot, so each item's click passes that item's slot to
            // slotAction, not the last slot in the list.
            for (slot in availableSlots) {
                val ownerToken = PendingOwnerToken.QuickActionSheet
                // Item text is built from DayItemWrapper for this slot rather than from a shared
                // TimeSlotMenuTexts entry.
                AndroidMenu_androidKtBridge.DropdownMenuItem(
                    text = ComposableLambdaKtBridge.rememberComposableLambda(
                        -1128122066,
                        true,
                        DayItemWrapper(1, slot),
                        p2,
                        54
                    ),
                    onClick = {
                        handleActionWithAnimation(
                            context = context,
                            action = { slotAction(slot) },
                            stateHolder = pendingState,
                            ownerToken = ownerToken
                        )
                    },
                    modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
                )
            }
        }
        // Unconditional, so the menu always has at least this item whatever the flags and
        // callbacks are.
        AndroidMenu_androidKtBridge.DropdownMenuItem(
            text = TimeSlotMenuTexts.getLaterItemContent(),
            onClick = {
                handleActionWithAnimation(
                    context = context,
                    action = onLaterAction,
                    stateHolder = pendingState,
                    ownerToken = PendingOwnerToken.QuickActionSheet
                )
            },
            modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
        )
        // Depends only on its callback, not on showExtraActions.
        val nextAction = onNextAction
        if (nextAction != null) {
            AndroidMenu_androidKtBridge.DropdownMenuItem(
                text = TimeSlotMenuTexts.getNextItemContent(),
                onClick = {
                    handleActionWithAnimation(
                        context = context,
                        action = nextAction,
                        stateHolder = pendingState,
                        ownerToken = PendingOwnerToken.QuickActionSheet
                    )
                },
                modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
            )
        }
        // Second check of showExtraActions, placing the last item after later and next so the
        // extra actions bracket the menu.
        if (showExtraActions) {
            val lastAction = onLastAction
            if (lastAction != null) {
                val ownerToken = PendingOwnerToken.QuickActionSheet
                AndroidMenu_androidKtBridge.DropdownMenuItem(
                    text = TimeSlotMenuTexts.getLastItemContent(),
                    onClick = {
                        handleActionWithAnimation(
                            context = context,
                            action = lastAction,
                            stateHolder = pendingState,
                            ownerToken = ownerToken
                        )
                    },
                    modifier = null, enabled = true, leadingIcon = null, trailingIcon = null, composer = p2, changed = 0, default = 508
                )
            }
        }
    }
}
