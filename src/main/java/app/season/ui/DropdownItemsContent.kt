/*
 * Acts as a composable lambda with two modes chosen by `variant`. Variant 0 emits one
 * DropdownMenuItem for each index from 0 to intParam - 1. Each item gets a DropdownItemLabel and a
 * remembered SelectItemAction bound to that index. Any other variant lays out a Box for a text
 * field that shows a placeholder while the value is empty, and intParam chooses the alignment.
 * first, second and third are cast to different types in each mode, so the creator must pass
 * values that match its variant.
 */
package app.season.ui

import app.menu.DropdownItemLabel
import app.palette.AppPalette
import app.rewards.SeasonPageViewModel
import app.coroutines.tasks.a6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import libbridge.BoxKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposablesKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposedModifierKtBridge

/**
 * Composable lambda body shared by two call sites; [variant] 0 emits the dropdown
 * menu items, any other value draws the text field decoration box.
 */
class DropdownItemsContent(
    val intParam: Int,
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                // When the change bits match 16 and the composer reports it may skip, the previous
                // output is kept and no items are re-emitted.
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // An intParam of 0 or less gives an empty range, so no items appear; intParam
                    // 3 yields items 0, 1 and 2.
                    val range: IntRange = IntRange(0, intParam - 1)
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = first as Function1<Int, Unit>
                    val viewModel = second as SeasonPageViewModel
                    @Suppress("UNCHECKED_CAST")
                    val expanded = third as MutableState<Boolean>
                    val iterator = range.iterator()
                    while (iterator.hasNext()) {
                        val index = (iterator as IntIterator).nextInt()
                        val text = ComposableLambdaKtBridge.rememberComposableLambda(1781812175, true, DropdownItemLabel(viewModel, index), composer, 54)
                        val composerImpl = composer as Composer
                        // Each iteration gets its own replace group, so each item has its own
                        // remembered slot.
                        composerImpl.startReplaceGroup(-768223767)
                        // The non-short-circuit `or` makes both changed calls run, keeping the
                        // composer's recorded inputs in step on every pass.
                        val changed = composerImpl.changed(onSelect) or composerImpl.changed(index)
                        var remembered = composerImpl.rememberedValue()
                        // The action is rebuilt when either input changed or the stored slot is
                        // Composer.Empty, so each item keeps an action bound to its own index.
                        if (changed || remembered === Composer.Empty) {
                            remembered = SelectItemAction(onSelect, index, expanded, 0)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as Function0<Unit>
                        composerImpl.endReplaceGroup()
                        // The click action passed here is the per-index action remembered above.
                        libbridge.AndroidMenu_androidKtBridge.DropdownMenuItem(text, onClick, null, false, null, null, composerImpl, 6, 508)
                    }
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = o as Function2<Any?, Any?, Any?>
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                // If the caller gave no change bits for innerTextField, they are computed from an
                // identity comparison: 4 if the instance changed, 2 if not. For example, flags 0
                // with the same lambda gives 2.
                val dirty = if ((flags and 6) == 0) flags or (if ((composer as Composer).changedInstance(innerTextField)) 4 else 2) else flags
                // Skips the whole box when the dirty bits match 18 and the composer allows
                // skipping.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val textAlign = intParam
                    // An intParam of 6 places content at CenterEnd, and any other value places it
                    // at CenterStart. The same value is passed as the placeholder's text
                    // alignment.
                    val alignment: i3.j = if (textAlign == 6) Alignment.CenterEnd else Alignment.CenterStart
                    val value = first as String
                    val placeholder = second as String
                    val palette = third as AppPalette
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(alignment, false)
                    val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                    val composerImpl = composer as Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ComposedModifierKtBridge.materializeModifier(composer, Modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    // The layout node is created on first insertion and reused on recomposition.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, modifier, ComposeUiNodeBridge.getSetModifier())
                    composerImpl.startReplaceGroup(1690489030)
                    // Placeholder is shown only while the field is empty
                    if (value.length == 0) {
                        TextKtBridge.Text(
                            placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.b(
                                composerImpl.consume(a6.a) as TextStyle, palette.hint, 0L, null, null, null, 0L, null,
                                textAlign, 0L, null, null, 16744446,
                            ),
                            composer, 0, 0, 65534,
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // The inner field is emitted after the placeholder, so the Box draws it above
                    // the placeholder. Only the innerTextField bits of dirty (0xe) are forwarded.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // Closes the Box node opened by startReusableNode above.
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}
