package app.schedule

import android.app.TimePickerDialog
import android.content.Context
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.util.Calendar

/**
 * Each constructor fixes caseIndex, and invoke dispatches on it. The branch casts first, second
 * and third to its own types, so values passed in the wrong order fail with a ClassCastException
 * when invoked, not when constructed.
 */
class DayItemActions : () -> Any? {
    @JvmField val caseIndex: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val context = first as Context
            val timelineStore = second as TimelineStore
            val taskKey = (third as DayItem).key
            val scheduledTime = timelineStore.getScheduledTime(taskKey)
            val calendar = Calendar.getInstance()
            // Fall back to the current time when the task has no scheduled time yet.
            val hour = if (scheduledTime != null) scheduledTime.hour else calendar.get(Calendar.HOUR_OF_DAY)
            val minute = if (scheduledTime != null) scheduledTime.minute else calendar.get(Calendar.MINUTE)
            // The final false selects the 12-hour picker layout.
            TimePickerDialog(context, TimePickListener(timelineStore, taskKey), hour, minute, false).show()
            Unit
        }
        // Kinds 1 and 4 wait on own pieces (DayItemActionsPending.kt, listed); kinds 2, 3 and 5 are
        // library lambdas R8 merged into this class (DayItemActionsLibrary.kt, a second copy, listed).
        else -> throw IllegalStateException("DayItemActions kind $caseIndex is not built")
    }

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }
}
