/*
 * Builds two Compose bodies, chosen by caseId, each taking a Composer and its changed flags. Case
 * 0 emits a single button. Every other id emits a horizontal layout node that holds two buttons.
 * The click actions are built from calendarText and onStatusClick and kept in composer slots, and
 * they are rebuilt only when those inputs report a change. Slot reads are positional, so the order
 * of the group, changed and remember calls must be the same in every composition.
 */
package app.schedule

import layout.NodeUpdates
import app.coroutines.tasks.c4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.RowKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposedModifierKtBridge

/**
 * calendarText goes into every click action, onStatusClick goes only into the MoveClickAction
 * ones, and caseId picks which body runs.
 */
class ScreenContentComposable(val calendarText: TimelineStore, val onStatusClick: PendingMove, val caseId: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?, index2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = arg as Composer
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // none of the inputs changed, so the whole group is skipped and what was emitted
                // before stays in place.
                if (((index2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // The group key has to be identical in every composition so that the
                    // remembered slot inside it lines up with its earlier value.
                    composerImpl.startReplaceGroup(-384987792)
                    val store = calendarText
                    val storeChanged = composerImpl.changedInstance(store)
                    val move = onStatusClick
                    // The non-short-circuit or makes both changed checks run, because each one
                    // reads and records its own slot; with || a true first result would skip the
                    // second slot and shift all later reads.
                    val changed = storeChanged or composerImpl.changed(move)
                    var onClick = composerImpl.rememberedValue()
                    // A new MoveClickAction is built and stored only when store or move reports a
                    // change, or when the slot still holds Composer.Empty. Otherwise the earlier
                    // instance is passed on unchanged.
                    if (changed || onClick === Composer.Empty) {
                        onClick = MoveClickAction(store, move, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    c4_2.i(onClickAction, null, false, null, null, null, ButtonLabels.single, composerImpl, 805306368, 510)
                }
                return Unit
            }
        }
        val composer = arg as Composer
        if (((index2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Children are placed left to right from the start edge and aligned to the top.
            val rowMeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val composerImpl = composer as Composer
            // The compound key hash identifies this call site's position in the composition and is
            // handed to the node below.
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = ComposedModifierKtBridge.materializeModifier(composer, Modifier)
            val factory = ComposeUiNodeBridge.getConstructor()
            // startReusableNode is paired with endNode, and every button emitted in between
            // becomes a child of this node. A new node is built from the factory only while
            // inserting; otherwise the existing node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, rowMeasurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a write on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                NodeUpdates.setKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }
            UpdaterBridge.set(composer, modifier, ComposeUiNodeBridge.getSetModifier())
            composerImpl.startReplaceGroup(1594973918)
            val store = calendarText
            val storeChanged = composerImpl.changedInstance(store)
            var firstClick = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // This first action depends on the store alone, so a new onStatusClick does not
            // rebuild it.
            if (storeChanged || firstClick === empty) {
                firstClick = TimelineClickAction(store, 2)
                composerImpl.updateRememberedValue(firstClick)
            }
            val firstAction = firstClick as () -> Unit
            composerImpl.endReplaceGroup()
            c4_2.i(firstAction, null, false, null, null, null, ButtonLabels.first, composer, 805306368, 510)
            composerImpl.startReplaceGroup(1594982720)
            // The store is checked again because this second group has its own slot for the check;
            // the result from the first group cannot stand in for it.
            val storeChangedAgain = composerImpl.changedInstance(store)
            val move = onStatusClick
            val changed = storeChangedAgain or composerImpl.changed(move)
            var secondClick = composerImpl.rememberedValue()
            if (changed || secondClick === empty) {
                secondClick = MoveClickAction(store, move, 1)
                composerImpl.updateRememberedValue(secondClick)
            }
            val secondAction = secondClick as () -> Unit
            composerImpl.endReplaceGroup()
            c4_2.i(secondAction, null, false, null, null, null, ButtonLabels.second, composer, 805306368, 510)
            // Closes the node opened above, after its two buttons have been added in call order.
            composerImpl.endNode()
        }
        return Unit
    }
}
