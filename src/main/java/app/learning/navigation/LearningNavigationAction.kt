package app.learning.navigation

import app.coroutine.LearningViewModel

/**
 * The learning screen's navigation; [kind] picks the move. Kind 1 returns from the open book to
 * the catalog: no book is selected any more.
 */
class LearningNavigationAction(private val kind: Int, private val viewModel: LearningViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                viewModel.selectedBook.value = null
                viewModel.isBookLogged.value = false
            }
            else -> throw IllegalStateException("LearningNavigationAction kind $kind is not built")
        }
    }
}
