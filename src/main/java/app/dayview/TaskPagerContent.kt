package app.dayview

import android.support.v4.media.session.b_2

import androidx.compose.foundation.layout.d_2

import nr.p_2

import u1.q_2

import w2.r_2

class TaskPagerContent(private val pages: ArrayList<*>,
                       private val padding: Float) : p_2 {
    override fun g(pager: Any?, page: Any?, parentComposer: Any?, changed: Any?): Any? {
        val pageIndex = (page as Number).toInt()
        val composer = parentComposer as w2.n_2
        // A page index at or beyond pages.size draws the d_2.c fallback instead of indexing, so an
        // index past the end never throws.
        if (pageIndex < pages.size) {
            val composerImpl = composer as r_2
            composerImpl.d0(1890487940)
            b_2.L(pages[pageIndex] as List<*>, padding, composerImpl, 0)
            composerImpl.q(false)
        } else {
            val composerImpl = composer as r_2
            composerImpl.d0(1890698740)
            q_2.a(d_2.c, composerImpl, 6)
            composerImpl.q(false)
        }
        return Unit
    }
}
