package app.widget

import androidx.compose.ui.graphics.Color

/**
 * What the journey widget shows: JourneyEmptyState before a user exists, LoggedInState (the day,
 * tasks left and the per-day statuses) once one does.
 */
interface JourneyState

object JourneyEmptyState : JourneyState

/** The card colour behind the journey scene, the same near-black as the empty journey card. */
val JourneyCardBackground = Color(0xFF0D0D0D)
