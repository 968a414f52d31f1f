/*
 * Draws one item of a pager, lazy list, lazy grid or wheel picker through the four-argument
 * invoke, which receives the item scope, its index, the composer and the change flags, all
 * untyped. The kind given to either constructor picks the branch. The primary and secondary fields
 * carry that branch's data, usually an item list plus a selection state, callback or model. Five
 * branches (1, 2, 3, 6 and the default) check the flags and can skip an unchanged item, and six
 * branches remember their click callback in the composer so it is rebuilt only when its inputs
 * change. Kinds 0, 4 and 5 emit a box layout node themselves and draw their text or content inside
 * it.
 */
package app.season.ui

import androidx.compose.foundation.layout.aspectRatio
import actions.SelectOptionAction
import cardactions.SelectCardAction
import cards.CardItem
import cards.CardListModel
import cards.CardViews
import choices.ChoiceRows
import composable.ComposableBlock
import composable.ComposableBlocks
import entries.EntryRecord
import entryactions.EntryAction
import entrylist.EntryListModel
import functions.IndexedContentFunction
import grid.GridItemScope
import handlers.HandlerCallback
import i18n.Strings
import io.WheelItemScope
import io.WheelState
import labels.LabelContent
import layout.BoxPolicies
import layout.InsetValues
import material.ButtonStyle
import material.Buttons
import material.Texts
import options.ChoiceOption
import pager.PagerItemScope
import app.theme.packed.AppColors
import pickers.PickItemAction
import rows.EntryRows
import runtime.ComposerMarkers
import runtime.MutableValueState
import runtime.NodeUpdates
import runtime.UiComposer
import androidx.compose.runtime.Composer
import runtime.ValueState
import sections.Section
import sections.SectionHandler
import sectionui.SectionViews
import spacing.Spacers
import textstyle.TextAlignValue
import app.fonts.AppFonts as Fonts
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot
import libbridge.ComposeUiNodeBridge
import libbridge.TextUnitKtBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import libbridge.PaddingKtBridge
import androidx.compose.foundation.lazy.LazyItemScope
import libbridge.ClickableKtBridge

/**
 * Item content for pagers, lists, grids and wheel pickers; [kind] selects which item layout is drawn.
 */
class ScreenContentLambda : IndexedContentFunction {
    /**
     * Chooses the branch of invoke: kinds 0 to 6 each have their own layout, and every other value
     * draws an entry row.
     */
    val kind: Int
    /**
     * Data per kind, with secondary in brackets: 0 a ComposableBlock (page list), 1 the
     * selected-option state (an enabled Boolean state), 2 the selected-string state (string list),
     * 3 a SectionHandler (Section list), 4 a pick callback (number list), 5 an ArrayList of
     * minutes (WheelState), 6 a CardListModel (CardItem list), default an EntryListModel
     * (EntryRecord list).
     */
    val primary: Any?
    val secondary: Any?

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        // No kind is checked here, so a wrong pairing of kind and fields only fails when invoke
        // casts them.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Sets the same fields in another parameter order, with secondary typed as a list; kinds 1 and
     * 5, whose secondary is a state, cannot use it.
     */
    constructor(secondary: List<*>, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Casts each argument to what the chosen kind expects, so a scope or field of the wrong type
     * throws ClassCastException; every branch returns Unit.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base modifier that kinds 2 to 6 build their modifiers on.
        val modifier = ModifierRoot.INSTANCE
        // Marker compared with rememberedValue to tell that nothing has been stored in that slot
        // yet, as on first composition.
        val empty = ComposerMarkers.EMPTY
        when (kind) {
            // Pager page: the flags are read but never tested, so this branch never skips and its
            // content runs on every call.
            0 -> {
                scopeArg as PagerItemScope
                val page = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                (changedArg as Number).toInt()
                // Fills the page with 8 horizontal and 12 vertical padding.
                val boxModifier = Modifier.fillMaxSize().padding(Dp(8), Dp(12))
                val alignment = Alignments.CONTENT_ALIGNMENT
                val content = primary as ComposableBlock
                val list = secondary as List<*>
                val measurePolicy = BoxPolicies.cached(alignment, false)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposedModifiers.materialize(boxModifier, composer)
                val factory = ComposeUiNodeBridge.getConstructor()
                // Opens a reusable node group, creating a layout node when inserting and reusing
                // the current one otherwise; the measure policy, composition locals, key hash and
                // modifier setters below then apply to that node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy(), composer)
                NodeUpdates.set(localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals(), composer)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The composite key hash is written to the node only when inserting or when it
                // differs from the hash remembered in the slot, and that slot is updated to match.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                NodeUpdates.set(materialized, ComposeUiNodeBridge.getSetModifier(), composer)
                // Draws the page's element; a page index outside the list throws
                // IndexOutOfBoundsException.
                content.invoke(list[page], composer, 0)
                // Closes the node group opened by startReusableNode, so the content above is
                // placed inside the box.
                composerImpl.endGroup(true)
                return Unit
            }
            // Choice row for the ChoiceOption.ENTRIES element at the list index.
            1 -> {
                scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val selectedState: ValueState = primary as MutableValueState
                // Fills in the index bits when the caller left them unset (16 if the index is
                // unchanged, 32 if not), then tests mask 0x91 against 144. With changed 128 and an
                // unchanged index, 128 or 16 gives 144 and the row may skip. With changed 0 the
                // result is 16, so the row always draws.
                if (((if ((changed and 0x30) == 0) changed or (if (!(composer as Composer).changedInt(index)) 16 else 32) else changed)
                        and 0x91) == 144) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // An index outside ChoiceOption.ENTRIES throws here.
                val option = ChoiceOption.ENTRIES[index] as ChoiceOption
                val label = Strings.localize(option.label)
                // Selection compares by reference, so only the same ChoiceOption instance counts
                // as selected, and a null state selects nothing.
                val selected = (selectedState.value as ChoiceOption?) === option
                // The enabled state must hold a non-null Boolean, because the cast rejects null.
                val enabled = (secondary as MutableValueState).value as Boolean
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(914741934)
                val optionChanged = composerImpl.changed(option)
                var onSelect = composerImpl.rememberedValue()
                // The action is rebuilt only when the option changes or the slot still holds the
                // empty marker, so recompositions reuse one click lambda per option.
                if (optionChanged || onSelect === empty) {
                    onSelect = SelectOptionAction(option, 11, selectedState)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val onClick = onSelect as () -> Any?
                composerImpl.endGroup(false)
                ChoiceRows.choiceRow(0, label, onClick, composerImpl, selected, enabled)
                return Unit
            }
            // Square grid button for one string value, marked when it equals the selected value.
            2 -> {
                val itemScope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val selectedValue = primary as MutableValueState
                var dirty: Int
                // Builds dirty from the caller's flags. When the scope bits (mask 6) are unset, it
                // adds 4 if the scope changed or 2 if not. When the index bits (0x30) are unset,
                // it adds 16 for an unchanged index or 32 for a changed one.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!(composer as Composer).changedInt(index)) 16 else 32)
                }
                // The item counts as unchanged only when dirty shows both scope and index
                // unchanged, has bit 128 set and has bit 0 clear. Changed 128 with both unchanged
                // gives 128 + 2 + 16 = 146, so parametersChanged is false; changed 0 gives 18,
                // which is not 146.
                val parametersChanged = (dirty and 0x93) != 146
                val composerImpl = composer as Composer
                // The force bit (dirty and 1) goes in with parametersChanged; when shouldExecute
                // returns false, the item's group is skipped to its end.
                if (composerImpl.shouldExecute(dirty and 1, parametersChanged)) {
                    val value = (secondary as List<*>)[index] as String?
                    composerImpl.startReplaceGroup(-1977753493)
                    // Uses structural equality, so equal strings match and a null value matches a
                    // null selection.
                    val isSelected = (selectedValue.value as String?) == value
                    composerImpl.startReplaceGroup(-202344028)
                    val valueChanged = composerImpl.changed(value)
                    var onSelect = composerImpl.rememberedValue()
                    // Rebuilt when value changes or when nothing is stored yet.
                    if (valueChanged || onSelect === empty) {
                        onSelect = SelectValueAction(value, selectedValue, 4)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as () -> Any?
                    composerImpl.endGroup(false)
                    // Full cell width with a 1:1 aspect ratio makes each button square.
                    val buttonModifier = modifier.fillMaxWidth(1.0f).aspectRatio(1.0f)
                    val defaultPadding = ButtonStyle.CONTENT_PADDING
                    val colors = ButtonStyle.colors(AppColors.BUTTON_BACKGROUND, AppColors.PRIMARY_TEXT, 0L, 0L, composerImpl, 12)
                    val padding = 0f
                    // Zero insets on all four sides; the label, built from value and isSelected,
                    // is remembered as a composable block under a fixed key.
                    Buttons.button(onClick, buttonModifier, false, null, colors, null, null, InsetValues(padding, padding, padding, padding),
                            ComposableBlocks.remember(-626913265, LabelContent(1, value, isSelected), composerImpl), composerImpl, 817889328, 364)
                    // Closes the replace group opened before the selection check.
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Section list item: the title and entries of the Section at index, followed by a
            // spacer of 25.
            3 -> {
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val handler = primary as SectionHandler
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!(composer as Composer).changedInt(index)) 16 else 32)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(dirty and 1, parametersChanged)) {
                    val section = (secondary as List<*>)[index] as Section
                    composerImpl.startReplaceGroup(1337845975)
                    val title = section.title
                    val entries = section.entries
                    composerImpl.startReplaceGroup(-1757954142)
                    // changedInstance compares by identity, so the callback wrapping handler is
                    // rebuilt only for a different handler object or an empty slot; every section
                    // shares the same handler.
                    val handlerChanged = composerImpl.changedInstance(handler)
                    var onEntry = composerImpl.rememberedValue()
                    if (handlerChanged || onEntry === empty) {
                        onEntry = HandlerCallback(18, handler)
                        composerImpl.updateRememberedValue(onEntry)
                    }
                    val callback = onEntry as (Any?) -> Any?
                    composerImpl.endGroup(false)
                    SectionViews.section(title, entries, callback, null, composerImpl, 0)
                    // The spacer follows every section, including the last one.
                    Spacers.spacer(modifier, 25, composerImpl, false)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Wheel row 50 dp tall and full width, clickable, showing a times-per-week count.
            4 -> {
                scopeArg as WheelItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val rowModifier = modifier.fillMaxWidth(1.0f).height(Dp(50))
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(2082918616)
                val onPick = primary as (Any?) -> Any?
                val pickChanged = composerImpl.changed(onPick)
                val list = secondary as List<*>
                // The click action is rebuilt when onPick changes, when list is a different
                // object, or when the index may have changed. For the index bits (0x70 of
                // changed): 0 xor 48 = 48 > 32, so changedInt(index) decides; 16 gives 32 and
                // counts as unchanged; 32 passes the second test and counts as changed; 48 gives 0
                // and counts as unchanged.
                val invalid = pickChanged or composerImpl.changedInstance(list) or
                        (((changed and 0x70) xor 0x30) > 32 && composerImpl.changedInt(index) || (changed and 0x30) == 32)
                var onClick = composerImpl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = PickItemAction(onPick, list, index, 3)
                    composerImpl.updateRememberedValue(onClick)
                }
                val clickAction = onClick as () -> Any?
                composerImpl.endGroup(false)
                // Clicking anywhere on the row runs the remembered pick action.
                val clickableModifier = ClickableKtBridge.clickable(rowModifier, false, null, clickAction, 15)
                val measurePolicy = BoxPolicies.cached(Alignments.CONTENT_ALIGNMENT, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposedModifiers.materialize(clickableModifier, composerImpl)
                val factory = ComposeUiNodeBridge.getConstructor()
                // Emits the box node in the same order as kind 0, using the clickable row
                // modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy(), composerImpl)
                NodeUpdates.set(localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals(), composerImpl)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                NodeUpdates.set(materialized, ComposeUiNodeBridge.getSetModifier(), composerImpl)
                val timesPerWeek = (list[index] as Number).toInt()
                // A count of 7 shows the Everyday label, and any other count fills the format; for
                // example, 3 gives the localized form of 3 times a week.
                val label = if (timesPerWeek == 7) Strings.localize("Everyday")
                        else Strings.localize("%1\$d times a week", timesPerWeek)
                val fontSize = TextUnitKtBridge.getSp(16)
                val font = Fonts.weighted(500, 2, composerImpl, false)
                Texts.text(label, null, AppColors.PRIMARY_TEXT, fontSize, null, null, font, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        composerImpl, 3456, 0, 130482)
                // Closes the box node, so the text is its child.
                composerImpl.endGroup(true)
                return Unit
            }
            // Minutes wheel row that enlarges and highlights the entry at the wheel's selected
            // index; like kind 0, it reads the flags but never skips.
            5 -> {
                scopeArg as WheelItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                (changedArg as Number).toInt()
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val alignment = Alignments.CONTENT_ALIGNMENT
                val minutes = primary as ArrayList<*>
                val wheelState = secondary as WheelState
                val measurePolicy = BoxPolicies.cached(alignment, false)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposedModifiers.materialize(rowModifier, composer)
                val factory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy(), composer)
                NodeUpdates.set(localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals(), composer)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                NodeUpdates.set(materialized, ComposeUiNodeBridge.getSetModifier(), composer)
                // Formats the minute value at index, for example 15 as the localized form of 15
                // min; minutes must hold an element at every wheel index, or the lookup throws.
                val label = Strings.localize("%1\$d min", minutes[index])
                val selection = wheelState.selectedIndex
                val currentSelection = wheelState.selectedIndex
                // The selected entry is drawn at weight 600, 24 sp and the primary color; every
                // other entry at weight 400, 18 sp and the secondary color.
                val font = Fonts.weighted(if (selection.intValue() == index) 600 else 400, 2, composer, false)
                val fontSize = if (currentSelection.intValue() == index) TextUnitKtBridge.getSp(24) else TextUnitKtBridge.getSp(18)
                Texts.text(label, null, if (currentSelection.intValue() == index) AppColors.PRIMARY_TEXT else AppColors.SECONDARY_TEXT, fontSize,
                        null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130994)
                composerImpl.endGroup(true)
                return Unit
            }
            // Card list item with horizontal padding, clickable to select the card at this index
            // in listModel.
            6 -> {
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val listModel = primary as CardListModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    // Sets the same index bits as the other branches, with the test written the
                    // other way round: 32 when changedInt reports a change, else 16.
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
                    val card = (secondary as List<*>)[index] as CardItem
                    composerImpl.startReplaceGroup(-830176714)
                    val cardModifier = PaddingKtBridge.padding(modifier, CardViews.HORIZONTAL_PADDING, 0.0f, 2)
                    composerImpl.startReplaceGroup(-996600151)
                    // The index bits of dirty decide, through the same xor test as kind 4, whether
                    // the index needs a fresh changedInt check; they are also passed on as the
                    // card view's flags.
                    val indexFlags = dirty and 0x70
                    val invalid = ((indexFlags xor 0x30) > 32 && composerImpl.changedInt(index) || (dirty and 0x30) == 32) or
                            composerImpl.changedInstance(listModel)
                    var onSelect = composerImpl.rememberedValue()
                    if (invalid || onSelect === empty) {
                        // The select action is tied to index and to the identity of listModel.
                        onSelect = SelectCardAction(index, listModel)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as () -> Any?
                    composerImpl.endGroup(false)
                    CardViews.card(card, index, listModel, ClickableKtBridge.clickable(cardModifier, false, null, onClick, 15),
                            composerImpl, indexFlags)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Default kind: an entry row whose click action is rebuilt only when listModel or
                // the entry is a different object.
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val listModel = primary as EntryListModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!(composer as Composer).changedInt(index)) 16 else 32)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
                    val entry = (secondary as List<*>)[index] as EntryRecord
                    composerImpl.startReplaceGroup(-126791926)
                    composerImpl.startReplaceGroup(-835373001)
                    // Both changedInstance calls always run, because or does not short-circuit.
                    val invalid = composerImpl.changedInstance(listModel) or composerImpl.changedInstance(entry)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = EntryAction(listModel, 1, entry)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Any?
                    composerImpl.endGroup(false)
                    // Draws the row with the remembered click action and 0 as its flags.
                    EntryRows.entryRow(entry, clickAction, composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
