package app.schedule

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.timeline.TaskScheduledTime
import build.designand.cyvaro.data.model.timeline.TimeSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The timeline: a session-only move or time stays in the store; a saved one reaches the next store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineStoreTest {
    @Test
    fun savedMovesAndTimesOutliveTheStoreSessionOnesDoNot() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val store = TimelineStore(context)
        store.moveTaskToSlot("walk", TimeSlot.BEFORE_BED, saveForever = false)
        // A drop asks first; "save for good" moves the task and closes the question.
        store.requestMove("read", TimeSlot.MORNING)
        assertEquals(true, store.moving.value)
        SlotToggleAction(store, store.pendingMove.value!!, 0).invoke()
        assertEquals(false, store.moving.value)
        assertEquals(null, store.pendingMove.value)
        // The time picker's answer waits as the drop target; "save for good" schedules it.
        TimePickListener(store, "read").onTimeSet(null, 7, 30)
        assertEquals(true, store.pickerVisible.value)
        ResetStateAction(store, store.dropTarget.value!!, 0).invoke()
        assertEquals(false, store.pickerVisible.value)
        assertEquals(null, store.dropTarget.value)
        store.scheduleTask(22, 0, "walk", saveForever = false)
        assertEquals(TimeSlot.BEFORE_BED, store.getTimeSlot("walk"))
        assertEquals(TimeSlot.MORNING, store.currentSlot.value)
        assertEquals(TaskScheduledTime(22, 0), store.getScheduledTime("walk"))

        val next = TimelineStore(context)
        assertEquals(TimeSlot.MORNING, next.getTimeSlot("read"))
        assertEquals(TaskScheduledTime(7, 30), next.getScheduledTime("read"))
        assertEquals(null, next.getScheduledTime("walk"))
        assertEquals(next.getConfig().timeSlot("unknown"), next.getTimeSlot("walk"))
    }
}
