/*
 * Builds the preview progression as a suspend function of a CoroutineScope. It reads the current
 * entries and runs a HabitTipCoroutine, built from the habit fields and state holders, on
 * Dispatchers.Default. It stores the result in progressionState and logs the elapsed time as a
 * warning.
 */
package app.habit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.widget.HabitTipCoroutine
import build.designand.cyvaro.data.program.Difficulty
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.sentry.android.core.SentryLogcatAdapter

class PreviewProgressionLoader(
    private val entriesState: MutableState<List<Any>>,
    private val habitName: String,
    private val difficulty: Difficulty,
    private val habitIndex: Int,
    private val startDateState: MutableState<LocalDate>,
    private val endDateState: MutableState<LocalDate>,
    private val startDate: LocalDate,
    private val dayCountState: MutableState<Int>,
    private val previewSelectionState: State<Int>,
    private val progressionState: MutableState<List<Any>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The entries are read once before switching threads, so the build uses this snapshot even
        // if entriesState changes meanwhile.
        val entries = entriesState.value
        val _pt = System.nanoTime()

        val result = withContext(Dispatchers.Default, HabitTipCoroutine(
            entries, habitName, difficulty, habitIndex, startDateState, endDateState, startDate, dayCountState,
            previewSelectionState
        ))
        progressionState.value = result
        // Nanoseconds are divided by 1_000_000 and truncated, so 2,500,000 ns logs as 2ms.
        SentryLogcatAdapter.w("EditDialogPerf", "buildPreviewProgression: ${(System.nanoTime() - _pt) / 1_000_000}ms")
    }
}
