package app.quote.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.calendar.CalendarStateHolder
import app.calendar.PositionCapture

/**
 * Marks this node as the coachmark target [key]: its bounds in the root are stored in [hint] on
 * every layout pass (in monthStates when [primary], else in weekStates), where the hint overlay
 * finds them.
 */
fun Modifier.hintTarget(key: String, hint: CalendarStateHolder, primary: Boolean): Modifier =
    onGloballyPositioned(PositionCapture(hint, key, if (primary) 0 else 1))
