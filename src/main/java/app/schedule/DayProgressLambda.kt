/*
 * Drives timed sequences of three boolean Compose states and rebuilds the progress map and key
 * grouping from a day-item list. The suspend functions must run in a coroutine, and each state
 * write lets observers recompose step by step.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.program.getAllTimeProgress
import kotlinx.coroutines.delay

suspend fun runDayProgressFirst(
    progressVisible: MutableState<Boolean>,
    toggleVisible: MutableState<Boolean>,
    iteratePredicate: MutableState<Boolean>,
) {
    // This runs only when progress is already showing. Toggle turns on at 200ms and iterate at
    // 600ms, then all three states are cleared at 900ms.
    if (!progressVisible.value) return
    delay(200)
    toggleVisible.value = true
    delay(400)
    iteratePredicate.value = true
    delay(300)
    progressVisible.value = false
    toggleVisible.value = false
    iteratePredicate.value = false
}

suspend fun runDayProgressSecond(
    progressVisible: MutableState<Boolean>,
    toggleVisible: MutableState<Boolean>,
    iteratePredicate: MutableState<Boolean>,
) {
    // Unlike the first sequence, this one has no guard and never resets, so all three states stay
    // true after about 700ms.
    progressVisible.value = true
    delay(300)
    toggleVisible.value = true
    delay(400)
    iteratePredicate.value = true
}

fun groupDayProgress(
    progressVisible: MutableState<Map<String, ProgressData>>,
    toggleVisible: MutableState<Map<String, List<DayItem>>>,
    iteratePredicate: MutableState<List<DayItem>>,
    arrayType: Int,
) {
    progressVisible.value = getAllTimeProgress(iteratePredicate.value, arrayType)
    // groupBy keeps keys and items in list order, and an empty list yields an empty map.
    val groupedMap = iteratePredicate.value.groupBy { item ->
        item.key
    }
    toggleVisible.value = groupedMap
}
