/*
 * Packs many small two-argument functions into one class, where the kind field picks the branch
 * run on each call. Most kinds treat the first argument as a Composer and emit one screen or
 * section with fixed change flags. The others compute a direction-dependent offset, build
 * saved-state lists from list or grid state, return item keys, consume a pointer change or return
 * a one-cell grid span. Each branch casts its arguments to the types it expects, so a mismatched
 * argument throws ClassCastException before any work is done.
 */
package app.pillars

import app.onboarding3.StoryScreens
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.LayoutDirection
import libbridge.RecomposeScopeImplKtBridge
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.input.pointer.PointerInputChange

class TaskLambda : (Any?, Any?) -> Any? {
    /**
     * This value chooses the branch in invoke. Values 0 to 28 have their own branch, and any other
     * value falls to the last one.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        val content: ComposableLambda = app.payment.ComposableSingletons.content
    }

    /**
     * All three constructors store only kind. The marker here and the arity in the next
     * constructor are not kept.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    constructor(arity: Int, kind: Int) {
        this.kind = kind
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 only checks the argument types and returns Unit, so it acts as a callback
                // of that shape with no effect.
                first as String
                second as Boolean
                return Unit
            }
            1 -> {
                val content: ComposableLambda = app.payment.ComposableSingletons.content
                val composer = first as Composer
                second as Int
                // The second argument is checked as Int but never forwarded. A fixed value from
                // updateChangedFlags is passed instead, as in every composable branch here.
                app.ui8.RootScreen.Content(composer, RecomposeScopeImplKtBridge.updateChangedFlags(7))
                return Unit
            }
            2 -> {
                // Take size 100. In left-to-right layout the factor is 1 + -1 = 0, which gives 0.
                // In any other direction it is 1 + 1 = 2, which gives round(2 * 50) = 100, the far
                // edge.
                val size = first as Int
                // Start alignment, mirrored when the layout direction is not left-to-right
                return Math.round((1 + (if ((second as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            3 -> {
                val composer = first as Composer
                second as Int
                app.ui8.HeaderBar.Content(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val saverScope = first as androidx.compose.runtime.saveable.SaverScope
                val listState = second as LazyListState
                // Kind 4 returns a two-element list read from the list state. The saver scope is
                // cast but not used.
                return listOf(listState.e.b.k(), listState.e.c.k())
            }
            5 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressSections.Header(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressSections.Overview(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressSections.Body(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressSections.Chart(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val composer = first as Composer
                second as Int
                // Summary and kind 1 pass 7 to updateChangedFlags, while the other composable
                // kinds pass 1.
                app.streak.ProgressSections.Summary(composer, RecomposeScopeImplKtBridge.updateChangedFlags(7))
                return Unit
            }
            10 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressCards.Title(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressCards.Details(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressCards.Chart(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressCards.Footer(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val composer = first as Composer
                second as Int
                app.streak.ProgressScreen.Content(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val composer = first as Composer
                second as Int
                app.ui8.FooterBar.Content(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                first as Int
                val paragraph = second as app.transcript.Paragraph
                // The index is type-checked and ignored, so the key depends only on the paragraph.
                // Two paragraphs with equal keys give equal results.
                return paragraph.key
            }
            17 -> {
                // Consumes the change. The second argument is only type-checked.
                val change = first as androidx.compose.ui.input.pointer.PointerInputChange
                second as Offset
                change.consume()
                return Unit
            }
            18 -> {
                val composer = first as Composer
                second as Int
                app.ui8.LoadingScreen.Content(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                first as LazyGridItemSpanScope
                second as Int
                // A new span is built on every call, whatever the arguments are.
                return GridItemSpan(1)
            }
            20 -> {
                val saverScope = first as androidx.compose.runtime.saveable.SaverScope
                val gridState = second as LazyGridState
                // Kind 20 returns the first visible item index followed by its scroll offset, both
                // read at call time. The scope is cast but not used.
                return listOf(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset)
            }
            21 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Header(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Intro(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Gallery(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Profile(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Avatar(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Message(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val composer = first as Composer
                second as Int
                app.onboarding3.StoryParts.Extras(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val composer = first as Composer
                second as Int
                StoryScreens.Content(composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here and returns the person's id as the key.
                // Like kind 16, it ignores the index.
                first as Int
                val person = second as app.onboarding3.Person
                return person.id
            }
        }
    }
}
