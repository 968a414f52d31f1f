package state

import app.ui.shared.globalHabitTaskManager
import hf.HabitTaskManager

/**
 * The program the user runs now: the habit task manager the DI component created (it holds the
 * program's tasks by key and the chosen task keys in their order); null before there is one.
 */
object ActiveProgram {
    val current: HabitTaskManager?
        get() = globalHabitTaskManager
}
