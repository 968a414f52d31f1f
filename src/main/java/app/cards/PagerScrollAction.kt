/*
 * Picks a pager move by kind. Kind 0 advances but caps the target at page 2, kind 1 steps back
 * unless on page 0, kind 2 steps forward only while a next page exists, and any other kind runs a
 * scroll block at default priority.
 */
package app.cards

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.ScrollScope
import app.analytics.HabitAnalyticsLambda

/**
 * Scrolls the pager to the next or previous page, or runs a custom scroll.
 */
internal class PagerScrollAction(val kind: Int, val pagerState: PagerState) {
    suspend fun runScroll() {
        when (kind) {
            0 -> {
                // The cap ignores pageCount, so from page 2 this animates to page 2 again.
                pagerState.animateScrollToPage(minOf(pagerState.currentPage + 1, 2))
            }
            1 -> {
                if (pagerState.currentPage - 1 >= 0) {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
            2 -> {
                if (pagerState.currentPage + 1 < pagerState.pageCount) {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }

            else -> {
                val scrollListener = HabitAnalyticsLambda(2, null, 4)
                @Suppress("UNCHECKED_CAST")
                pagerState.scroll(MutatePriority.Default, scrollListener as suspend ScrollScope.() -> Unit)
            }
        }
    }
}
