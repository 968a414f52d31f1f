package transition

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.calendar.CalendarStateHolder

/**
 * Makes the toast a coachmark target: while [enabled], its bounds in the root are kept in
 * [holder]'s dayStates under [key], where a coachmark step finds the rect of its targetId (the
 * home tutorial's "attribute-rating-toast" step points at the rating toast).
 */
fun Modifier.sharedToastBounds(key: String, holder: CalendarStateHolder, enabled: Boolean): Modifier =
    if (enabled) onGloballyPositioned { holder.dayStates[key] = it.boundsInRoot() } else this

/**
 * Gives up the toast's place as a coachmark target when it leaves the screen, so no step points at
 * a toast that is gone.
 */
fun Modifier.sharedToastElement(key: String, holder: CalendarStateHolder): Modifier = composed {
    DisposableEffect(key, holder) { onDispose { holder.dayStates.remove(key) } }
    Modifier
}
