/*
 * Holds reading-session state for a screen and keeps an in-memory list of learning records, filled
 * by collecting the repository's stream in a coroutine that init starts in viewModelScope.
 * recordBookProgress searches that list to decide whether to update a book's record or create one,
 * then writes the result through the repository. Compose-facing flags use mutableStateOf, while
 * the selected book, progress, goal and celebration values are StateFlows. resetProgress compares
 * the daily goal with the logged count to report how much remains.
 */
package app.coroutine

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.learningRecord.LearningRecord
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.reward.ToolRewardManager

class LearningViewModel(
    val learningRecordRepository: LearningRecordRepository,
    val toolRewardManager: ToolRewardManager,
) : ViewModel() {

    /**
     * These three are plain fields, not observable state, so changing them neither recomposes the
     * UI nor notifies collectors.
     */
    var isSessionActive = false
    var baseCount = 0
    var loggedCount = 0

    val isBookLogged = mutableStateOf(false)
    val selectedBook = MutableStateFlow<LearningBook?>(null)
    val progress = MutableStateFlow(0f)

    val showCelebration = MutableStateFlow(true)
    val dailyGoal = MutableStateFlow(1)

    val isAnimating = mutableStateOf(false)

    /**
     * Starts as one message picked at random from the companion list, chosen again each time the
     * view model is created.
     */
    val records = mutableStateOf(encouragementMessages.random())

    val learningRecords = MutableStateFlow<List<LearningRecord>>(emptyList())

    init {
        viewModelScope.launch {
            learningRecordRepository.getAllLearningRecords()
                .collect { learningRecords ->
                    this@LearningViewModel.learningRecords.value = learningRecords
                }
        }
    }

    internal suspend fun recordBookProgress(book: LearningBook, pagesRead: Float, isCompleted: Boolean) {
        // Look for an existing record for this book
        val existingRecord = learningRecords.value.find {
            // A record matches only if its type is "book" and its id equals the book's id; find
            // returns the first match in list order.
            it.type == "book" && it.id == book.id
        }
        val timeZone = TimeZone.currentSystemDefault()

        // When isCompleted is false, an existing record keeps its earlier completeDate.
        val record = if (existingRecord != null) {
            // Update existing record
            existingRecord.copy(
                completeDate = if (isCompleted) Clock.System.now().toLocalDateTime(timeZone) else existingRecord.completeDate,
                progress = pagesRead.toDouble()
            )
        } else {
            // Create new record
            LearningRecord(
                id = book.id,
                type = "book",
                completeDate = if (isCompleted) Clock.System.now().toLocalDateTime(timeZone) else null,
                progress = pagesRead.toDouble()
            )
        }

        // A failed insert is printed and rethrown to the caller.
        try {
            learningRecordRepository.insertLearningRecord(record)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    companion object {
        val encouragementMessages = listOf(
            "Every book you finish is a step toward wisdom. Keep going.",
            "Time spent reading is never wasted. You're investing in yourself.",
            "Books don't just change pages, they change minds. You're evolving.",
            "Knowledge compounds. One book today, a lifetime of wisdom ahead.",
            "I'm glad you used your time wisely. Your future self thanks you."
        )
    }

    fun resetProgress(): Int {
        // The remaining count never goes below zero. With a goal of 3, 1 logged returns 2 and 5
        // logged returns 0. loggedCount itself is not changed.
        val resetCount = maxOf(0, dailyGoal.value - loggedCount)
        // Clears baseCount and sets showCelebration back to true, its initial value.
        baseCount = 0
        showCelebration.value = true
        return resetCount
    }
}
