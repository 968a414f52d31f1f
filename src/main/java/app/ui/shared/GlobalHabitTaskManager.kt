package app.ui.shared

import hf.HabitTaskManager

/**
 * The HabitTaskManager made last; each instance registers itself here when built and after it
 * changes its tasks.
 */
var globalHabitTaskManager: HabitTaskManager? = null
