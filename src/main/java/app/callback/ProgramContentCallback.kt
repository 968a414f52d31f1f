/*
 * Supplies composable bodies as a (Composer, Int) lambda whose branch is picked by kind, with
 * content cast to a per-kind type and the Long cornerRadius passed along. Kind 0 composes a
 * selection handle, either inside a layout node it emits by hand with a minimum size taken from
 * cornerRadius, or directly with the given modifier. Kind 1 draws a tagged cancel button backed by
 * a remembered action over a Boolean state. Kind 2 shows a removal warning naming a program, and
 * any other kind shows a plain string.
 */
package app.callback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import app.components.ActionButton
import libbridge.TextKtBridge
import app.compose.NodeUpdates
import app.fonts.AppFonts as FontFamilies
import app.handlers.StateAction
import app.labels.LabelContent
import app.lambdas.ContentLambdas
import app.layout.BoxPolicies
import app.strings.LocalizedStrings as Strings
import app.units.Units
import build.designand.cyvaro.data.program.Program
import libbridge.ComposedModifierKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.ui.unit.Dp

/**
 * kind chooses the branch in invoke and fixes what content must be: a Modifier for 0, a
 * MutableState<Boolean> for 1, a Program for 2 and a String for anything else; a mismatch throws
 * ClassCastException when invoked, not at construction.
 */
class ProgramContentCallback private constructor(
    val kind: Int,
    val cornerRadius: Long,
    val content: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Always builds the kind 0 variant, with the modifier stored as content.
     */
    constructor(cornerRadius: Long, modifier: Modifier) : this(0, cornerRadius, modifier)

    /**
     * Takes kind last, so the caller alone keeps kind and content consistent.
     */
    constructor(content: Any?, cornerRadius: Long, kind: Int) : this(kind, cornerRadius, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Passes shouldExecute whether the low two bits of changed differ from 2, plus its
                // lowest bit; when it declines, skipToGroupEnd must run so the slot table stays
                // aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // 9205357640488583168L is the packed unspecified size
                    if (cornerRadius != 9205357640488583168L) {
                        // Each branch has its own replace group key, so switching between the
                        // sized and unsized case discards the other branch's slots instead of
                        // reusing them.
                        composer.startReplaceGroup(-1244013944)
                        // The required minimums ignore incoming constraints and no maximum is
                        // given, so the node is at least that size and may grow larger.
                        val modifier = (content as Modifier).requiredSizeIn(minWidth = Dp(DpSize.b(cornerRadius)), minHeight = Dp(DpSize.a(cornerRadius)))
                        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                        val factory = ComposeUiNodeBridge.getConstructor()
                        // startReusableNode must come before createNode or useNode and be balanced
                        // by endNode below; a new node is built only while inserting, otherwise
                        // the existing one is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                        UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                        // The key hash is pushed only on insertion or when the remembered value
                        // differs, which avoids a node update on every recomposition.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                        // Composed between the node's start and end, the handle becomes the node's
                        // child and is placed by the TopStart box policy.
                        SelectionHandles.DefaultHandle(0, 1, null, composer)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1243644858)
                        SelectionHandles.DefaultHandle(0, 0, content as Modifier, composer)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Skips only when the low two bits of changed are 2 and the composer is skipping;
                // the same check guards kind 2 and the fallback.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-712177847)
                    @Suppress("UNCHECKED_CAST")
                    val dialogState = content as MutableState<Boolean>
                    // The action is created once, on first composition, and read back from the
                    // slot afterwards, so the button keeps receiving the same lambda instance.
                    var onCancel = composer.rememberedValue()
                    if (onCancel == Composer.Empty) {
                        onCancel = StateAction(dialogState, 19)
                        composer.updateRememberedValue(onCancel)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cancelAction = onCancel as () -> Unit
                    composer.endReplaceGroup()
                    ActionButton(
                        cancelAction,
                        Modifier.testTag("past-program-delete-cancel"),
                        false,
                        null,
                        null,
                        null,
                        ContentLambdas.remember(88649759, LabelContent(0, cornerRadius), composer),
                        composer,
                        805306422,
                        508
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val program = content as Program
                    val text = Strings.format(
                        "This will remove %1\$s from your history. Your current program is not affected. This cannot be undone.",
                        program.title
                    )
                    val fontFamily = FontFamilies.loadInstrumentSans(400, 2, composer, false)
                    val fontSize = Units.sp(15)
                    TextKtBridge.Text(
                        text, null, cornerRadius, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 130994
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = content as String
                    val fontSize = Units.sp(14)
                    TextKtBridge.Text(
                        text, null, cornerRadius, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058
                    )
                }
            }
        }
    }
}
