/*
 * Renders one lazy-list or lazy-grid cell and picks one of three cell bodies by kind. Kind 0 draws
 * a Program entry with a selection action and an optional second action. Kind 1 draws a HabitTask
 * row followed by a 12 dp spacer. Any other kind draws an 80 dp emoji card. items supplies the
 * element at the given index, while source, state and extra are cast differently in each branch,
 * so an instance only works for the kind it was built with. Each body keeps its click actions in
 * remembered slots, so the same action object survives recomposition until the inputs it is keyed
 * on change.
 */
package app.settings

import android.view.View
import libbridge.BoxScopeInstanceBridge

import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.Program

import app.data.EmojiOption
import app.fonts.AppFonts as FontFamilies
import app.breath.BreathUi
import hf.HabitTaskManager
import app.ui8.AppScreens
import app.schedule.ui.SelectionToggleAction
import app.screens.AffirmationScreens
import app.toggles.SelectionToggle

import java.util.UUID

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.lazy.LazyItemScope
import libbridge.ClickableKtBridge

/**
 * items is read at the cell index. For kind 0, source is the current Program, state holds the
 * selected UUID, and extra is the MutableState given to the second action. For kind 1, source is a
 * HabitTaskManager, state is a SnapshotStateMap of quantity overrides, and extra is a View. For
 * other kinds, source is a View, state is a MutableState holding a Set of labels, and extra is a
 * MutableState whose Boolean value disables clicks.
 */
class DayItemActions(
    val items: List<Any?>,
    val source: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch throws on a mismatched argument type or an index outside items. Every branch
     * returns Unit.
     */
    override fun invoke(scope: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // kind is fixed at construction, so every call on one instance takes the same branch.
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexValue as Number).toInt()
                val composer = composerValue as Composer
                val bitmask = (changedValue as Number).toInt()
                val mutableStateOf = state as MutableState<*>
                var bitmask1: Int
                // Bits 6 describe the scope argument and bits 0x30 the index argument. When the
                // caller left them at zero, the composer is asked directly, adding 4 or 2 for the
                // scope and 32 or 16 for the index. Example: the caller passes 0 and neither
                // argument changed, giving 2 or 16 = 18.
                if ((bitmask and 6) == 0) {
                    bitmask1 = (if ((composer as Composer).changed(itemScope)) 4 else 2) or bitmask
                } else {
                    bitmask1 = bitmask
                }
                if ((bitmask and 0x30) == 0) {
                    bitmask1 = bitmask1 or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked bits equal 146 (0x80, 0x10 and 0x02
                // set, bit 1 clear) and the composer is skipping. Example: 18 and 0x93 is 18, not
                // 146, so the cell composes. An incoming 0x80 with both arguments unchanged gives
                // 146 and may skip.
                val shouldCompose = (bitmask1 and 0x93) != 146
                val forceFlag = bitmask1 and 1
                val composerImpl = composer as Composer
                if (shouldCompose || !composerImpl.skipping) {
                    // items[index] must be a Program on this path, and an index past the end of
                    // the list throws IndexOutOfBoundsException.
                    val program = items[index] as Program
                    // Keeps bits 0x02 through 0x40. After the shift left by 6 and the mask with
                    // 0x1c00, only bits 0x10 to 0x40 reach drawProgramItem. Example: an unchanged
                    // index (16) becomes 1024.
                    val dirtyBits = bitmask1 and 0x7e
                    composerImpl.startReplaceGroup(-2009137292)
                    // A null selection or a different UUID leaves the entry unselected.
                    val isSelected = program.id == (mutableStateOf.value as UUID?)
                    composerImpl.startReplaceGroup(-618993564)
                    // Only the Program instance is compared, not mutableStateOf, so a new
                    // selection holder passed later does not replace the one captured in the
                    // remembered action.
                    val programChanged = composerImpl.changedInstance(program)
                    var rememberedValue = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (programChanged || rememberedValue === empty) {
                        // This action is rebuilt when i(program) is true or Q() returns Composer.Empty.
                        // It captures the selection state, while the second action captures extra.
                        rememberedValue = CloudServices(program, mutableStateOf, 0)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val lambda = rememberedValue as Function0<Any?>?
                    composerImpl.endReplaceGroup()
                    // This wrapper group is opened on both paths, so the slot layout after it
                    // stays stable whether or not the nested remember group is entered.
                    composerImpl.startReplaceGroup(-618991152)
                    val lambda2: Function0<Any?>?
                    // The current program gets no second action
                    if (program.id == (source as Program).id) {
                        lambda2 = null
                    } else {
                        composerImpl.startReplaceGroup(-618988764)
                        val programChanged2 = composerImpl.changedInstance(program)
                        var rememberedValue2 = composerImpl.rememberedValue()
                        if (programChanged2 || rememberedValue2 === empty) {
                            // extra is cast only here, so it is never read for the entry that
                            // matches the current program.
                            rememberedValue2 = CloudServices(program, extra as MutableState<*>, 1)
                            composerImpl.updateRememberedValue(rememberedValue2)
                        }
                        lambda2 = rememberedValue2 as Function0<Any?>?
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                    // For the current program the second action is passed as null. The index and
                    // selection flag go along with both actions.
                    BreathUi.drawProgramItem(
                        null, program, isSelected, index, lambda, lambda2, composerImpl,
                        (dirtyBits shl 6) and 0x1c00
                    )
                    // Closes the outer group opened before the selection check. Each start and end
                    // call in between must stay paired for this one to match.
                    composerImpl.endReplaceGroup()
                } else {
                    // Skipping keeps the previously composed cell and reads neither items nor
                    // state.
                    composerImpl.skipToGroupEnd()
                }
            }

            // Change-bit handling is identical to kind 0. Only the element type and the drawn row
            // differ.
            1 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexValue as Number).toInt()
                val composer = composerValue as Composer
                val bitmask = (changedValue as Number).toInt()
                val view = extra as View
                @Suppress("UNCHECKED_CAST")
                val quantityOverrides = state as SnapshotStateMap<String, Boolean?>
                var bitmask1: Int
                if ((bitmask and 6) == 0) {
                    bitmask1 = (if ((composer as Composer).changed(itemScope)) 4 else 2) or bitmask
                } else {
                    bitmask1 = bitmask
                }
                if ((bitmask and 0x30) == 0) {
                    bitmask1 = bitmask1 or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (bitmask1 and 0x93) != 146
                val forceFlag = bitmask1 and 1
                val composerImpl = composer as Composer
                if (shouldCompose || !composerImpl.skipping) {
                    // Here items holds habit ids as strings. The task is fetched from the manager
                    // on every composition rather than remembered.
                    val habitId = items[index] as String
                    composerImpl.startReplaceGroup(-944756021)
                    val task: HabitTask? = (source as HabitTaskManager).getHabitTask(habitId)
                    composerImpl.startReplaceGroup(800809108)
                    // An id with no task composes nothing, yet both groups opened above still
                    // close below, so the structure stays balanced.
                    if (task != null) {
                        val habitTaskManager = source as HabitTaskManager
                        // A key absent from the map and a key mapped to null both give null, so
                        // either case falls back to the task's showQuantity. Example: an override
                        // of false beats a showQuantity of true.
                        val override: Boolean? = quantityOverrides.get(habitId)
                        // A local override wins over the task's own setting
                        val value = override ?: task.showQuantity
                        composerImpl.startReplaceGroup(-520951206)
                        // The or operator is used instead of ||, so both changed calls always run
                        // and record their slots. The toggle is rebuilt when the View instance or
                        // the habit id changes. The overrides map itself is not compared.
                        val inputsChanged = composerImpl.changedInstance(view) or composerImpl.changed(habitId)
                        var rememberedValue = composerImpl.rememberedValue()
                        if (inputsChanged || rememberedValue === Composer.Empty) {
                            rememberedValue = SelectionToggle(view, quantityOverrides, habitId, 4)
                            composerImpl.updateRememberedValue(rememberedValue)
                        }
                        val lambda = rememberedValue as Function1<Any?, Any?>?
                        composerImpl.endReplaceGroup()
                        // The row gets the resolved flag and the toggle. The 12 dp spacer after it
                        // separates consecutive rows.
                        AppScreens.HabitTaskRow(task, habitTaskManager, value, lambda, composerImpl, 0)
                        SpacerKtBridge.Spacer(Modifier.height(Dp(12f)), composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Grid cells arrive with a LazyGridItemScopeImpl, and any other scope type throws
                // ClassCastException here.
                val gridScope = scope as LazyGridItemScopeImpl
                val index = (indexValue as Number).toInt()
                val composer = composerValue as Composer
                val bitmask = (changedValue as Number).toInt()
                val view = source as View
                val mutableStateOf = state as MutableState<*>
                var bitmask1: Int
                if ((bitmask and 6) == 0) {
                    bitmask1 = (if ((composer as Composer).changed(gridScope)) 4 else 2) or bitmask
                } else {
                    bitmask1 = bitmask
                }
                if ((bitmask and 0x30) == 0) {
                    bitmask1 = bitmask1 or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (bitmask1 and 0x93) != 146
                val forceFlag = bitmask1 and 1
                val composerImpl = composer as Composer
                if (shouldCompose || !composerImpl.skipping) {
                    val option = items[index] as EmojiOption
                    composerImpl.startReplaceGroup(989347536)
                    // Selection is by label, so the set in state holds labels, and two options
                    // sharing a label are selected together.
                    val contains = (mutableStateOf.value as Set<*>).contains(option.label)
                    val modifier = Modifier
                    // Every card is 80 dp tall and spans the full width of its cell.
                    val cardModifier = modifier.height(Dp(80f)).fillMaxWidth(1.0f)
                    // When the card is selected, a second Color.Transparent background with the same 8
                    // corner radius is layered over the card color.
                    val cardColor = if (contains) AffirmationScreens.selectedCardColor else AffirmationScreens.cardColor
                    val cornerRadius = 8f
                    val backgroundModifier = BackgroundKtBridge.background(cardModifier, cardColor, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                        .f(
                            if (contains) BackgroundKtBridge.background(modifier, ColorBridge.getTransparent(), RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                            else modifier
                        )
                    // Clicks are disabled while extra holds true, and a non-Boolean value throws.
                    val enabled = !((extra as MutableState<*>).value as Boolean)
                    composerImpl.startReplaceGroup(-1630629044)
                    // All three changed calls run because or does not short-circuit. A change to
                    // the View, the selection flag or the option rebuilds the toggle, so the
                    // contains value it captured matches the card being drawn.
                    val inputsChanged = composerImpl.changedInstance(view) or composerImpl.changed(contains) or composerImpl.changed(option)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (inputsChanged || rememberedValue === Composer.Empty) {
                        rememberedValue = SelectionToggleAction(view, contains, option, mutableStateOf)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<Any?>?
                    composerImpl.endReplaceGroup()
                    // The clickable is appended after both backgrounds, so the whole painted card
                    // receives clicks.
                    val clickableModifier = ClickableKtBridge.clickable(backgroundModifier, enabled, null, onClick, 14)
                    val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)

                    // Card box node
                    val hashCode = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, clickableModifier)
                    val constructor = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composerImpl, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composerImpl, localMap, setLocalMap)
                    val setHashCode = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only on insertion or when the value remembered in
                    // this slot differs, so an unchanged hash triggers no apply.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, setHashCode)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composerImpl, materialized, setModifier)
                    composerImpl.startReplaceGroup(-1916837913)
                    // The overlay Box is emitted only for selected cards, as a child of the card
                    // box, sized by matchParentSize to cover it.
                    if (contains) {
                        val overlayModifier = BoxScopeInstanceBridge.matchParentSize(modifier)
                        val overlayColor = ColorBridge.getTransparent()
                        BoxKtBridge.Box(
                            BackgroundKtBridge.background(BackgroundKtBridge.background(overlayModifier, overlayColor, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)), overlayColor, RectangleShape), composerImpl, 0
                        )
                    }
                    composerImpl.endReplaceGroup()

                    // Content column node
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The column reuses cornerRadius as its 8 dp spacing between the emoji and the
                    // label. It shares the node constructor and setters fetched for the box.
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(cornerRadius), centerHorizontally, composerImpl, 54)
                    val columnHashCode = composerImpl.compoundKeyHash.hashCode()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    // The column gets a bare Modifier, so its size comes from its two Text
                    // children, centred by the box policy.
                    val columnMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composerImpl, columnPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composerImpl, columnLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHashCode) {
                        composerImpl.updateRememberedValue(columnHashCode); composerImpl.apply(columnHashCode, setHashCode)
                    }
                    UpdaterBridge.set(composerImpl, columnMaterialized, setModifier)
                    val emoji = option.emoji
                    val emojiSize = TextUnitKtBridge.getSp(24)
                    // The emoji is drawn at 24 sp, tinted with the selected emoji colour when
                    // chosen and the primary text colour otherwise.
                    TextKtBridge.Text(
                        emoji, null,
                        if (contains) AffirmationScreens.selectedEmojiColor else AffirmationScreens.primaryTextColor,
                        emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                        131058
                    )
                    val label = option.label
                    val labelFont = FontFamilies.loadSohne(500, 2, composerImpl, false)
                    val labelSize = TextUnitKtBridge.getSp(14)
                    // The label is drawn at 14 sp in weight 500, white when selected and the
                    // primary text colour otherwise.
                    TextKtBridge.Text(
                        label, null, if (contains) ColorBridge.getWhite() else AffirmationScreens.primaryTextColor, labelSize, null,
                        null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 130994
                    )
                    // The first endNode closes the column and the second closes the card box, in
                    // reverse order of their starts.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // Closes the group opened right after reading the option.
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

}
