@file:OptIn(InternalComposeApi::class)

package app.ui2

import app.composables2.ComposeHelpers
import app.lambda.ContentSlot
import app.cyvaro.ui.ThemeStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import libbridge.ColorSchemeKtBridge
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import libbridge.BoxKtBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.lazy.LazyItemScope
import libbridge.BorderKtBridge

class ItemRowContent(
    /** Dispatch kind:
     * - 0: grid item renderer showing an [AchievementItemV6] (the items of AchievementGrid)
     * - otherwise: list item renderer showing a [ContentSlot] as a title above a bordered box
     */
    val kind: Int,
    val items: List<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    init {
        if (kind != 1) {
            ThemeStyle.Brutalist
        }
    }

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Merge the changed flags of scope and index to decide whether to skip.
                var dirty = if ((changed and 6) == 0) {
                    // Scope flags use bits 0x06 and are computed only when the caller left both
                    // clear: 4 when changed(scope) is true, otherwise 2. A caller-supplied value is kept
                    // as is.
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    // Index flags use bits 0x30 in the same way: 32 when changed(index) is true, 16 when
                    // false. For example, changed 0 with both checks false gives 2 or 16 = 18.
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The second argument is false only when dirty has 0x02, 0x10 and 0x80 set and
                // 0x01 clear. For example, 0x92 = 146 gives false, while 18 gives true.
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // Items for kind 0 must be AchievementItemV6, otherwise this cast throws
                    // ClassCastException.
                    val item = items[index] as AchievementItemV6
                    composer.startReplaceGroup(-985567231)
                    ThemeStyle.Brutalist
                    val card: @Composable () -> Unit = { AchievementCard(item) }
                    @Suppress("UNCHECKED_CAST")
                    (card as (Composer, Int) -> Unit)(composer, 0)
                    // This endReplaceGroup() pairs with the startReplaceGroup above and must run on the same path.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Merge the changed flags of scope and index to decide whether to skip.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // Items for other kinds must be ContentSlot, otherwise this cast throws.
                    val slot = items[index] as ContentSlot
                    composer.startReplaceGroup(751685312)

                    // Column node
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val columnModifier = ComposedModifierKtBridge.materializeModifier(composer, baseModifier)
                    val constructor = ComposeUiNodeBridge.getConstructor()
                    composer.startReusableNode()
                    // composer.inserting decides whether the node is built with constructor or useNode() is called.
                    // The same check guards the key hash write below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written when inserting is set or when rememberedValue() differs from this node's
                    // hash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, columnModifier, setModifier)

                    val title = slot.`$title`
                    val fontSize = TextUnitKtBridge.getSp(12)
                    val colorScheme = ColorSchemeKtBridge.getLocalColorScheme()
                    val textColor = (composer.consume(colorScheme) as androidx.compose.material3.ColorScheme).onSurfaceVariant.value.toLong()
                    TextKtBridge.Text(
                        title, PaddingKtBridge.padding(baseModifier, 0f, 0f, 0f, 6f, 7), textColor, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056,
                    )

                    // Bordered box node holding the slot content
                    val borderedModifier = BorderKtBridge.border(baseModifier.fillMaxWidth(1f), 1f, (composer.consume(colorScheme) as androidx.compose.material3.ColorScheme).outlineVariant.value.toLong(), RectangleShape)
                    val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposedModifierKtBridge.materializeModifier(composer, borderedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, boxModifier, setModifier)
                    // The content runs only after the box's measure policy, locals, key hash and
                    // modifier are set.
                    slot.`$content`.invoke(composer, 0)
                    // Each endNode() pairs with one startReusableNode(). The first closes the box and the second the
                    // column. Dropping or reordering one unbalances the nesting.
                    composer.endNode()
                    composer.endNode()
                    // This endReplaceGroup() pairs with startReplaceGroup(751685312).
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
