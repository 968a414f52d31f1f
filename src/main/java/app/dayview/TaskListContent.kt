package app.dayview

import androidx.compose.foundation.layout.LayoutWeightElement

import app.callbacks.ScopeCallback
import app.compose.ComposeNodes
import executors.TextUnits
import app.text.StringResolver
import app.theme.AppColors
import app.typography.Fonts

import h4.j

import i3.p_2

import ku.a0_2

import nr.n_2

import p3.t_2

import app.ui8.o_2
import app.ui8.z_2

import app.coroutines.tasks.a6

import u1.m_2
import u1.u_2

import w2.r_2

class TaskListContent(private val highlighted: Boolean, private val pagerState: z1.b_2, private val pages: ArrayList<*>, private val currentPage: Int, private val scope: a0_2, private val padding: Float) : n_2 {
    override fun invoke(parent: Any?, changed: Any?): Any? {
        val composer = parent as w2.n_2
        // Masking with 3 keeps the two low bits; a result of 2 means bit 1 is set and bit 0 clear,
        // and only then can F() lead to W() instead of building.
        if (((changed as Number).toInt() and 3) == 2 && (composer as r_2).F()) {
            composer.W()
        } else {
            val fill = androidx.compose.foundation.layout.d_2.c
            val smallPadding = 4f
            val columnModifier = androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 8f, 0.0f, smallPadding, 5)
            val spacing = 0f
            val measurePolicy = u_2.a(m_2.i(spacing), i3.c_2.s0, composer, 54)
            val composerImpl = composer as r_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val modifier = i3.a_2.c(columnModifier, composer)
            val constructor = j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(measurePolicy, j.g, composer)
            w2.b_2.E(localMap, j.f, composer)
            val setCompositeKeyHash = j.j
            if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                ComposeNodes.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(modifier, j.d, composer)
            val title = StringResolver.resolve("Tasks")
            val fontSize = TextUnits.sp(11)
            val lineHeight = TextUnits.sp(13)
            val fontFamily = Fonts.forWeight(composer, 500)
            // The title takes AppColors.highlight when highlighted is true, and t_2.b otherwise.
            val color = if (highlighted) AppColors.highlight else t_2.b
            a6.b(title, androidx.compose.foundation.layout.a_2.q(p_2.a, 0.0f, smallPadding, 0.0f, 2f, 5), color, fontSize, null, null, fontFamily, 0L,
                    null, d5.k_2(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129456)
            if (!(1.0f > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1.0 with fill true lets the pager take the space left along the main axis
            // after the title.
            val pagerModifier = androidx.compose.foundation.layout.d_2.f(LayoutWeightElement(1.0f, true), 1.0f)
            val contentPadding = androidx.compose.foundation.layout.a_2.a(spacing, 0.0f, 2)
            val pageContent = e3.d_2.f(-487854937, TaskPagerContent(pages, padding), composer)
            z_2.f(0.0f, 384, 16376, null, pageContent, null, pagerModifier, null, null, null, contentPadding, composer, null, pagerState, false)
            composerImpl.d0(877909283)
            // The page indicator is only built for two or more pages; with zero or one page
            // nothing follows the pager.
            if (pages.size > 1) {
                val pageCount = pages.size
                val lastIndex = pages.size - 1
                // maxIndex is lastIndex floored at 0; since size exceeds 1 here it equals size -
                // 1, for example 4 for five pages.
                val maxIndex = if (lastIndex < 0) 0 else lastIndex
                val selectedPage = o_2.s(currentPage, 0, maxIndex)
                composerImpl.d0(877917977)
                // Kotlin's or on Booleans does not short-circuit, so both i(scope) and
                // g(pagerState) always run.
                val changedInstance = composerImpl.i(scope) or composerImpl.g(pagerState)
                var nextValue = composerImpl.Q()
                // A new ScopeCallback is only built when scope or pagerState reports a change or
                // Q() returns w2.m_2.a; otherwise the stored one is reused.
                if (changedInstance || nextValue === w2.m_2.a) {
                    nextValue = ScopeCallback(scope, 20, pagerState)
                    composerImpl.o0(nextValue)
                }
                val onPageClick = nextValue as nr.k_2
                composerImpl.q(false)
                android.support.v4.media.session.b_2.y(pageCount, selectedPage, onPageClick, composer, 0)
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
        return Unit
    }
}
