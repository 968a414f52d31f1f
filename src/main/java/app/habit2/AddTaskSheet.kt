/*
 * Builds the add-extra-task sheet by emitting Compose layout nodes straight through the Composer.
 * An outer column holds a header box, a 1 dp divider, and a scrolling, padded column with the task
 * row, an optional intensity selector and a row of two buttons. Every layout node follows the same
 * sequence: start, create or reuse, set the measure policy, the composition locals, the key hash
 * and the modifier, then a matching endNode, so nodes must close in reverse order of opening.
 * Click callbacks are cached in the slot table and rebuilt only when the inputs they capture
 * change. The intensity MutableState is shared by the selector action, the add action and the
 * selector title.
 */
package app.habit2

import build.designand.cyvaro.R
import shared.getLocalizedString
import libbridge.BoxScopeInstanceBridge
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import build.designand.cyvaro.data.program.v5.getIconName
import components.CommonComponents
import drawing.DrawAction
import localization.Localization
import selection.IntensitySelectAction
import app.theme.AppColors
import app.fonts.AppFonts
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.ImageKtBridge
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.IconKtBridge
import libbridge.ClickableKtBridge

/**
 * Bottom sheet content for adding an extra task: a header with a back button, the task row,
 * an optional intensity selector and the cancel / add buttons.
 */
class AddTaskSheet(
    val onDismiss: Function0<Any?>,
    val hasIntensity: Boolean,
    val task: HabitTask?,
    val onSelect: Function3<Any?, Any?, Any?, Any?>,
    val habitKey: String,
    val intensity: MutableState<Any?>,
    val sheetHeight: Float,
    val taskIndex: Int,
    val items: List<*>,
    val onUpdate: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Emits the sheet layout. The return value is always Unit, whether or not the layout was
     * skipped.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The Composer and the changed bit flags arrive untyped because the class is called as a
        // plain Function3.
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Layout is skipped only when bits 0x11 of changed equal 0x10 and the composer reports
        // skipping. For example, changed = 16 gives 16 and skips, while changed = 17 gives 17 and
        // emits the full layout.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val columnModifier = u1.g_2.o(base.fillMaxWidth(1.0f))
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            // The outer column and the scrolling content column both use this Top and Start
            // policy.
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as Composer
            // The key hash and the locals are read before startReusableNode so that they belong to
            // the position where the node is being opened.
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, columnModifier)
            val nodeConstructor = ComposeUiNodeBridge.getConstructor()
            // The first composition creates the node; later passes reuse the existing one. Each
            // branch must be followed by the setters below and, at the end, one endNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composerImpl, columnLocals, setLocalMap)
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is applied only on insertion or when it differs from the remembered
            // one. An unchanged hash on recomposition does no node work.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            // The modifier is set last, after the policy, locals and key hash; every node below
            // repeats this order.
            UpdaterBridge.set(composerImpl, columnMaterialized, setModifier)

            // Header: back button and title
            val headerWidth = base.fillMaxWidth(1.0f)
            val cardColor = AppColors.cardBackground
            val rectangleShape = RectangleShape
            // The header gets a full-width card-coloured background with square corners.
            val headerBackground = BackgroundKtBridge.background(headerWidth, cardColor, rectangleShape)
            val padding16 = 16f
            val headerModifier = PaddingKtBridge.padding(headerBackground, 0.0f, padding16, 1)
            // The box uses TopStart alignment, so each child places itself through boxScope.align:
            // the back icon at CenterStart and the title at Center.
            val headerPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val headerKeyHash = composerImpl.compoundKeyHash.hashCode()
            val headerLocals = composerImpl.currentCompositionLocalMap
            val headerMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, headerPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, headerLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                composerImpl.updateRememberedValue(headerKeyHash); composerImpl.apply(headerKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, headerMaterialized, setModifier)
            val backIcon = PainterResources_androidKtBridge.painterResource(R.drawable.arrow_left_black, composerImpl, 0)
            val contentColor = ColorBridge.getWhite()
            val backModifier = PaddingKtBridge.padding(base, 18f, 0.0f, 0.0f, 0.0f, 14).size(Dp(padding16))
            val centerStart = Alignment.CenterStart
            val boxScope = BoxScopeInstanceBridge
            val alignedBack = boxScope.align(backModifier, centerStart)
            // The remembered back-click callback lives in its own replace group, so its slot keeps
            // the same position on every recomposition.
            composerImpl.startReplaceGroup(1258373308)
            val dismiss = onDismiss
            val dismissChanged = composerImpl.changed(dismiss)
            var backClick = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The stored click action is replaced only when g() reports onDismiss changed, or when
            // the slot still holds the empty marker Composer.Empty. Otherwise the earlier CallbackAction
            // is reused.
            if (dismissChanged || backClick === empty) {
                backClick = CallbackAction(5, dismiss)
                composerImpl.updateRememberedValue(backClick)
            }
            val onBackClick = backClick as Function0<Any?>
            composerImpl.endReplaceGroup()
            // The back icon is white, 16 dp in size, and has 18 dp of start padding. Tapping it
            // runs the cached callback built from onDismiss.
            IconKtBridge.Icon(
                backIcon,
                "Back",
                ClickableKtBridge.clickable(alignedBack, false, null, onBackClick, 15),
                contentColor,
                composerImpl,
                3120,
            )
            // The title is localized from a string resource, drawn in weight 700 at 16 sp, and
            // centred in the header box.
            val title = getLocalizedString(composerImpl, R.string.add_an_extra_task)
            val titleSize = TextUnitKtBridge.getSp(16)
            val titleFont = AppFonts.textFontFamily(700, 2, composerImpl, false)
            val center = Alignment.Center
            TextKtBridge.Text(
                title, boxScope.align(base, center), contentColor, titleSize, null, null, titleFont, 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130992,
            )
            // Closes the header box. The divider and the content column that follow are siblings
            // of it inside the outer column.
            composerImpl.endNode()

            // Divider below the header
            val dividerModifier =
                base.fillMaxWidth(1.0f).height(Dp(1f))
            val dividerColor = AppColors.dividerColor
            // The divider has no children, so it uses the Box helper rather than manual node
            // calls.
            BoxKtBridge.Box(BackgroundKtBridge.background(dividerModifier, dividerColor, rectangleShape), composerImpl, 6)

            // Scrollable content
            val scrollModifier = base.fillMaxWidth(1.0f).verticalScroll(ScrollKtBridge.rememberScrollState(0, composerImpl, 0, 1), true)
            val padding20 = 20f
            // Padding is applied after verticalScroll, so the 20 dp inset on every side scrolls
            // along with the content.
            val contentModifier = scrollModifier.padding(Dp(padding20))
            val contentPolicy = ColumnKtBridge.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
            val contentKeyHash = composerImpl.compoundKeyHash.hashCode()
            val contentLocals = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, contentPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, contentLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                composerImpl.updateRememberedValue(contentKeyHash); composerImpl.apply(contentKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, contentMaterialized, setModifier)
            TextKtBridge.Text(
                Localization.localize("Task"), null, contentColor, TextUnitKtBridge.getSp(14), null, null,
                AppFonts.labelFontFamily(500, 2, composerImpl, false), 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994,
            )
            val padding8 = 8f
            SpacerKtBridge.Spacer(base.height(Dp(padding8)), composerImpl, 0)
            val taskRowBase = base.fillMaxWidth(1.0f)
            val corner10 = 10f
            // The shape is clipped before the background is drawn, so the card colour fills only
            // the 10 dp rounded shape.
            val taskRowBackground = taskRowBase.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(corner10)).background(Color(cardColor.toULong()), rectangleShape)
            composerImpl.startReplaceGroup(1258418918)
            var taskRowDraw = composerImpl.rememberedValue()
            // This draw callback has no keys, so it is created once, when the slot is empty, and
            // reused on every later pass.
            if (taskRowDraw === empty) {
                taskRowDraw = DrawAction(20)
                composerImpl.updateRememberedValue(taskRowDraw)
            }
            val taskRowDrawBlock = taskRowDraw as Function1<Any?, Any?>
            composerImpl.endReplaceGroup()
            val taskRowDrawn = androidx.compose.ui.draw.a_2.c(taskRowBackground, taskRowDrawBlock)
            val padding12 = 12f
            val taskRowModifier = taskRowDrawn.padding(Dp(padding12))
            val centerVertically = Alignment.CenterVertically
            // The task row lays out the icon, a spacer and the label left to right, centred
            // vertically.
            val taskRowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
            val taskRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val taskRowLocals = composerImpl.currentCompositionLocalMap
            val taskRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, taskRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, taskRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, taskRowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != taskRowKeyHash) {
                composerImpl.updateRememberedValue(taskRowKeyHash); composerImpl.apply(taskRowKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, taskRowMaterialized, setModifier)
            // The icon sits in a 40 dp square with 4 dp rounded corners, filled with the divider
            // colour.
            val iconBoxModifier =
                base.size(Dp(40f)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(4f)).background(Color(dividerColor.toULong()), rectangleShape)
            val iconBoxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
            val iconBoxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val iconBoxLocals = composerImpl.currentCompositionLocalMap
            val iconBoxMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, iconBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, iconBoxPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, iconBoxLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != iconBoxKeyHash) {
                composerImpl.updateRememberedValue(iconBoxKeyHash); composerImpl.apply(iconBoxKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, iconBoxMaterialized, setModifier)
            val key = habitKey
            // The drawable is resolved by name from getIconName(habitKey), so the icon depends
            // only on the habit key, not on the task.
            val habitIcon = PainterResources_androidKtBridge.painterResource(
                CommonComponents.drawableByName(getIconName(key), composerImpl),
                composerImpl,
                0,
            )
            val iconTint = BlendModeColorFilter(5, contentColor)
            ImageKtBridge.Image(
                habitIcon, null, base.size(Dp(padding20)), null, null, 0.0f,
                iconTint, composerImpl, 1573296, 56,
            )
            // Closes the icon box; the spacer and label that follow are still inside the task row.
            composerImpl.endNode()
            SpacerKtBridge.Spacer(base.width(Dp(padding12)), composerImpl, 0)
            val currentTask = task
            // The label is the task's "survey_short_key" template when the task and that entry
            // exist. Otherwise it falls back to habitKey; for example, a null task with key "walk"
            // shows "walk".
            val taskLabel = currentTask?.stringTemplates?.get("survey_short_key") ?: key
            TextKtBridge.Text(
                taskLabel, null, contentColor, TextUnitKtBridge.getSp(14), null, null,
                AppFonts.textFontFamily(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0,
                0, null, composerImpl, 3456, 0, 130994,
            )
            // Closes the task row.
            composerImpl.endNode()

            // Optional intensity selector
            composerImpl.startReplaceGroup(1258475231)
            val showIntensity = hasIntensity
            val intensityState = intensity
            if (showIntensity) {
                SpacerKtBridge.Spacer(base.height(Dp(padding20)), composerImpl, 0)
                TextKtBridge.Text(
                    Localization.localize("Select intensity"), null, contentColor, TextUnitKtBridge.getSp(14), null, null,
                    AppFonts.labelFontFamily(500, 2, composerImpl, false),
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994,
                )
                SpacerKtBridge.Spacer(base.height(Dp(padding8)), composerImpl, 0)
                val selectorBackground = BackgroundKtBridge.background(base.fillMaxWidth(1.0f).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(corner10)), AppColors.selectorBackground, rectangleShape)
                composerImpl.startReplaceGroup(1258495266)
                var selectorDraw = composerImpl.rememberedValue()
                if (selectorDraw === empty) {
                    selectorDraw = DrawAction(21)
                    composerImpl.updateRememberedValue(selectorDraw)
                }
                val selectorDrawBlock = selectorDraw as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                val selectorDrawn = androidx.compose.ui.draw.a_2.c(selectorBackground, selectorDrawBlock)
                composerImpl.startReplaceGroup(1258508435)
                // The selector callback is rebuilt when the task instance or onSelect changes. It
                // also receives the intensity state, so it sees the current value without being
                // rebuilt.
                val taskChanged = composerImpl.changedInstance(currentTask)
                val select = onSelect
                val selectChanged = taskChanged or composerImpl.changed(select)
                var selectClick = composerImpl.rememberedValue()
                if (selectChanged || selectClick === empty) {
                    selectClick = IntensitySelectAction(currentTask, select, intensityState, 4)
                    composerImpl.updateRememberedValue(selectClick)
                }
                val onSelectorClick = selectClick as Function0<Any?>
                composerImpl.endReplaceGroup()
                // clickable comes before padding, so the 12 dp inset lies inside the tappable
                // area.
                val selectorModifier = ClickableKtBridge.clickable(selectorDrawn, false, null, onSelectorClick, 15).padding(Dp(padding12))
                // SpaceBetween pushes the title to the start and the arrows icon to the end of the
                // row.
                val selectorPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composerImpl, 54)
                val selectorKeyHash = composerImpl.compoundKeyHash.hashCode()
                val selectorLocals = composerImpl.currentCompositionLocalMap
                val selectorMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, selectorModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, selectorPolicy, setMeasurePolicy)
                UpdaterBridge.set(composerImpl, selectorLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != selectorKeyHash) {
                    composerImpl.updateRememberedValue(selectorKeyHash); composerImpl.apply(selectorKeyHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composerImpl, selectorMaterialized, setModifier)
                // The title is regenerated from the current intensity value. That value must be a
                // Number, or the cast throws ClassCastException.
                TextKtBridge.Text(
                    generateTaskTitle(key, (intensityState.getValue() as Number).toFloat(), currentTask), null,
                    contentColor, TextUnitKtBridge.getSp(14), null, null, AppFonts.textFontFamily(500, 2, composerImpl, false),
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994,
                )
                val arrowsIcon = PainterResources_androidKtBridge.painterResource(R.drawable.arrow_up_down, composerImpl, 0)
                // The arrows use the white content colour passed through ColorBridge.copy with
                // 0.6.
                val arrowsTint = ColorBridge.copy(contentColor, 0.6f)
                IconKtBridge.Icon(
                    arrowsIcon,
                    "Select",
                    base.size(Dp(padding16)),
                    arrowsTint,
                    composerImpl,
                    3504,
                )
                // Closes the selector row inside the intensity branch, which keeps node opens and
                // closes balanced when hasIntensity is false.
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()

            // Cancel and add buttons
            SpacerKtBridge.Spacer(base.height(Dp(24f)), composerImpl, 0)
            val buttonsBase = base.fillMaxWidth(1.0f)
            // The two buttons are top-aligned and sit 12 dp apart.
            val buttonsPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(padding12), Alignment.Top, composerImpl, 6)
            val buttonsKeyHash = composerImpl.compoundKeyHash.hashCode()
            val buttonsLocals = composerImpl.currentCompositionLocalMap
            val buttonsMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, buttonsBase)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, buttonsPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, buttonsLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
                composerImpl.updateRememberedValue(buttonsKeyHash); composerImpl.apply(buttonsKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, buttonsMaterialized, setModifier)
            // Both buttons share this width: sheetHeight minus 52, halved. The 52 matches the 20
            // dp padding on each side plus the 12 dp gap; for example, 360 gives (360 - 52) / 2 =
            // 154 per button.
            val buttonWidth = (sheetHeight - 52) / 2
            val cancelText = Localization.localize("Cancel")
            val cancelContentColor = ColorBridge.getBlack()
            val cancelButtonColor = AppColors.cancelButtonColor
            val cancelWidth = DpBridge.box(buttonWidth)
            val cancelBorder = Color(cancelContentColor.toULong())
            val buttonHeight = 48f
            // Cancel receives onDismiss directly, so it performs the same dismissal as the back
            // icon without a cached wrapper.
            CommonComponents.SheetButton(
                null, cancelText, false, cancelWidth, buttonHeight, null, cancelBorder, cancelButtonColor, 0L,
                cancelContentColor, 0.0f, cancelContentColor, 600, 14.0f, 0.0f, 0.0f, dismiss, 0.0f, false,
                false, null, 0.0f, false, 0.0f, null, composerImpl, 14180352, 28038, 0, 66947877,
            )
            val addText = Localization.localize("Add task")
            val addButtonColor = AppColors.addButtonColor
            val addButtonAccentColor = AppColors.addButtonAccentColor
            val addButtonBorderColor = AppColors.addButtonBorderColor
            val addWidth = DpBridge.box(buttonWidth)
            val addBorder = ComposeHelpers.colorInGroup(addButtonBorderColor, composerImpl, 546923124)
            composerImpl.startReplaceGroup(1258561847)
            // The add callback is rebuilt when the task instance, hasIntensity, habitKey,
            // taskIndex, the items list instance or onUpdate changes.
            val inputsChanged =
                composerImpl.changedInstance(currentTask) or composerImpl.changed(showIntensity) or composerImpl.changed(key)
            val index = taskIndex
            val indexChanged = inputsChanged or composerImpl.changed(index)
            val taskItems = items
            val itemsChanged = indexChanged or composerImpl.changedInstance(taskItems)
            val update = onUpdate
            val updateChanged = itemsChanged or composerImpl.changed(update)
            var addClick = composerImpl.rememberedValue()
            if (updateChanged || addClick === empty) {
                // The add action captures all of these inputs plus the shared intensity state,
                // which it receives without comparing it.
                addClick = AddTaskAction(currentTask, showIntensity, key, index, taskItems, update, intensityState)
                composerImpl.updateRememberedValue(addClick)
            }
            val onAddClick = addClick as Function0<Any?>
            composerImpl.endReplaceGroup()
            CommonComponents.SheetButton(
                null, addText, false, addWidth, buttonHeight, null, addBorder, addButtonColor, 0L,
                addButtonAccentColor, 0.0f, contentColor, 700, 14.0f, 0.0f, 0.0f, onAddClick, 0.0f, false,
                false, null, 0.0f, false, 0.0f, null, composerImpl, 14180352, 28038, 0, 66947877,
            )
            // Closes the buttons row; the 30 dp spacer then adds bottom space inside the scrolling
            // column.
            composerImpl.endNode()
            SpacerKtBridge.Spacer(base.height(Dp(30f)), composerImpl, 0)
            // Closes the scrolling content column, and the next call closes the outer column, in
            // reverse order of opening.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        // Unit is returned whether the layout was emitted or skipped.
        return Unit
    }
}
