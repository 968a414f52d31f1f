/*
 * Supplies the content of a subscription-restore flow as two-argument composable lambdas, with
 * caseIndex choosing among four layouts that share the same three MutableState fields. Index 0
 * lays out a column with explanatory text and an email field bound to emailState and disabled by
 * busyState. Below the field, an error line appears only while errorState holds a string. Indexes
 * 1 and 2 read the first two states as integers and pass them, with a remembered click handler, to
 * a0_2.O. Any other index emits four labelled action chips whose handlers each wrap one of the
 * states. Every callback is built on first composition and then reused from its slot.
 */
package app.billing2

import app.callback.KeyboardSettings
import libbridge.ColumnKtBridge
import app.chips.ActionChips
import androidx.compose.material3.TextFieldDefaults
import app.coroutines.tasks.TextFields
import app.day.StateUpdater
import app.debug.DevPanelToggleAction
import app.goal.ToggleStateAction
import app.ui5.FlagSetterAction
import com.google.android.gms.internal.play_billing.a0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import shape.Shapes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ColorBridge
import libbridge.ComposeUiNodeBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.ComposedModifierKtBridge
import androidx.compose.ui.platform.testTag

/**
 * Each branch reads the three states differently. Branch 0 treats them as email text, busy flag
 * and error text. Branches 1 and 2 read the first two as numbers, and the last branch only hands
 * them to chip actions.
 */
class RestoreContent(
    @JvmField val emailState: MutableState<Any?>,
    @JvmField val busyState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The composer returns this sentinel for a slot that has never been written. Each remember
        // block below compares against it by identity.
        val empty = ComposerConstants.EMPTY
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                // Nothing changed and the composer may skip: jump over this group.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // Top arrangement with start alignment: children stack from the top and line up at
                // the start edge.
                val measurePolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val modifier = Modifier
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                val factory = ComposeUiNodeBridge.getConstructor()
                // Same node protocol as a Compose layout. Create the node on insertion or reuse it
                // otherwise, then set the policy, locals, key hash and modifier before any child
                // is emitted. The node is closed with end(true) at the bottom.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // Explanatory text at size 14, in a fixed literal colour rather than one read from
                // a theme.
                TextKtBridge.Text(
                    "If you completed your purchase on the web with a different email than the one you signed in with, enter the email on your Stripe receipt below and we'll connect your subscription.",
                    null, ColorBridge.Color(4289243304L), TextUnitKtBridge.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 3462, 0, 131058)
                SpacerKtBridge.Spacer(modifier.height(Dp(16)), composer, 0)
                val value = emailState.getValue() as String?
                val enabled = !(busyState.getValue() as Boolean)
                val keyboard = KeyboardSettings(0, 6, 123)
                // The test tag lets UI tests find the field by this exact string, so renaming it
                // breaks any lookup that uses it.
                val fieldModifier = modifier.fillMaxWidth(1.0f).testTag("web2app-restore-email-input")
                val transparent = Color.TRANSPARENT
                val colors = TextFieldDefaults.colors(transparent, transparent, 0L, ColorBridge.Color(4281084972L),
                    ColorBridge.Color(4281084972L), ColorBridge.Color(4279900698L), 0L, ColorBridge.Color(4294666496L),
                    ColorBridge.Color(4281084972L), 0L, composer, 2147477388)
                val shape = Shapes.rounded(10)
                // A replace group with a fixed key scopes the remembered callback so it keeps the
                // same slot across recompositions.
                impl.startReplaceGroup(428952745)
                var onValueChange = impl.rememberedValue()
                // Built only on first composition, and later passes reuse the stored StateUpdater.
                // It therefore keeps the states this instance held when the slot was first filled.
                if (onValueChange === empty) {
                    onValueChange = StateUpdater(emailState, errorState, 1)
                    impl.updateRememberedValue(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChangeFn = onValueChange as (Any?) -> Any?
                impl.end(false)
                // The same remembered function object is passed on every recomposition.
                TextFields.textField(value, onValueChangeFn, fieldModifier, enabled, false, null, null,
                    RestoreComposables.emailPlaceholder, null, null, null, keyboard, null, true, 0, 0, shape, colors,
                    composer, 12583344, 12779520, 1933168)
                impl.startReplaceGroup(428989367)
                // Wrapped in its own replace group, so adding or removing the error spacer and
                // text does not disturb the surrounding slots.
                if ((errorState.getValue() as String?) != null) {
                    SpacerKtBridge.Spacer(modifier.height(Dp(8)), composer, 0)
                    // The state is read a second time. The !! relies on the null check just above,
                    // with no write in between.
                    val message = (errorState.getValue() as String?)!!
                    val errorColor = ColorBridge.Color(4294929259L)
                    val errorSize = TextUnitKtBridge.getSp(12)
                    TextKtBridge.Text(message, modifier.testTag("web2app-restore-error"),
                        errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3504,
                        0, 131056)
                }
                // end(false) closes the error group, then end(true) closes the column node opened
                // by startReusableNode. This order keeps the groups balanced.
                impl.end(false)
                impl.end(true)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // Here emailState and busyState must hold numbers. Anything else, including null,
                // throws on the cast.
                val firstValue = (emailState.getValue() as Number).toInt()
                val secondValue = (busyState.getValue() as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceGroup(839946860)
                var onClick = impl.rememberedValue()
                if (onClick === empty) {
                    // FlagSetterAction with index 29 wraps errorState. Branch 2 differs only in
                    // building a ToggleStateAction with index 1 under its own group key.
                    onClick = FlagSetterAction(errorState, 29)
                    impl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickFn = onClick as () -> Any?
                impl.end(false)
                // Arguments go to a0_2.O in this order: the two integers, 384, the click callback
                // and the composer.
                a0_2.O(firstValue, secondValue, 384, onClickFn, impl)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val firstValue = (emailState.getValue() as Number).toInt()
                val secondValue = (busyState.getValue() as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceGroup(857002481)
                var onClick = impl.rememberedValue()
                if (onClick === empty) {
                    onClick = ToggleStateAction(errorState, 1)
                    impl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickFn = onClick as () -> Any?
                impl.end(false)
                a0_2.O(firstValue, secondValue, 384, onClickFn, impl)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as Composer
                // Each chip gets its own keyed replace group, so each of the four actions is
                // remembered in a separate slot.
                impl.startReplaceGroup(-1898666666)
                var surveyAction = impl.rememberedValue()
                if (surveyAction === empty) {
                    // Action index 7 wraps emailState. The three chips below use indexes 8, 9 and
                    // 10, on busyState, errorState and errorState.
                    surveyAction = DevPanelToggleAction(emailState, 7)
                    impl.updateRememberedValue(surveyAction)
                }
                @Suppress("UNCHECKED_CAST")
                val surveyFn = surveyAction as () -> Any?
                impl.end(false)
                // Chip labels are literal strings passed directly, not run through
                // LocalizedStrings as the sign-in labels are.
                ActionChips.actionChip("Test Cancellation Survey", false, surveyFn, impl, 390, 2)
                impl.startReplaceGroup(-1898662793)
                var detailsAction = impl.rememberedValue()
                if (detailsAction === empty) {
                    detailsAction = DevPanelToggleAction(busyState, 8)
                    impl.updateRememberedValue(detailsAction)
                }
                @Suppress("UNCHECKED_CAST")
                val detailsFn = detailsAction as () -> Any?
                impl.end(false)
                ActionChips.actionChip("Open Subscription Details", false, detailsFn, impl, 390, 2)
                impl.startReplaceGroup(-1898658976)
                var setIdAction = impl.rememberedValue()
                if (setIdAction === empty) {
                    setIdAction = DevPanelToggleAction(errorState, 9)
                    impl.updateRememberedValue(setIdAction)
                }
                @Suppress("UNCHECKED_CAST")
                val setIdFn = setIdAction as () -> Any?
                impl.end(false)
                ActionChips.actionChip("Set Test Stripe ID", false, setIdFn, impl, 390, 2)
                impl.startReplaceGroup(-1898651086)
                var clearIdAction = impl.rememberedValue()
                if (clearIdAction === empty) {
                    clearIdAction = DevPanelToggleAction(errorState, 10)
                    impl.updateRememberedValue(clearIdAction)
                }
                @Suppress("UNCHECKED_CAST")
                val clearIdFn = clearIdAction as () -> Any?
                impl.end(false)
                ActionChips.actionChip("Clear Stripe ID", false, clearIdFn, impl, 390, 2)
                // Returns Unit after the fourth chip. Unlike branch 0, this branch opens no layout
                // node, so the chips are emitted into whatever layout the caller provides.
                return Unit
            }
        }
    }
}
