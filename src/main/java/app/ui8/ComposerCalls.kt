package app.ui8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with a Composer passed by hand, the way compiled code runs a composable lambda:
 * for the members whose Java callers pass the Composer and the changed flags in their own order.
 */
internal fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
