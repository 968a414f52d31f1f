/*
 * Builds one section of a task form: a link that generates task details from the typed name, a
 * pair of current and target frequency fields side by side, a switch row, an animated quantity
 * block and a unit field. GenerateTaskContent keeps the MutableState holders it shares with the
 * rest of the form and is called as a three-argument lambda with a visibility scope, a composer
 * and changed flags. On each call it reads loading and taskName to dim or disable the controls. It
 * hands every holder to a remembered GenerateTaskAction that runs when the link is clicked. Each
 * layout node is opened with startReusableNode and closed with endNode, and these must stay
 * strictly nested.
 */
package app.habit2

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.input.KeyboardType
import app.day.StateChangeLambda
import hf.HabitTaskManager
import androidx.compose.ui.text.TextStyle
import libbridge.SwitchKtBridge
import oq.DrawLambda
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.CoroutineScope
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import app.fonts.FontFamilies
import libbridge.ClickableKtBridge
import app.strings.LocalizedStrings
import libbridge.AnimatedVisibilityKtBridge

/**
 * Every holder is typed MutableState<Any?> and read through casts. loading and useFreeRange must
 * hold a Boolean, and taskName, initialFrequency, targetFrequency and unit must hold a String, or
 * invoke throws ClassCastException. Most of the other holders are never read here; they are only
 * forwarded to GenerateTaskAction or to the quantity block.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class GenerateTaskContent(
    @JvmField val loading: MutableState<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val taskManager: HabitTaskManager,
    @JvmField val taskName: MutableState<Any?>,
    @JvmField val errorMessage: MutableState<Any?>,
    @JvmField val category: MutableState<Any?>,
    @JvmField val initialFrequency: MutableState<Any?>,
    @JvmField val targetFrequency: MutableState<Any?>,
    @JvmField val initialQuantity: MutableState<Any?>,
    @JvmField val targetQuantity: MutableState<Any?>,
    @JvmField val unit: MutableState<Any?>,
    @JvmField val baseIncrement: MutableState<Any?>,
    @JvmField val baseIncrementBoxed: MutableState<Any?>,
    @JvmField val kind: MutableState<Any?>,
    @JvmField val taskCategory: MutableState<Any?>,
    @JvmField val difficulty: MutableState<Any?>,
    @JvmField val allowAddBaseUnit: MutableState<Any?>,
    @JvmField val isAvoidanceTask: MutableState<Any?>,
    @JvmField val reversedQuantity: MutableState<Any?>,
    @JvmField val weekdayOffset: MutableState<Any?>,
    @JvmField val shouldRoundQuantityToInt: MutableState<Any?>,
    @JvmField val quantityLabelFormat: MutableState<Any?>,
    @JvmField val stringTemplates: MutableState<Any?>,
    @JvmField val contributingPillars: MutableState<Any?>,
    @JvmField val frequencyBoundsByDifficulty: MutableState<Any?>,
    @JvmField val quantityBoundsByDifficulty: MutableState<Any?>,
    @JvmField val useFreeRange: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the composer argument is used for emitting. The first argument must be a AnimatedVisibilityScope and the
     * third a Number, or the casts throw ClassCastException.
     */
    override fun invoke(visibilityScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        visibilityScope as AnimatedVisibilityScope
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        val modifier = Modifier
        val fullWidth = modifier.fillMaxWidth(1.0f)
        // 12 serves as the section's top padding, as the height of the spacers between blocks and
        // as the gap between the two frequency columns.
        val spacing = 12f
        // Dim the whole section while a generation is running
        val contentModifier = PaddingKtBridge.padding(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13).alpha(if ((loading.value as Boolean)) 0.5f else 1.0f)
        val verticalArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        // The outer column stacks its children from the top and aligns them to the start edge.
        val columnPolicy = ColumnKtBridge.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val composerImpl = composer as Composer
        // The key hash, the composition locals and the materialized modifier are read before
        // startReusableNode, so they belong to the parent's position and not to the new node's.
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ComposedModifierKtBridge.materializeModifier(composerImpl, contentModifier)
        // One node constructor is fetched here and reused for all six layout nodes in this method.
        val constructor = ComposeUiNodeBridge.getConstructor()
        // While the composer is inserting, a new node is built through the constructor;
        // otherwise the existing node is reused. Every layout node below repeats this pattern.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        // The four node setters are fetched once and reused for every node below, each time in the
        // same order: measure policy, locals, key hash, then modifier.
        val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
        UpdaterBridge.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
        UpdaterBridge.set(composerImpl, columnLocals, setLocals)
        val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The key hash is written only when a node is first inserted or when the stored hash
        // differs, so recomposing with the same hash does not touch the node.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setCompositeHash)
        }
        val setModifier = ComposeUiNodeBridge.getSetModifier()
        UpdaterBridge.set(composerImpl, columnModifier, setModifier)
        val centerVertically = Alignment.CenterVertically
        val taskNameLength = (taskName.value as String).length
        // Generation is allowed only when the name has at least one character and nothing is
        // loading. An empty name gives false, and a name of "Run" with loading false gives true. A
        // name made only of spaces still counts as non-empty.
        val canGenerate = taskNameLength > 0 && !(loading.value as Boolean)
        // The replace group gives the remembered click action its own slot, separate from the
        // nodes around it.
        composerImpl.startReplaceGroup(-273183169)
        // Only scope and taskManager are compared. The other holders passed to GenerateTaskAction are the instances
        // captured when the lambda was first created, or last recreated, and later changes to them
        // are not picked up.
        val changed = composerImpl.changedInstance(scope) or composerImpl.changedInstance(taskManager)
        var generateClick = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The action is rebuilt on the first composition, when the slot holds Composer.Empty, or
        // when scope or taskManager is a different instance. Otherwise the stored instance is
        // reused.
        if (changed || generateClick === empty) {
            generateClick = GenerateTaskAction(
                scope, taskName, loading, errorMessage, taskManager, category, initialFrequency,
                targetFrequency, initialQuantity, targetQuantity, unit, baseIncrement,
                baseIncrementBoxed, kind, taskCategory, difficulty, allowAddBaseUnit, isAvoidanceTask,
                reversedQuantity, weekdayOffset, shouldRoundQuantityToInt, quantityLabelFormat, stringTemplates, contributingPillars,
                frequencyBoundsByDifficulty, quantityBoundsByDifficulty
            )
            composerImpl.updateRememberedValue(generateClick)
        }
        val onGenerateClick = generateClick as Function0<Any?>
        composerImpl.endReplaceGroup()
        // The link is disabled under the same condition as canGenerate, so clicks are ignored
        // while the name is empty or a generation is running.
        val generateClickable = ClickableKtBridge.clickable(modifier, canGenerate, null, onGenerateClick, 14)
        val padding = 4f
        // The 4 padding is chained after clickable, so it lies inside the clickable bounds and
        // enlarges the tap area around the label.
        val generateRowModifier = PaddingKtBridge.padding(generateClickable, 0.0f, padding, 1)
        val startArrangement = Arrangement.Start
        // The link row places its items from the start edge and centres them vertically, so the
        // spinner lines up with the text.
        val generateRowPolicy = RowKtBridge.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48)
        val generateRowHash = composerImpl.compoundKeyHash
        val generateRowLocals = composerImpl.currentCompositionLocalMap
        val generateRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, generateRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composerImpl, generateRowPolicy, setMeasurePolicy)
        UpdaterBridge.set(composerImpl, generateRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != generateRowHash) {
            composerImpl.updateRememberedValue(generateRowHash); composerImpl.apply(generateRowHash, setCompositeHash)
        }
        UpdaterBridge.set(composerImpl, generateRowMaterialized, setModifier)
        composerImpl.startReplaceGroup(-152295276)
        // The spinner and its spacer are emitted only while loading. They sit inside their own
        // replace group, so adding or removing them does not shift the slots that follow.
        if ((loading.value as Boolean)) {
            // The spinner is 14 by 14 and drawn with the section's accent colour.
            GenerateTaskComposables.progress(modifier.size(Dp(14f)), primaryColor, 2f, composerImpl)
            // A 6-wide gap separates the spinner from the label.
            SpacerKtBridge.Spacer(modifier.width(Dp(6f)), composerImpl, 0)
        }
        composerImpl.endReplaceGroup()
        // The label reads "Generating..." while loading and "Generate from task name" otherwise,
        // and each string goes through LocalizedStrings.format.
        val generateLabel = if ((loading.value as Boolean)) LocalizedStrings.format("Generating...") else LocalizedStrings.format("Generate from task name")
        val generateFontSize = TextUnitKtBridge.getSp(13)
        // The link uses weight 600, heavier than the 500 used for the field labels below.
        val semiBold = FontFamilies.loadInstrumentSans(600, 2, composerImpl, false)
        val primary = primaryColor
        // The text alpha is 0.4 under exactly the condition that disables the click (empty name or
        // loading) and 1.0 otherwise, so the dimmed look matches canGenerate. The label is always
        // underlined.
        TextKtBridge.Text(
            generateLabel, null,
            ColorBridge.copy(primary, if ((taskName.value as String).length == 0 || (loading.value as Boolean)) 0.4f else 1.0f),
            generateFontSize, null, null, semiBold, 0L, TextDecoration.Underline, null, 0L, 0, false, 0, 0, null, composerImpl,
            100666368, 0, 130738
        )
        // This closes the link row; the spacer that follows belongs to the outer column.
        composerImpl.endNode()
        SpacerKtBridge.Spacer(modifier.height(Dp(spacing)), composerImpl, 0)
        val frequencyRowModifier = modifier.fillMaxWidth(1.0f)
        // The frequency row keeps 12 between its children and aligns them to the top, so labels
        // line up even if the columns differ in height.
        val frequencyRowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Top, composerImpl, 6)
        val frequencyRowHash = composerImpl.compoundKeyHash
        val frequencyRowLocals = composerImpl.currentCompositionLocalMap
        val frequencyRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, frequencyRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composerImpl, frequencyRowPolicy, setMeasurePolicy)
        UpdaterBridge.set(composerImpl, frequencyRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != frequencyRowHash) {
            composerImpl.updateRememberedValue(frequencyRowHash); composerImpl.apply(frequencyRowHash, setCompositeHash)
        }
        UpdaterBridge.set(composerImpl, frequencyRowMaterialized, setModifier)
        // Row weight must be positive
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The weight of 1.0 is capped at Float.MAX_VALUE, which leaves it unchanged, and fill is
        // true. Both frequency columns get this weight, so they split the row width equally after
        // the 12 gap.
        val currentWeight = LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val currentColumnPolicy = ColumnKtBridge.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
        val currentColumnHash = composerImpl.compoundKeyHash
        val currentColumnLocals = composerImpl.currentCompositionLocalMap
        val currentColumnMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, currentWeight)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composerImpl, currentColumnPolicy, setMeasurePolicy)
        UpdaterBridge.set(composerImpl, currentColumnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != currentColumnHash) {
            composerImpl.updateRememberedValue(currentColumnHash); composerImpl.apply(currentColumnHash, setCompositeHash)
        }
        UpdaterBridge.set(composerImpl, currentColumnMaterialized, setModifier)
        // Each field below repeats the same order: a label at 80% white, a 4 spacer, then the
        // field.
        val currentLabel = LocalizedStrings.format("Current frequency")
        val currentLabelSize = TextUnitKtBridge.getSp(13)
        val currentLabelFont = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        val white = ColorBridge.getWhite()
        TextKtBridge.Text(
            currentLabel, null, ColorBridge.copy(white, 0.8f), currentLabelSize, null, null, currentLabelFont, 0L, null,
            null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        SpacerKtBridge.Spacer(modifier.height(Dp(padding)), composerImpl, 0)
        // The field shows the raw String held in initialFrequency, with no parsing or formatting
        // applied here.
        val currentValue = initialFrequency.value as String
        // The field is disabled while a generation is running, so it cannot be edited while the
        // generated values arrive.
        val currentEnabled = !(loading.value as Boolean)
        val currentColors = GenerateTaskComposables.fieldColors(composerImpl)
        val currentStyle = TextStyle(
            fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        )
        // The number keyboard type only picks the soft keyboard. It does not stop other characters
        // from reaching the change callback.
        val currentKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
        val currentFullWidth = modifier.fillMaxWidth(1.0f)
        val fieldHeight = 48f
        // The field is 48 high and clipped to 4-rounded corners. Because drawBehind comes after
        // clip in the chain, what DrawLambda(15) draws is also clipped to that shape.
        val currentFieldModifier = (
            currentFullWidth.height(Dp(fieldHeight)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(padding))
        ).drawBehind(DrawLambda(15))
        composerImpl.startReplaceGroup(1996859442)
        // Unlike the generate action, this callback has no key check. It is built once, when the
        // slot is empty, and keeps the loading and initialFrequency instances it captured at that
        // point.
        var currentChange = composerImpl.rememberedValue()
        if (currentChange === empty) {
            currentChange = StateChangeLambda(loading as MutableState<Boolean>, initialFrequency as MutableState<Any?>, 11)
            composerImpl.updateRememberedValue(currentChange)
        }
        val onCurrentChange = currentChange as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        // The placeholder (b_2.d, a text lambda whose text is nowhere) is left out.
        GenerateTaskComposables.field(
            currentValue, onCurrentChange, currentFieldModifier, currentEnabled, currentStyle, currentKeyboard,
            currentColors, composerImpl
        )
        // This closes the current-frequency column; the target column is then opened as the row's
        // second child.
        composerImpl.endNode()
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val targetWeight = LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val targetColumnPolicy = ColumnKtBridge.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
        val targetColumnHash = composerImpl.compoundKeyHash
        val targetColumnLocals = composerImpl.currentCompositionLocalMap
        val targetColumnMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, targetWeight)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composerImpl, targetColumnPolicy, setMeasurePolicy)
        UpdaterBridge.set(composerImpl, targetColumnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != targetColumnHash) {
            composerImpl.updateRememberedValue(targetColumnHash); composerImpl.apply(targetColumnHash, setCompositeHash)
        }
        UpdaterBridge.set(composerImpl, targetColumnMaterialized, setModifier)
        val targetLabel = LocalizedStrings.format("Target frequency")
        val targetLabelSize = TextUnitKtBridge.getSp(13)
        val targetLabelFont = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        TextKtBridge.Text(
            targetLabel, null, ColorBridge.copy(white, 0.8f), targetLabelSize, null, null, targetLabelFont, 0L, null, null,
            0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        SpacerKtBridge.Spacer(modifier.height(Dp(padding)), composerImpl, 0)
        // The target field mirrors the current field, but it reads and writes targetFrequency and
        // uses its own replace group key.
        val targetValue = targetFrequency.value as String
        val targetEnabled = !(loading.value as Boolean)
        val targetColors = GenerateTaskComposables.fieldColors(composerImpl)
        val targetStyle = TextStyle(
            fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        )
        val targetKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
        val targetFieldModifier = (
            modifier.fillMaxWidth(1.0f).height(Dp(fieldHeight)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(padding))
        ).drawBehind(DrawLambda(15))
        composerImpl.startReplaceGroup(1996908820)
        var targetChange = composerImpl.rememberedValue()
        if (targetChange === empty) {
            targetChange = StateChangeLambda(loading as MutableState<Boolean>, targetFrequency as MutableState<Any?>, 12)
            composerImpl.updateRememberedValue(targetChange)
        }
        val onTargetChange = targetChange as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        GenerateTaskComposables.field(
            targetValue, onTargetChange, targetFieldModifier, targetEnabled, targetStyle, targetKeyboard, targetColors,
            composerImpl
        )
        // Two nodes are closed in a row: first the target column, then the frequency row around
        // both columns.
        composerImpl.endNode()
        composerImpl.endNode()
        SpacerKtBridge.Spacer(modifier.height(Dp(spacing)), composerImpl, 0)
        val quantityRowWidth = modifier.fillMaxWidth(1.0f)
        // The switch row's click is disabled during loading, as is the switch itself below, so
        // neither can flip useFreeRange while a generation is running.
        val quantityRowEnabled = !(loading.value as Boolean)
        composerImpl.startReplaceGroup(-273022956)
        // The row click and the switch both act on useFreeRange. Tapping anywhere on the row, or
        // on the switch, flips the same value.
        var toggleFreeRange = composerImpl.rememberedValue()
        // freeRange is the same holder as useFreeRange. The remembered toggle captures this
        // instance once and does not rebind later.
        val freeRange = useFreeRange
        if (toggleFreeRange === empty) {
            // The toggle inverts the stored Boolean, so true becomes false and false becomes true.
            // It throws ClassCastException if the holder holds anything else.
            toggleFreeRange = { freeRange.value = !(freeRange.value as Boolean) }
            composerImpl.updateRememberedValue(toggleFreeRange)
        }
        val onToggleFreeRange = toggleFreeRange as Function0<Any?>
        composerImpl.endReplaceGroup()
        // The whole row, switch and label included, is clickable and runs the toggle. The 4
        // padding is inside the click area, as in the link row.
        val quantityRowModifier = PaddingKtBridge.padding(ClickableKtBridge.clickable(quantityRowWidth, quantityRowEnabled, null, onToggleFreeRange, 14), 0.0f, padding, 1)
        val quantityRowPolicy = RowKtBridge.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48)
        val quantityRowHash = composerImpl.compoundKeyHash
        val quantityRowLocals = composerImpl.currentCompositionLocalMap
        val quantityRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, quantityRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composerImpl, quantityRowPolicy, setMeasurePolicy)
        UpdaterBridge.set(composerImpl, quantityRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != quantityRowHash) {
            composerImpl.updateRememberedValue(quantityRowHash); composerImpl.apply(quantityRowHash, setCompositeHash)
        }
        UpdaterBridge.set(composerImpl, quantityRowMaterialized, setModifier)
        // The switch state is read on every call, so a change from the row click or from elsewhere
        // shows up on the next recomposition.
        val checked = freeRange.value as Boolean
        composerImpl.startReplaceGroup(-152128075)
        var checkedChange = composerImpl.rememberedValue()
        if (checkedChange === empty) {
            // The trailing int (11 to 14) tells apart the callbacks that StateChangeLambda builds for the same
            // loading holder, so each one updates its own holder.
            checkedChange = StateChangeLambda(loading as MutableState<Boolean>, freeRange as MutableState<Any?>, 13)
            composerImpl.updateRememberedValue(checkedChange)
        }
        val onCheckedChange = checkedChange as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        // The switch is enabled only when nothing is loading. Its checked colours use the
        // section's accent, with white as the last colour argument.
        SwitchKtBridge.Switch(
            checked, onCheckedChange, null, !(loading.value as Boolean),
            GenerateTaskComposables.switchColors(primary, qh.SwitchTrackOff.value.toLong(), white, composerImpl),
            composerImpl, 48, 36
        )
        // A 4-wide gap separates the switch from its label.
        SpacerKtBridge.Spacer(modifier.width(Dp(padding)), composerImpl, 0)
        val quantityLabel = LocalizedStrings.format("Set Quantity")
        val quantityLabelSize = TextUnitKtBridge.getSp(13)
        val quantityLabelFont = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        TextKtBridge.Text(
            quantityLabel, null, ColorBridge.copy(white, 0.8f), quantityLabelSize, null, null, quantityLabelFont, 0L, null,
            null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        // This closes the switch row, so the animated quantity block is a direct child of the
        // outer column.
        composerImpl.endNode()
        // The animated content is visible only while useFreeRange is false, so it shows when the
        // switch is off and hides when it is on.
        // Its content (af.p_2 over initialQuantity, loading and targetQuantity) is the
        // quantity block: the current and target quantity fields.
        AnimatedVisibilityKtBridge.AnimatedVisibilityInScope(
            !(freeRange.value as Boolean), null, expandVertically().plus(fadeIn()),
            shrinkVertically().plus(fadeOut()), null,
            ComposableLambdaKtBridge.rememberComposableLambda(1791670893, true, af.p_2(initialQuantity, loading, targetQuantity, 14), composerImpl, 54),
            composerImpl, 1600518, 18
        )
        // A 12 spacer separates the quantity block (or the switch row when the block is hidden)
        // from the unit label.
        SpacerKtBridge.Spacer(modifier.height(Dp(spacing)), composerImpl, 0)
        val unitLabel = LocalizedStrings.format("Unit")
        val unitLabelSize = TextUnitKtBridge.getSp(13)
        val unitLabelFont = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        TextKtBridge.Text(
            unitLabel, null, ColorBridge.copy(white, 0.8f), unitLabelSize, null, null, unitLabelFont, 0L, null, null, 0L, 0,
            false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        SpacerKtBridge.Spacer(modifier.height(Dp(padding)), composerImpl, 0)
        // The unit field shows the raw String held in unit and is disabled while loading, like the
        // frequency fields.
        val unitValue = unit.value as String
        val unitEnabled = !(loading.value as Boolean)
        val unitColors = GenerateTaskComposables.fieldColors(composerImpl)
        val unitStyle = TextStyle(
            fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(500, 2, composerImpl, false)
        )
        val unitFieldModifier = (
            modifier.fillMaxWidth(1.0f).height(Dp(fieldHeight)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(padding))
        ).drawBehind(DrawLambda(15))
        // The unit callback is remembered without a key check, as are the other field callbacks,
        // and keeps the holders it captured when first built.
        composerImpl.startReplaceGroup(-272823828)
        var unitChange = composerImpl.rememberedValue()
        if (unitChange === empty) {
            unitChange = StateChangeLambda(loading as MutableState<Boolean>, unit as MutableState<Any?>, 14)
            composerImpl.updateRememberedValue(unitChange)
        }
        val onUnitChange = unitChange as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        // No keyboard options are passed here, so unlike the two frequency fields the unit field
        // keeps the default keyboard.
        GenerateTaskComposables.field(
            unitValue, onUnitChange, unitFieldModifier, unitEnabled, unitStyle, null, unitColors, composerImpl
        )
        // This closes the outer column opened at the start. Six nodes are opened and six are
        // closed in this method, and an added child must keep that balance.
        composerImpl.endNode()
        // The lambda returns Unit; everything it does happens through the composer.
        return Unit
    }
}

/** The section's accent (the Generate label, its spinner and the switch's track): the sheet's highlight. */
private val primaryColor: Long = qh.HighlightColor.value.toLong()
