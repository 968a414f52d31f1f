package app.progress

import hf.HabitTaskManager

// Cases 0 and 1 expect a manager; the others skip the save when it is absent.
suspend fun HabitTaskManager?.suspendRunner(caseIndex: Int) {
    when (caseIndex) {
        // A null manager throws NullPointerException here instead of being skipped.
        0, 1 -> this!!.save2(true)
        else -> this?.save2(true)
    }
}
