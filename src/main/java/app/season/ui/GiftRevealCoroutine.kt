/*
 * Suspend helpers that drive a season screen's UI by writing Compose state holders, pausing with
 * delay, and then calling back, so each must run inside a coroutine. The season animation records
 * its start in shared started and lastIndex state, which blocks repeated launches. The meter, task
 * and countdown helpers signal the end of their step through a callback.
 */
package app.season.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.actions.SeasonCoroutine
import app.home3.MainViewModel
import hf.HabitTaskManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.utils.tasks.getCategoryForTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.UUID

suspend fun startSeasonAnimation(
    index: Int,
    list: ArrayList<String>,
    scope: CoroutineScope,
    started: MutableState<Boolean>,
    lastIndex: MutableState<Int?>,
    modifier: ModifierParam
) {
    // Skips a negative index, an empty list, or a restart of the same item. With started true and
    // lastIndex 2, index 2 returns and index 3 proceeds; a null lastIndex also returns.
    if (index < 0 || list.isEmpty() || (started.value && (lastIndex.value == null || lastIndex.value == index))) {
        return
    }

    // Both flags are set before the 300 ms delay, so a second call during that wait already sees
    // this index and returns.
    started.value = true
    lastIndex.value = index

    delay(300)
    scope.launch {
        SeasonCoroutine(
            modifier = modifier,
            index = index,
            list = list
        )
    }

}

suspend fun revealGift(
    viewModel: MainViewModel,
    darkMode: MutableState<Boolean>,
    specialIcon: MutableState<Boolean>,
    wallpaper: MutableState<Boolean>
) {
    val gm = viewModel.giftClaimManager

    darkMode.value = gm.isGiftClaimed("gift-dark-mode")
    specialIcon.value = gm.isGiftClaimed("gift-special-icon")

    // Checks wallpaper ids 1 through 5 and stops at the first claimed one; it never sets wallpaper
    // back to false.
    for (x in 1 until 6) {
        if (gm.isGiftClaimed("gift-rise-wallpaper-$x")) {
            wallpaper.value = true
            break
        }
    }
}

suspend fun animateMeters(
    duration: Int,
    onComplete: () -> Unit,
    flashAlpha: MutableState<Boolean>,
    checkAlpha: MutableIntState,
    meter1: MutableFloatState,
    meter2: MutableFloatState
) {
    // The steps wait 500, 500, 600 and 250 ms, so onComplete runs about 1850 ms after the call.
    flashAlpha.value = true
    delay(500)
    checkAlpha.intValue = duration
    meter1.floatValue = 1.3f
    meter2.floatValue = 1f
    delay(500)
    meter1.floatValue = 1f
    meter2.floatValue = 0f
    delay(600)
    flashAlpha.value = false
    delay(250)
    onComplete()
}

suspend fun addTask(
    habitTaskManager: HabitTaskManager,
    i: Int,
    category: String,
    task: HabitTask,
    userId: String,
    onTaskAdded: (DayItem) -> Unit
) {

    habitTaskManager.save(true)

    // Both UUIDs are new for each call, and the date is today. The second-to-last value is null
    // unless showQuantity is set.
    val newDayItem = DayItem(
        UUID.randomUUID(),
        i,
        category,
        UUID.randomUUID(),
        getCategoryForTask(category),
        "completed",
        LocalDate.now(),
        task.initialQuantity,
        userId,
        null,
        if (task.showQuantity) task.initialQuantity else null,
        true,
    )

    onTaskAdded(newDayItem)
}



suspend fun countdown(
    view: View,
    onComplete: () -> Unit,
    isActive: MutableState<Boolean>,
    countdown: MutableIntState,
    isCountdownActive: MutableState<Boolean>
){
    // isActive is read only here, so clearing it later does not stop the loop.
    if (!isActive.value) return
    // Fifteen one-second ticks end at 0 after about 15 s; the haptic follows, and onComplete runs
    // 2 s later.
    for (i in 14 downTo 0) {
        delay(1000)
        countdown.intValue = i
    }
    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    isCountdownActive.value = true
    delay(2000)
    onComplete()
}
