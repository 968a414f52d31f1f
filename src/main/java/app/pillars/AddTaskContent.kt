/*
 * Draws a confirmation card for adding a task by emitting Compose layout nodes directly through
 * the composer it receives when invoked. The card stacks a title, a content column around the task
 * row, a question column with a toggle bound to checkedState, and a button column whose buttons
 * call onBack or onAddTask. Every node follows the same emission sequence and must be closed by
 * endNode in reverse order of opening, so nesting is set purely by where each endNode call sits.
 * The toggle and confirm callbacks live in remembered slots, so they persist between
 * recompositions instead of being rebuilt on each pass.
 */
package app.pillars

import build.designand.cyvaro.R
import app.pledge.ActionHandler
import app.coroutines.tasks.c4_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

/**
 * Holds the card's inputs. borderWidth is used only as the corner radius of the clip and of the
 * outline, while the outline's own width is fixed at 1. paddingDp and buttonHeight are shared by
 * both buttons, and flags is forwarded to the toggle unchanged.
 */
class AddTaskContent(
    @JvmField val borderWidth: Float,
    @JvmField val task: TaskItem,
    @JvmField val flags: Int,
    @JvmField val checkedState: MutableState<Boolean>,
    @JvmField val paddingDp: Float,
    @JvmField val buttonHeight: Float,
    @JvmField val onBack: () -> Any?,
    @JvmField val onAddTask: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {

    /**
     * Only the lowest two bits of changed are tested. When they equal 2 and the composer reports
     * skipping, nothing is emitted and the group jumps to its end, keeping the previous output. In
     * every other case the whole tree below is emitted again.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val horizontalPadding = 24f
            val modifier = Modifier
            // Padding of 24 on each side is applied before the clip, so that margin stays outside
            // the rounded fill. Full width is measured after the padding, so on a 360-wide parent
            // the card is 312 wide.
            val rootModifier = PaddingKtBridge.padding(modifier, horizontalPadding, 0.0f, 2).fillMaxWidth(1.0f)
            // The same RoundedCornerShapeKt.RoundedCornerShape(radius) shape is built for the background and for the outline
            // below. Change both together, or the fill and the outline stop lining up.
            val radius = borderWidth
            // The clip comes before the background, so the fill is cut to the rounded corners even
            // though the background's own shape is rectangular.
            val backgroundModifier = BackgroundKtBridge.background(rootModifier.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(radius)), ColorBridge.Color(app.ui8.HexColors.parse("#1A1A1A")), RectangleShape)
            val outlineWidth = 1f
            // The border follows the same rounded outline with width 1. The padding of 20 added
            // after it keeps every child 20 in from the card's outer edge.
            val cardModifier = BorderKtBridge.border(backgroundModifier, outlineWidth, ColorBridge.Color(app.ui8.HexColors.parse("#2A2A2A")), RoundedCornerShapeKtBridge.RoundedCornerShape(radius)).padding(Dp(20f))
            val columnCenter = Alignment.CenterHorizontally
            // Card children are centred horizontally with 16 between each. This sets the gaps
            // between the title, the content column, the question column and the button column.
            val cardPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(16f), columnCenter, composer, 54)
            val composerImpl = composer as Composer
            // The compound key hash is read before the node starts, so it identifies this position
            // in the composition rather than a child's position.
            val cardKeyHash = composerImpl.compoundKeyHash.hashCode()
            val cardLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val cardMaterialized = ComposedModifierKtBridge.materializeModifier(composer, cardModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // Each node in this method uses this sequence. First start a reusable node, then
            // create it when inserting or reuse the existing one otherwise. Next set the measure
            // policy, the composition locals, the key hash and the modifier, in that order. Each
            // start must be matched by an endNode further down.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composer, cardPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, cardLocals, setLocals)
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written to the node only on insertion or when it differs from the
            // hash remembered from the previous pass. This avoids resetting an unchanged value on
            // every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                composerImpl.updateRememberedValue(cardKeyHash)
                composerImpl.apply(cardKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, cardMaterialized, setModifier)
            // The title passes through localize before display, as do the tag label, the question
            // and both button labels. The task name is the only text shown as given.
            val title = app.leaderboard.Localization.localize("Add this task?")
            val titleFont = app.fonts.AppFonts.titleFamily(700, 2, composer, false)
            val titleSize = TextUnitKtBridge.getSp(20)
            val textColor = ColorBridge.getWhite()
            TextKtBridge.Text(title, null, textColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)

            // The content column is full width, with children aligned to the start and 12 between
            // them. It holds the task row with a call to c4_2.d before and after it, and it closes
            // at the fourth endNode after this point.
            val contentModifier = modifier.fillMaxWidth(1.0f)
            val rowSpacing = 12f
            val contentArrangement = ArrangementBridge.spacedBy(rowSpacing)
            val columnStart = Alignment.Start
            val contentPolicy = ColumnKtBridge.columnMeasurePolicy(contentArrangement, columnStart, composer, 6)
            val contentKeyHash = composerImpl.compoundKeyHash.hashCode()
            val contentLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ComposedModifierKtBridge.materializeModifier(composer, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, contentPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, contentLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                composerImpl.updateRememberedValue(contentKeyHash)
                composerImpl.apply(contentKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, contentMaterialized, setModifier)
            // The same call with the same arguments is repeated after the task row, so the row
            // sits between two identical calls.
            c4_2.d(null, outlineWidth, ColorBridge.Color(app.ui8.HexColors.parse("#333333")), composer, 48, 1)

            // The task row places the icon and then the info column side by side, centred
            // vertically with 12 between them.
            val taskRowModifier = modifier.fillMaxWidth(1.0f)
            val rowCenter = Alignment.CenterVertically
            val taskRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(rowSpacing), rowCenter, composer, 54)
            val taskRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val taskRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val taskRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, taskRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, taskRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, taskRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != taskRowKeyHash) {
                composerImpl.updateRememberedValue(taskRowKeyHash)
                composerImpl.apply(taskRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, taskRowMaterialized, setModifier)
            TaskDialogParts.TaskIcon(0, 0, 0, 12, null, null, composer)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // With weight 1 and fill, the info column takes all the row width left after the icon
            // and the 12 spacing. The icon therefore keeps its size, and the info column absorbs
            // any change in the available width.
            val element = LayoutWeightElementBridge.create(1.0f, true)
            val smallSpacing = 2f
            // The info column stacks the name, the tag row, a spacer and the details, with 2
            // between each. The spacer is also 2 high, so the tag row and the details end up 2 + 2
            // + 2 = 6 apart.
            val infoPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(smallSpacing), columnStart, composer, 6)
            val infoKeyHash = composerImpl.compoundKeyHash.hashCode()
            val infoLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val infoMaterialized = ComposedModifierKtBridge.materializeModifier(composer, element)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, infoPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, infoLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != infoKeyHash) {
                composerImpl.updateRememberedValue(infoKeyHash)
                composerImpl.apply(infoKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, infoMaterialized, setModifier)
            val nameFont = app.fonts.AppFonts.titleFamily(700, 2, composer, false)
            // The task name is shown at 13sp in the same white and weight-700 title family as the
            // heading, but smaller than its 20sp.
            TextKtBridge.Text(task.name, null, textColor, TextUnitKtBridge.getSp(13), null, null, nameFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                130994)

            // The tag row holds the calendar icon and the "New task" label, 3 apart and centred
            // vertically. It uses the bare modifier, so it is only as wide as its content.
            val tagPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(3f), rowCenter, composer, 54)
            val tagKeyHash = composerImpl.compoundKeyHash.hashCode()
            val tagLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val tagMaterialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, tagPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, tagLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != tagKeyHash) {
                composerImpl.updateRememberedValue(tagKeyHash)
                composerImpl.apply(tagKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, tagMaterialized, setModifier)
            val calendarPainter = PainterResources_androidKtBridge.painterResource(R.drawable.calendar_black, composer, 0)
            val iconModifier = modifier.size(Dp(11f))
            val labelColor = qh.AppColors.labelColor
            // The 11-wide icon is tinted with labelColor through a colour filter, so it matches
            // the label text beside it whatever colours the drawable holds.
            ImageKtBridge.Image(calendarPainter, "Calendar icon", iconModifier, null, null, 0.0f, BlendModeColorFilter(5, labelColor), composer, 1573296, 56)
            TextKtBridge.Text(app.leaderboard.Localization.localize("New task"), null, labelColor, TextUnitKtBridge.getSp(11), null, null, app.fonts.AppFonts.bodyFamily(500, 2, composer, false), 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)
            composerImpl.endNode()
            SpacerKtBridge.Spacer(modifier.height(Dp(smallSpacing)), composer, 0)
            TaskDialogParts.TaskDetails(null, composer, 0)
            // This closes the info column, whose last child is the details. The next line closes
            // the task row, and the tag row was already closed before the spacer.
            composerImpl.endNode()
            composerImpl.endNode()
            c4_2.d(null, outlineWidth, ColorBridge.Color(app.ui8.HexColors.parse("#333333")), composer, 48, 1)
            // This closes the content column. The question column that follows is therefore a
            // sibling inside the card, not a child of the content column.
            composerImpl.endNode()

            // The question column places the question text above the toggle, start-aligned and 8
            // apart.
            val questionModifier = modifier.fillMaxWidth(1.0f)
            val sectionSpacing = 8f
            val questionPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(sectionSpacing), columnStart, composer, 6)
            val questionKeyHash = composerImpl.compoundKeyHash.hashCode()
            val questionLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val questionMaterialized = ComposedModifierKtBridge.materializeModifier(composer, questionModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, questionPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, questionLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != questionKeyHash) {
                composerImpl.updateRememberedValue(questionKeyHash)
                composerImpl.apply(questionKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, questionMaterialized, setModifier)
            val question = app.leaderboard.Localization.localize("Apply to current week only or all future weeks?")
            val questionFont = app.fonts.AppFonts.bodyFamily(500, 2, composer, false)
            val questionSize = TextUnitKtBridge.getSp(14)
            TextKtBridge.Text(question, null, qh.AppColors.bodyColor, questionSize, null, null, questionFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)
            val state = checkedState
            // Reading value during composition subscribes this scope to checkedState, so any write
            // to it recomposes the card with the toggle showing the new value.
            val applyToAll: Boolean = state.value
            // The replace group gives the toggle callback a slot of its own. The rememberedValue
            // read below therefore finds the callback stored on the first pass, or Empty when
            // inserting.
            composerImpl.startReplaceGroup(2138624927)
            var toggleCallback = composerImpl.rememberedValue()
            val empty: Any = Composer.Empty
            // Remembered once; the lambda only writes into the state
            if (toggleCallback === empty) {
                toggleCallback = ui.state.StateLambda(state, 20)
                composerImpl.updateRememberedValue(toggleCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = toggleCallback as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            // The current checked value, flags and the remembered callback are handed to the
            // toggle. The toggle reports changes only through that callback.
            app.journey.Toggles.Toggle(applyToAll, flags, null, onToggle, composer, 3072)
            composerImpl.endNode()

            // The button column places the back button above the confirm button, 8 apart. Both
            // buttons get the same padding from paddingDp and the same height from buttonHeight.
            val buttonsModifier = modifier.fillMaxWidth(1.0f)
            val buttonsPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(sectionSpacing), columnStart, composer, 6)
            val buttonsKeyHash = composerImpl.compoundKeyHash.hashCode()
            val buttonsLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val buttonsMaterialized = ComposedModifierKtBridge.materializeModifier(composer, buttonsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, buttonsPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, buttonsLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
                composerImpl.updateRememberedValue(buttonsKeyHash)
                composerImpl.apply(buttonsKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, buttonsMaterialized, setModifier)
            val backLabel = app.leaderboard.Localization.localize("Go back")
            val backTextColor = ColorBridge.Color(app.ui8.HexColors.parse("#0D0D0D"))
            val backContainerColor = ColorBridge.Color(app.ui8.HexColors.parse("#CCCCCC"))
            val backAccentColor = ColorBridge.Color(app.ui8.HexColors.parse("#0D0D0D"))
            val backOutlineColor = ColorBridge.Color(app.ui8.HexColors.parse("#0D0D0D"))
            val padding = paddingDp
            val backPadding = DpBridge.box(padding)
            val backOutline = Color(backOutlineColor.toULong())
            val height = buttonHeight
            // onBack is handed to the button as it is, without a remembered wrapper. A new onBack
            // instance therefore reaches the button on the next pass.
            app.ui8.AppButtons.AppButton(null, backLabel, false, backPadding, height, null, backOutline, backContainerColor, 0L, backAccentColor, 0.0f, backTextColor, 600, 14.0f, 0.0f, 0.0f, onBack, 8.0f, false,
                false, null, 0.0f, false, 0.0f, null, composer, 24576, 100690944, 0, 66685733)
            val confirmLabel = app.leaderboard.Localization.localize("Add this task")
            val confirmTextColor = ColorBridge.Color(app.ui8.HexColors.parse("#FFFFFF"))
            val confirmContainerColor = ColorBridge.Color(app.ui8.HexColors.parse("#FF6B00"))
            val confirmAccentColor = ColorBridge.Color(app.ui8.HexColors.parse("#0D0D0D"))
            val confirmOutlineColor = ColorBridge.Color(app.ui8.HexColors.parse("#0D0D0D"))
            val confirmPadding = DpBridge.box(padding)
            val confirmOutline = Color(confirmOutlineColor.toULong())
            composerImpl.startReplaceGroup(2138675531)
            val onConfirm = onAddTask
            // The confirm handler is rebuilt when onAddTask differs from the value seen last pass
            // or when the slot is still empty. Otherwise the stored one is reused. It is built
            // from onAddTask together with checkedState.
            val confirmChanged = composerImpl.changed(onConfirm) or composerImpl.changedInstance(null)
            var confirmCallback = composerImpl.rememberedValue()
            if (confirmChanged || confirmCallback === empty) {
                confirmCallback = ActionHandler(onConfirm, null, state, 18)
                composerImpl.updateRememberedValue(confirmCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirmClick = confirmCallback as () -> Any?
            composerImpl.endReplaceGroup()
            app.ui8.AppButtons.AppButton(null, confirmLabel, false, confirmPadding, height, null, confirmOutline, confirmContainerColor, 0L, confirmAccentColor, 0.0f, confirmTextColor, 700, 14.0f, 0.0f, 0.0f, onConfirmClick, 8.0f,
                false, false, null, 0.0f, false, 0.0f, null, composer, 24576, 100690944, 0, 66685733)
            composerImpl.endNode()
            // This closes the button column and then the card. After this, every node opened in
            // this call has been ended, which the composer needs before the group returns.
            composerImpl.endNode()
        }
        // Unit is returned on both the skip path and the emit path, because the function type
        // needs a value.
        return Unit
    }
}
