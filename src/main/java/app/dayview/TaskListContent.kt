/*
 * Emits by hand, through the Composer, a column that shows a "Tasks" title, a pager whose pages
 * are drawn by TaskPagerContent and, only when pages has more than one entry, a call to b_2.y with
 * the page count, a clamped selected page and a remembered ScopeCallback. The column node is
 * opened with startReusableNode and configured with measure policy, composition locals, key hash
 * and modifier, in that order. Its children are emitted before endNode closes it. Every start call
 * on the composer has a matching end call, and the pairs must stay in this order.
 */
package app.dayview


import app.callbacks.ScopeCallback
import app.compose.ComposeNodes
import app.text.StringResolver
import app.theme.packed.AppColors
import app.fonts.AppFonts as Fonts
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope



import app.ui8.z_2



import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge

class TaskListContent(private val highlighted: Boolean, private val pagerState: PagerState, private val pages: ArrayList<*>, private val currentPage: Int, private val scope: CoroutineScope, private val padding: Float) : Function2<Any?, Any?, Any?> {
    override fun invoke(parent: Any?, changed: Any?): Any? {
        val composer = parent as Composer
        // Only when the low two bits of changed equal 2 and the composer is skipping is the whole
        // column left as it was. In every other case all of it is emitted again.
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = Modifier.fillMaxSize()
            val smallPadding = 4f
            val columnModifier = PaddingKtBridge.padding(fill, 0.0f, 8f, 0.0f, smallPadding, 5)
            val spacing = 0f
            val measurePolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.CenterHorizontally, composer, 54)
            val composerImpl = composer as Composer
            // compositeKeyHash is taken before the node starts, so it describes this call site. It
            // is then stored on the node below.
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
            val constructor = ComposeUiNodeBridge.getConstructor()
            composerImpl.startReusableNode()
            // On first composition (inserting) a new layout node is created from the constructor.
            // On later passes the existing node is reused, and the setters below only update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash. Otherwise the write is skipped.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeNodes.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composer, modifier, ComposeUiNodeBridge.getSetModifier())
            val title = StringResolver.resolve("Tasks")
            val fontSize = TextUnitKtBridge.getSp(11)
            val lineHeight = TextUnitKtBridge.getSp(13)
            val fontFamily = Fonts.forWeight(composer, 500)
            // The title takes AppColors.highlight when highlighted is true, and Color.Black otherwise.
            val color = if (highlighted) AppColors.highlight else ColorBridge.getBlack()
            TextKtBridge.Text(title, PaddingKtBridge.padding(Modifier, 0.0f, smallPadding, 0.0f, 2f, 5), color, fontSize, null, null, fontFamily, 0L,
                    null, TextAlignBridge.box(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129456)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set to true makes the pager take all the column height left
            // after the title. It also spans the full width.
            val pagerModifier = LayoutWeightElementBridge.create(1.0f, true).fillMaxWidth(1.0f)
            val contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = androidx.compose.ui.unit.Dp(spacing))
            // The fixed key lets the composer keep one composable lambda for this site across
            // recompositions. Its body is a TaskPagerContent over pages and padding.
            val pageContent = ComposableLambdaKtBridge.rememberComposableLambda(-487854937, true, TaskPagerContent(pages, padding), composer, 54)
            z_2.f(0.0f, 384, 16376, null, pageContent, null, pagerModifier, null, null, null, contentPadding, composer, null, pagerState, false)
            // This outer replace group wraps the conditional indicator, so the groups around it
            // line up whether or not the indicator is emitted.
            composerImpl.startReplaceGroup(877909283)
            if (pages.size > 1) {
                val pageCount = pages.size
                val lastIndex = pages.size - 1
                val maxIndex = if (lastIndex < 0) 0 else lastIndex
                // Worked example: with 3 pages, maxIndex is 2, so a currentPage of 5 becomes 2 and
                // a currentPage of -1 becomes 0.
                val selectedPage = currentPage.coerceIn(0, maxIndex)
                composerImpl.startReplaceGroup(877917977)
                // `or` is used instead of `||`, so both the scope check and the pagerState check
                // always run.
                val changedInstance = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState)
                var nextValue = composerImpl.rememberedValue()
                // A new ScopeCallback is only built when scope or pagerState reports a change or
                // Q() returns Composer.Empty; otherwise the stored one is reused.
                if (changedInstance || nextValue === Composer.Empty) {
                    nextValue = ScopeCallback(scope, 20, pagerState)
                    composerImpl.updateRememberedValue(nextValue)
                }
                val onPageClick = nextValue as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                // The call receives the clamped page and the remembered callback, so a currentPage
                // out of range never reaches it.
                android.support.v4.media.session.b_2.y(pageCount, selectedPage, onPageClick, composer, 0)
            }
            composerImpl.endReplaceGroup()
            // endNode closes the node opened by startReusableNode, after all the children have
            // been emitted.
            composerImpl.endNode()
        }
        return Unit
    }
}
