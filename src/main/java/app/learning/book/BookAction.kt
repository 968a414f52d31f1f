package app.learning.book

import androidx.lifecycle.viewModelScope
import app.coroutine.LearningViewModel
import kotlinx.coroutines.launch

/**
 * The learning screen's book actions; [kind] picks one. Kind 2 completes the practice of the book
 * open in LearningBookScreen: its learning record is saved as done (progress 100, dated today) and
 * the book shows as logged.
 */
class BookAction(private val viewModel: LearningViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val book = viewModel.selectedBook.value ?: return
                viewModel.viewModelScope.launch {
                    // A failed save is rethrown by recordBookProgress; the book then stays unlogged.
                    try {
                        viewModel.recordBookProgress(book, 100f, true)
                        viewModel.isBookLogged.value = true
                    } catch (e: Exception) {
                    }
                }
            }
            else -> throw IllegalStateException("BookAction kind $kind is not built")
        }
    }
}
