/*
 * Four composable lambdas that each render one BookCoverRailItem: three show its book cover by
 * bookId, one with an overlay, and one shows a habit progress card tinted by its hue.
 */
package app.books

import androidx.compose.runtime.Composable
import app.ui2.ComposableDialogs

val bookCoverContent: @Composable (BookCoverRailItem) -> Unit = {
    BookScreens.BookCover(bookId = it.bookId)
}

val secondaryBookCoverContent: @Composable (BookCoverRailItem) -> Unit = {
    BookScreens.BookCover(bookId = it.bookId)
}

/**
 * Uses only the item's hue; the placeholder stays fixed at 100.
 */
val habitProgressContent: @Composable (BookCoverRailItem) -> Unit = {
    ComposableDialogs.HabitProgressCard(placeholder = 100, hue = it.hue)
}

val overlayBookCoverContent: @Composable (BookCoverRailItem) -> Unit = {
    BookScreens.BookCover(bookId = it.bookId, hasOverlay = true)
}
