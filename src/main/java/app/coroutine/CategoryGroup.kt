package app.coroutine

import build.designand.cyvaro.data.learning.LearningBook

// Category model
data class CategoryGroup(
    val category: String,
    val books: List<LearningBook>
)
