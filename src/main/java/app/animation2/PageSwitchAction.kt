/*
 * Runs a PageSnapAction with the same five values inside coroutineScope, so any initial animations
 * it launches must finish before this call returns.
 */
package app.animation2

import kotlinx.coroutines.coroutineScope

class PageSwitchAction(
    val fromPage:Any,
    val toPage:Any,
    val pagerState:PagerState,
    val pageAnimatable:PageAnimatable,
    val fromOffset:Float,
) {
    suspend operator fun invoke() {
        val coroutine =
            PageSnapAction(
                fromPage,
                toPage,
                pagerState,
                pageAnimatable,
                fromOffset,
            )
        coroutineScope { coroutine(this) }
    }
}
