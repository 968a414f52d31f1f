/*
 * Draws one step of a nutrition profile form as a Compose function object that is called with a
 * Composer and a change mask, and the kind field picks what it shows. Kinds 0 to 2 show a text
 * field with a unit, whose text comes from state and whose edits go to a remembered
 * FieldInputHandler. Kinds 3 to 5 build a box holding a clickable row and a DropdownMenu, with its
 * open flag kept in a remembered MutableState. Any other kind lays out dietary chips in a FlowRow.
 * The viewModel and state fields are handed to the helper objects that each branch creates. Each
 * branch opens and closes its composer groups and nodes in matching pairs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.nutrition

import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.NutritionGoal
import build.designand.cyvaro.data.model.nutrition.DietaryPreference
import java.util.Locale
import app.ui8.AppIcons
import app.ui8.InputFields
import androidx.compose.runtime.State
import app.alarm.StateAction
import app.leaderboard.Localization
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RowKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.ComposedModifierKtBridge
import libbridge.IconKtBridge
import libbridge.ClickableKtBridge

class ProfileStepContent : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. The values 0 to 5 have their own branch and every other value
     * falls to the chip layout.
     */
    @JvmField
    val kind: Int

    /**
     * The cast applied to state.value depends on kind: Number for 0 to 2, String for 3,
     * NutritionGoal for 4 and ActivityLevel for 5. A value of another type throws
     * ClassCastException while composing.
     */
    @JvmField
    val state: State<*>

    /**
     * Passed on unchanged to FieldInputHandler, NutritionMenuContent and DietaryChipsContent. Only
     * kinds 0 to 2 use its instance identity as a key for rebuilding a remembered value.
     */
    @JvmField
    val viewModel: NutritionViewModel

    /**
     * Both constructors set the same three fields and differ only in parameter order, so a caller
     * can pass state and viewModel in either order.
     */
    constructor(state: State<*>, viewModel: NutritionViewModel, kind: Int) {
        this.kind = kind
        this.state = state
        this.viewModel = viewModel
    }

    constructor(viewModel: NutritionViewModel, state: State<*>, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer2 = composer as Composer
                // The body is skipped for composer2.skipToGroupEnd() only when the low two bits of changed
                // equal 2 and composer2.skipping is true; changed = 2 with skipping true skips it,
                // while changed = 3 (bits 3) always runs it.
                if (((changed as Number).toInt() and 3) != 2 || !composer2.skipping) {
                    // Locale.US and "%.0f" round to a whole number with no separator, so 175.6f
                    // gives "176".
                    val s =
                        String.format(
                            Locale.US,
                            "%.0f",
                            *arrayOf<Any?>((state.value as Number).toFloat())
                        )
                    // The unit label is translated again on every composition that is not skipped.
                    val unit = Localization.translate("cm")
                    // Each replace group in this class has its own key, which keeps the remembered
                    // slots of different branches and steps from being confused.
                    composer2.startReplaceGroup(-1524985516)
                    // Kotlin's `or` evaluates both calls every time, so composer2.changed(state) runs
                    // even when composer2.changedInstance(viewModel) is already true; switching to `||` would
                    // change which calls run.
                    val inputsChanged = composer2.changedInstance(viewModel) or composer2.changed(state)
                    // The first composition returns Composer.Empty. Later passes return whatever
                    // was stored by the matching updateRememberedValue call.
                    var saved = composer2.rememberedValue()
                    // A new handler is built on first composition and whenever the viewModel
                    // instance or state changes. Otherwise the stored handler is reused, so the
                    // field gets the same callback object on each recomposition.
                    if (inputsChanged || saved === Composer.Empty) {
                        // The cast to State<Number> is unchecked because of erasure. The last
                        // argument matches this branch's kind, as it does in kinds 1 and 2.
                        saved = FieldInputHandler(viewModel, state as State<Number>, 0)
                        composer2.updateRememberedValue(saved)
                    }
                    val onValueChange = saved as (String) -> Unit
                    // This closes the group opened above before the field is emitted, so the
                    // field's own slots stay outside the handler group.
                    composer2.endReplaceGroup()
                    InputFields.UnitValueField(s, unit, onValueChange, 56, composer2, 3072)
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            1 -> {
                val composer2 = composer as Composer
                if (((changed as Number).toInt() and 3) != 2 || !composer2.skipping) {
                    // Unlike kind 0, "%.1f" keeps one decimal, so 68.46f gives "68.5". Locale.US
                    // keeps the point as the separator on any device locale.
                    val s =
                        String.format(
                            Locale.US,
                            "%.1f",
                            *arrayOf<Any?>((state.value as Number).toFloat())
                        )
                    val unit = Localization.translate("kg")
                    composer2.startReplaceGroup(-1524970732)
                    val inputsChanged = composer2.changedInstance(viewModel) or composer2.changed(state)
                    var saved = composer2.rememberedValue()
                    if (inputsChanged || saved === Composer.Empty) {
                        // This is the same remember pattern as kind 0, with a group key of its own
                        // and handler argument 1.
                        saved = FieldInputHandler(viewModel, state as State<Number>, 1)
                        composer2.updateRememberedValue(saved)
                    }
                    val onValueChange = saved as (String) -> Unit
                    composer2.endReplaceGroup()
                    // This call passes the same 56 as kind 0, while kind 2 passes 48.
                    InputFields.UnitValueField(s, unit, onValueChange, 56, composer2, 3072)
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            2 -> {
                val composer2 = composer as Composer
                if (((changed as Number).toInt() and 3) != 2 || !composer2.skipping) {
                    // toInt truncates toward zero instead of rounding, so 29.9 gives "29" where
                    // kinds 0 and 1 would round.
                    val s = (state.value as Number).toInt().toString()
                    val unit = Localization.translate("yrs")
                    composer2.startReplaceGroup(-1524957016)
                    val inputsChanged = composer2.changedInstance(viewModel) or composer2.changed(state)
                    var saved = composer2.rememberedValue()
                    if (inputsChanged || saved === Composer.Empty) {
                        saved = FieldInputHandler(viewModel, state as State<Number>, 2)
                        composer2.updateRememberedValue(saved)
                    }
                    val onValueChange = saved as (String) -> Unit
                    composer2.endReplaceGroup()
                    // This field passes 48 where the two formatted fields pass 56. The rest of the
                    // call is the same.
                    InputFields.UnitValueField(s, unit, onValueChange, 48, composer2, 3072)
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            3 -> {
                val composer2 = composer as Composer
                if (((changed as Number).toInt() and 3) != 2 || !composer2.skipping) {
                    composer2.startReplaceGroup(-1524948391)
                    var saved = composer2.rememberedValue()
                    // This is read once here and reused by every Empty check in this branch.
                    val empty = Composer.Empty
                    // The open flag is remembered with no keys, so it starts false, is created
                    // once and lives as long as this group stays in composition.
                    if (saved === empty) {
                        saved = mutableStateOf(false)
                        composer2.updateRememberedValue(saved)
                    }
                    val expanded = saved as MutableState<Boolean>
                    composer2.endReplaceGroup()

                    // Outer box node
                    val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash identifies this node's position in the composition
                    // and is pushed to the node by the check further down.
                    val boxHash = composer2.compoundKeyHash.hashCode()
                    val boxLocals = composer2.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val boxModifier = ComposedModifierKtBridge.materializeModifier(composer2, baseModifier)
                    // The same factory builds both the box and the row in this branch.
                    val nodeFactory = ComposeUiNodeBridge.getConstructor()
                    // This node and the row below are both opened with startReusableNode() and closed by the two
                    // endNode() calls, the row at the first and the box at the second. Moving a
                    // child call past its closing endNode() would attach it to the wrong node.
                    composer2.startReusableNode()
                    // A new layout node is created only while inserting. On recomposition the node
                    // already at this position is reused.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer2, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer2, boxLocals, setLocals)
                    val setHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The hash gets its own slot and is applied only when inserting or when it
                    // differs from the stored value, so unchanged recompositions skip the apply.
                    if (composer2.inserting || composer2.rememberedValue() != boxHash) {
                        composer2.updateRememberedValue(boxHash); composer2.apply(boxHash, setHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    // The box modifier is applied here together with the next startReplaceGroup group, which
                    // leaves saved2 for the check below instead of a separate Updater.set call.
                    UpdaterBridge.set(composer2, boxModifier, setModifier)
                    composer2.startReplaceGroup(1904106953)
                    // This is remembered once with no keys. It wraps the expanded state object,
                    // which is also remembered once, so the captured object never goes stale.
                    var saved2 = composer2.rememberedValue()
                    if (saved2 === empty) {
                        // Kind 3 builds its click action as StateAction(expanded, 29), while kinds
                        // 4 and 5 use StateResetAction for the row click.
                        saved2 = StateAction(expanded, 29)
                        composer2.updateRememberedValue(saved2)
                    }
                    val onClick = saved2 as () -> Unit
                    composer2.endReplaceGroup()

                    // Clickable row node
                    val clickableModifier = ClickableKtBridge.clickable(baseModifier, false, null, onClick, 15)
                    // The row spaces the label and arrow by 4f; kinds 4 and 5 pass Arrangement.Start
                    // instead.
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(4f), Alignment.CenterVertically, composer2, 54)
                    val rowHash = composer2.compoundKeyHash.hashCode()
                    val rowLocals = composer2.currentCompositionLocalMap
                    val rowModifier = ComposedModifierKtBridge.materializeModifier(composer2, clickableModifier)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    UpdaterBridge.set(composer2, rowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer2, rowLocals, setLocals)
                    if (composer2.inserting || composer2.rememberedValue() != rowHash) {
                        composer2.updateRememberedValue(rowHash); composer2.apply(rowHash, setHash)
                    }
                    UpdaterBridge.set(composer2, rowModifier, setModifier)
                    // The comparison is exact and case-sensitive, so "Male", "MALE" or any other
                    // string shows the Female label. A value that is not a String throws
                    // ClassCastException.
                    val sexLabel =
                        if (state.value as String == "male") {
                            Localization.translate("Male")
                        } else {
                            Localization.translate("Female")
                        }
                    val textColor = ColorBridge.getWhite()
                    TextKtBridge.Text(
                        sexLabel, null, textColor, TextUnitKtBridge.getSp(15), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer2, 200064, 0, 131026
                    )
                    val arrowIcon = AppIcons.dropdownArrow()
                    // The arrow uses white at 0.4 alpha, the same tint the description text gets
                    // in kinds 4 and 5.
                    val arrowTint = ColorBridge.copy(textColor, 0.4f)
                    IconKtBridge.Icon(
                        arrowIcon, null, baseModifier.size(Dp(16f)), arrowTint,
                        composer2, 3504, 0
                    )
                    composer2.endNode()

                    // Reading expanded.value during composition subscribes this scope, so a change
                    // to the flag recomposes the branch and passes the new value to DropdownMenu.
                    val value = expanded.value
                    composer2.startReplaceGroup(1904141386)
                    var saved4 = composer2.rememberedValue()
                    if (saved4 === empty) {
                        // The dismiss action is remembered once. Its second argument, 0, tells it
                        // apart from the StateResetAction instances in kinds 4 and 5, which use 1
                        // to 4.
                        saved4 = StateResetAction(expanded, 0)
                        composer2.updateRememberedValue(saved4)
                    }
                    val onDismiss = saved4 as () -> Unit
                    composer2.endReplaceGroup()
                    // A new NutritionMenuContent is built on each pass and handed to
                    // rememberComposableLambda under a fixed key. Kinds 3, 4 and 5 give the
                    // content 0, 1 and 2.
                    libbridge.AndroidMenu_androidKtBridge.DropdownMenu(
                        value, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        ComposableLambdaKtBridge.rememberComposableLambda(375466533, true, NutritionMenuContent(viewModel, expanded, 0), composer2, 54),
                        composer2, 48, 2044
                    )
                    // The menu is emitted inside the box after the row has been closed, so it is
                    // the box's second child.
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            4 -> {
                val composer2 = composer as Composer
                if (((changed as Number).toInt() and 3) != 2 || !composer2.skipping) {
                    // This branch follows kind 3's layout but adds a weighted column, and each of
                    // its groups has a key of its own.
                    composer2.startReplaceGroup(769128859)
                    var saved = composer2.rememberedValue()
                    val empty = Composer.Empty
                    if (saved === empty) {
                        saved = mutableStateOf(false)
                        composer2.updateRememberedValue(saved)
                    }
                    val expanded = saved as MutableState<Boolean>
                    composer2.endReplaceGroup()

                    // Outer box node
                    val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer2.compoundKeyHash.hashCode()
                    val boxLocals = composer2.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val boxModifier = ComposedModifierKtBridge.materializeModifier(composer2, baseModifier)
                    val nodeFactory = ComposeUiNodeBridge.getConstructor()
                    // Three nodes are opened here: box, row and weighted column. They are closed
                    // by the three endNode() calls in reverse order: column after the description,
                    // row after the arrow, and box after the menu.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer2, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer2, boxLocals, setLocals)
                    val setHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composer2.inserting || composer2.rememberedValue() != boxHash) {
                        composer2.updateRememberedValue(boxHash); composer2.apply(boxHash, setHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer2, boxModifier, setModifier)

                    // Clickable full-width row node
                    val fullWidth = baseModifier.fillMaxWidth(1.0f)
                    composer2.startReplaceGroup(-186578901)
                    var saved2 = composer2.rememberedValue()
                    if (saved2 === empty) {
                        // The row click is remembered once as StateResetAction(expanded, 1), and
                        // the menu dismiss below uses 2.
                        saved2 = StateResetAction(expanded, 1)
                        composer2.updateRememberedValue(saved2)
                    }
                    val onClick = saved2 as () -> Unit
                    composer2.endReplaceGroup()
                    val clickableModifier = ClickableKtBridge.clickable(fullWidth, false, null, onClick, 15)
                    // Arrangement.Start puts no gap between the children. Spacing comes from the
                    // weighted column taking all the width the 18dp arrow leaves.
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer2, 48)
                    val rowHash = composer2.compoundKeyHash.hashCode()
                    val rowLocals = composer2.currentCompositionLocalMap
                    val rowModifier = ComposedModifierKtBridge.materializeModifier(composer2, clickableModifier)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    UpdaterBridge.set(composer2, rowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer2, rowLocals, setLocals)
                    if (composer2.inserting || composer2.rememberedValue() != rowHash) {
                        composer2.updateRememberedValue(rowHash); composer2.apply(rowHash, setHash)
                    }
                    UpdaterBridge.set(composer2, rowModifier, setModifier)

                    // Weighted column node
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The element has weight 1 and fill true, so the column takes all the
                    // remaining row width.
                    val element = LayoutWeightElementBridge.create(1.0f, true)
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
                    val columnHash = composer2.compoundKeyHash.hashCode()
                    val columnLocals = composer2.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKtBridge.materializeModifier(composer2, element)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    UpdaterBridge.set(composer2, columnPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer2, columnLocals, setLocals)
                    if (composer2.inserting || composer2.rememberedValue() != columnHash) {
                        composer2.updateRememberedValue(columnHash); composer2.apply(columnHash, setHash)
                    }
                    UpdaterBridge.set(composer2, columnModifier, setModifier)
                    // The title line is white 15sp medium, the same style as the label in kind 3.
                    val displayName = (state.value as NutritionGoal).displayName
                    val textColor = ColorBridge.getWhite()
                    TextKtBridge.Text(
                        displayName, null, textColor, TextUnitKtBridge.getSp(15), null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer2, 200064, 0, 131026
                    )
                    // state.value is cast again here. The description is drawn at 12sp in white at
                    // 0.4 alpha under the title, inside the same column.
                    TextKtBridge.Text(
                        (state.value as NutritionGoal).description, null, ColorBridge.copy(textColor, 0.4f),
                        TextUnitKtBridge.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0,
                        131058
                    )
                    composer2.endNode()
                    val arrowIcon = AppIcons.dropdownArrow()
                    val arrowTint = ColorBridge.copy(textColor, 0.4f)
                    IconKtBridge.Icon(
                        arrowIcon, null, baseModifier.size(Dp(18f)), arrowTint,
                        composer2, 3504, 0
                    )
                    composer2.endNode()

                    // Reading the flag here subscribes this scope, so opening or dismissing the
                    // menu recomposes the branch.
                    val value = expanded.value
                    composer2.startReplaceGroup(-186541044)
                    var saved4 = composer2.rememberedValue()
                    if (saved4 === empty) {
                        saved4 = StateResetAction(expanded, 2)
                        composer2.updateRememberedValue(saved4)
                    }
                    val onDismiss = saved4 as () -> Unit
                    composer2.endReplaceGroup()
                    // The menu content gets code 1 and a lambda key of its own. The menu sits in
                    // the box after the row.
                    libbridge.AndroidMenu_androidKtBridge.DropdownMenu(
                        value, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        ComposableLambdaKtBridge.rememberComposableLambda(1147895012, true, NutritionMenuContent(viewModel, expanded, 1), composer2, 54),
                        composer2, 48, 2044
                    )
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            // This is the same structure as kind 4, with ActivityLevel in place of NutritionGoal,
            // its own group keys, StateResetAction codes 3 and 4, and menu content code 2.
            5 -> {
                val composer2 = composer as Composer
                if (((changed as Number).toInt() and 3) != 2 || !composer2.skipping) {
                    composer2.startReplaceGroup(769191163)
                    var saved = composer2.rememberedValue()
                    val empty = Composer.Empty
                    if (saved === empty) {
                        saved = mutableStateOf(false)
                        composer2.updateRememberedValue(saved)
                    }
                    val expanded = saved as MutableState<Boolean>
                    composer2.endReplaceGroup()

                    // Outer box node
                    val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer2.compoundKeyHash.hashCode()
                    val boxLocals = composer2.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val boxModifier = ComposedModifierKtBridge.materializeModifier(composer2, baseModifier)
                    val nodeFactory = ComposeUiNodeBridge.getConstructor()
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer2, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer2, boxLocals, setLocals)
                    val setHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composer2.inserting || composer2.rememberedValue() != boxHash) {
                        composer2.updateRememberedValue(boxHash); composer2.apply(boxHash, setHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer2, boxModifier, setModifier)

                    // Clickable full-width row node
                    val fullWidth = baseModifier.fillMaxWidth(1.0f)
                    composer2.startReplaceGroup(-186516597)
                    var saved2 = composer2.rememberedValue()
                    if (saved2 === empty) {
                        // The row click here uses code 3 where kind 4 uses 1, so the two menus'
                        // actions stay separate.
                        saved2 = StateResetAction(expanded, 3)
                        composer2.updateRememberedValue(saved2)
                    }
                    val onClick = saved2 as () -> Unit
                    composer2.endReplaceGroup()
                    val clickableModifier = ClickableKtBridge.clickable(fullWidth, false, null, onClick, 15)
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer2, 48)
                    val rowHash = composer2.compoundKeyHash.hashCode()
                    val rowLocals = composer2.currentCompositionLocalMap
                    val rowModifier = ComposedModifierKtBridge.materializeModifier(composer2, clickableModifier)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    UpdaterBridge.set(composer2, rowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer2, rowLocals, setLocals)
                    if (composer2.inserting || composer2.rememberedValue() != rowHash) {
                        composer2.updateRememberedValue(rowHash); composer2.apply(rowHash, setHash)
                    }
                    UpdaterBridge.set(composer2, rowModifier, setModifier)

                    // Weighted column node
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // This is the same weight 1 with fill as kind 4, so the activity text column
                    // takes up the width that the 18dp arrow leaves.
                    val element = LayoutWeightElementBridge.create(1.0f, true)
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
                    val columnHash = composer2.compoundKeyHash.hashCode()
                    val columnLocals = composer2.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKtBridge.materializeModifier(composer2, element)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    UpdaterBridge.set(composer2, columnPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer2, columnLocals, setLocals)
                    if (composer2.inserting || composer2.rememberedValue() != columnHash) {
                        composer2.updateRememberedValue(columnHash); composer2.apply(columnHash, setHash)
                    }
                    UpdaterBridge.set(composer2, columnModifier, setModifier)
                    // A value that is not an ActivityLevel throws ClassCastException here, before
                    // any text is emitted.
                    val displayName = (state.value as ActivityLevel).displayName
                    val textColor = ColorBridge.getWhite()
                    TextKtBridge.Text(
                        displayName, null, textColor, TextUnitKtBridge.getSp(15), null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer2, 200064, 0, 131026
                    )
                    TextKtBridge.Text(
                        (state.value as ActivityLevel).description, null, ColorBridge.copy(textColor, 0.4f),
                        TextUnitKtBridge.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0,
                        131058
                    )
                    composer2.endNode()
                    val arrowIcon = AppIcons.dropdownArrow()
                    val arrowTint = ColorBridge.copy(textColor, 0.4f)
                    IconKtBridge.Icon(
                        arrowIcon, null, baseModifier.size(Dp(18f)), arrowTint,
                        composer2, 3504, 0
                    )
                    composer2.endNode()

                    val value = expanded.value
                    composer2.startReplaceGroup(-186478996)
                    var saved4 = composer2.rememberedValue()
                    if (saved4 === empty) {
                        // The dismiss action uses code 4 and is remembered once, like the row
                        // click above.
                        saved4 = StateResetAction(expanded, 4)
                        composer2.updateRememberedValue(saved4)
                    }
                    val onDismiss = saved4 as () -> Unit
                    composer2.endReplaceGroup()
                    // The content lambda gets menu code 2 and keeps viewModel and the same
                    // expanded state that the row click and dismiss actions share.
                    libbridge.AndroidMenu_androidKtBridge.DropdownMenu(
                        value, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        ComposableLambdaKtBridge.rememberComposableLambda(-1267545661, true, NutritionMenuContent(viewModel, expanded, 2), composer2, 54),
                        composer2, 48, 2044
                    )
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            else -> {
                // Every kind other than 0 to 5 ends up here, including negative values.
                val composer2 = composer as Composer
                if (((changed as Number).toInt() and 3) != 2 || !(composer2 as Composer).skipping) {
                    // One spacing value drives both arrangements, so chips are 8 apart within a
                    // line and between wrapped lines.
                    val spacing = 8f
                    val horizontalArrangement = ArrangementBridge.spacedBy(spacing)
                    val verticalArrangement = ArrangementBridge.spacedBy(spacing)
                    // The state cast to State<DietaryPreference?> checks only that it is a State,
                    // because of erasure. A wrong element type would fail only where
                    // DietaryChipsContent reads it.
                    libbridge.FlowLayoutKtBridge.FlowRow(
                        null,
                        horizontalArrangement,
                        verticalArrangement,
                        null,
                        0,
                        0,
                        ComposableLambdaKtBridge.rememberComposableLambda(-396432100, true, DietaryChipsContent(viewModel, state as State<DietaryPreference?>, 0), composer2, 54),
                        composer2,
                        1573296,
                        57
                    )
                } else {
                    (composer2 as Composer).skipToGroupEnd()
                }
            }
        }
        // The result is Unit for every kind, whether the body ran or skipToGroupEnd was called.
        return Unit
    }
}
