/*
 * Draws one day item as a card that can be dragged sideways, tapped and long-pressed, with an
 * optional badge, menu and arrow. The caller owns all the state. offsetX moves the card,
 * swipeWidth places the card and the arrow, and activeItemCount is shared so each card can tell
 * whether another one is open. When a drag stops, SwipeAndSyncCoroutine.settleSwipe snaps the
 * offset and adjusts activeItemCount, while a tap sends a zero offset through swipeController. The
 * badge, the menu and the combined modifier are built first and handed to DayItemContent, and the
 * arrow row is drawn over it.
 */
package app.goal

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import app.anchor.registerAnchor
import app.card.DayItemContent
import app.registry.AnchorRegistry
import build.designand.cyvaro.data.model.dayItem.DayItem
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.TextUnitKtBridge
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import libbridge.OffsetKtBridge

@Composable
fun DayItemCard(
    swipeEnabled: Boolean,
    isSyncing: Boolean,
    showHint: Boolean,
    dayItem: DayItem,
    offsetX: State<Float>,
    anchorKey: String?,
    anchorRegistry: AnchorRegistry?,
    dragState: DraggableState,
    swipeController: GoalActionHandler,
    activeItemCount: MutableIntState,
    onSelectionToggle: () -> Unit,
    onSelectionStart: () -> Unit,
    onLongPress: () -> Unit,
    itemCallbacks: GoalItemActions,
    clickHandler: GoalItemClickHandler,
    backgroundColor: Color,
    shadowColor: Color?,
    showIcon: Boolean,
    showBadge: Boolean,
    cornerRadius: Float?,
    textColor: Color,
    showArrow: Boolean,
    swipeState: MutableState<SwipeState>,
    selectionMode: MutableState<Boolean>,
    swipeType: MutableState<SwipeType>,
    progress: State<Float>,
    secondaryProgress: State<Float>,
    pendingCount: Int,
    menuExpanded: MutableState<Boolean>,
    menuOptions: MutableState<*>,
    selectedOption: MutableState<*>,
    swipeWidth: State<Dp>
) {
    Box(contentAlignment = Alignment.TopStart) {
        // A todo item may be swiped when no other item is open or when it is the open one.
        val canSwipeRight = dayItem.status == "todo" &&
            (activeItemCount.intValue == 0 || swipeState.value.isExpanded) || selectionMode.value
        val isAnimating = swipeEnabled && swipeType.value != SwipeType.IDLE
        val progressValue = progress.value
        val secondaryProgressValue = secondaryProgress.value

        // Syncing takes priority, so with isSyncing true the SyncingIndicator slot is used even
        // when showHint is set. The pending-count badge needs showHint and a status other than
        // "completed" or "partial". In every other case the slot is null.
        val badge: (@Composable () -> Unit)? = if (isSyncing) {
            { SyncingIndicator() }
        } else if (showHint && dayItem.status != "completed" && dayItem.status != "partial") {
            { PendingCountBadge(pendingCount) }
        } else {
            null
        }
        val menu: (@Composable () -> Unit)? = if (menuExpanded.value) {
            { ItemOptionsMenu(menuOptions, selectedOption, menuExpanded) }
        } else {
            null
        }

        val sizedModifier = Modifier.fillMaxWidth(1f).fillMaxHeight(1f)
        // offsetX is read inside the graphicsLayer block, so offset changes during a drag update
        // the layer without recomposing the card.
        val layerModifier = sizedModifier.graphicsLayer { translationX = offsetX.value }
        val spacedModifier = OffsetKtBridge.offset(layerModifier, swipeWidth.value.value, 0f, 2)
        val anchorModifier = if (anchorKey != null && anchorRegistry != null) {
            Modifier.registerAnchor(anchorKey, anchorRegistry, true)
        } else {
            Modifier
        }
        // onDragStopped is a suspend block, which lets it call settleSwipe directly once the drag
        // ends.
        val draggableModifier = spacedModifier
            .then(anchorModifier)
            .draggable(
                state = dragState,
                orientation = Orientation.Horizontal,
                onDragStopped = { SwipeAndSyncCoroutine.settleSwipe(swipeController, activeItemCount) }
            )
        val interactionSource = remember { MutableInteractionSource() }
        // A long press toggles this item when selection mode is already on. Otherwise it first
        // starts selection and then calls onLongPress. A plain tap sends OffsetChanged(0f) with
        // activeItemCount to swipeController.
        val cardModifier = draggableModifier.combinedClickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onLongClick = {
                if (selectionMode.value) {
                    onSelectionToggle()
                } else {
                    onSelectionStart()
                    onLongPress()
                }
            },
            onClick = { swipeController.dispatchAction(OffsetChanged(0f), activeItemCount) }
        )

        // Arguments go by position, so the literal null and false and the order of the values
        // prepared above must match DayItemContent's parameter list.
        DayItemContent(
            cardModifier,
            null,
            dayItem,
            itemCallbacks,
            canSwipeRight,
            { clickHandler.onClick() },
            backgroundColor,
            badge,
            menu,
            false,
            shadowColor,
            showIcon,
            showBadge,
            cornerRadius,
            isAnimating,
            progressValue,
            textColor,
            secondaryProgressValue
        )

        // Arrow next to the revealed swipe panel, visible once the panel is wide enough.
        if (showArrow) {
            // The swipe width in dp divided by 160, the full open offset that settleSwipe uses.
            // The arrow shows only above 0.1: a width of 16 gives exactly 0.1 and stays hidden,
            // while 20 gives 0.125 and shows the arrow at alpha 0.9.
            val swipeFraction = swipeWidth.value.value / 160f
            Row(
                modifier = OffsetKtBridge.offset(Modifier.align(Alignment.CenterStart), swipeWidth.value.value + 16, 0f, 2),
                horizontalArrangement = ArrangementBridge.spacedBy(6f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                android.support.v4.media.session.b_2.z(28, currentComposer, 6)
                Text(
                    "→",
                    modifier = Modifier.graphicsLayer(alpha = if (swipeFraction > 0.1f) 0.9f else 0f),
                    color = ColorBridge.getWhite(),
                    fontSize = TextUnitKtBridge.getSp(14),
                    fontWeight = FontWeight.s0
                )
            }
        }
    }
}
