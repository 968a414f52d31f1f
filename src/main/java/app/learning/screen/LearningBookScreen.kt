/*
 * Shows the book catalog, one open book, or an open book with a pages dialog over it; which one
 * depends on the view model's selected book and a local dialog flag. Tapping a catalog row sets
 * the selected book, and the next recomposition takes the early-return branch. In that branch,
 * "Mark as read" does not complete the book directly: it stores the completion as a pending
 * callback and opens `PagesReadDialog`. The dialog writes the typed number into an int state that
 * the confirm action reads. `isBookLogged` on the view model is shared with `LearningBookScreen`,
 * which swaps its button for the logged text once the flag is true.
 */
package app.learning.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import app.viewstate.AnimatedBookListContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.PreferenceLoadCoroutine
import app.billing2.ScreenActionLambda
import app.toast.ToastQueue
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import app.coroutine.CategoryGroup
import app.coroutine.LearningViewModel
import app.learning.book.BookAction
import app.learning.navigation.LearningNavigationAction
import app.reward.ToolRewardManager
import app.strings.LocalizedStrings
import app.theme.ThemeColors
import app.viewstate.BookCategoryLambda
import app.viewstate.ScreenState
import build.designand.cyvaro.data.learning.LearningBook

/**
 * The book summary tool (tools page route "book-summary"): the catalog of learning_books.json
 * (PreferenceLoadCoroutine kind 2) grouped by category for the chosen filter (BookCategoryLambda
 * kind 1: "recommended" leaves finished books out, "done" keeps only them). A chosen book becomes
 * the view model's selected book and opens in LearningBookScreen, which marks it read
 * (BookAction 2) and returns to the catalog (LearningNavigationAction 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookSummaryScreen(viewModel: LearningViewModel, toolRewardManager: ToolRewardManager, toastQueue: ToastQueue, onBack: () -> Unit) {
    val context = LocalContext.current
    val books = remember { mutableStateOf<Any?>(emptyList<LearningBook>()) }
    // This effect and the states above sit before the early return, so they stay in composition
    // while a book is open. The load is not restarted, and the filter and category survive a round
    // trip to a book.
    LaunchedEffect(Unit) { PreferenceLoadCoroutine(context, books, 2).invoke(this) }
    // `selectedBook` is kept as a State and read once at 586, so the local `book` value can be
    // smart-cast to non-null inside the branch.
    val activeBook = viewModel.selectedBook.collectAsState()
    val records by viewModel.learningRecords.collectAsState()
    // Holds one of the keys of the filter chips at 626. "recommended" is the key shown first.
    val filter = remember { mutableStateOf("recommended") }
    // The category dropdown's state: no category chosen keeps every category.
    val categoryState = remember { ScreenState() }
    val book = activeBook.value
    if (book != null) {
        // The reading session of the open book: finishing it asks how many pages were read (the
        // duration dialog); its confirm rewards them (ScreenActionLambda kind 6: proportional XP,
        // the XP, wisdom and confidence toasts on the tools page's queue, the day's "read" task),
        // then runs the pending continue callback, the book's completion (BookAction 2), and ends
        // the session.
        val showDurationDialog = remember(book) { mutableStateOf(false) }
        // All four states are keyed on `book`. Opening a different book resets the dialog flag,
        // the typed pages, the pending callback and the session.
        val pagesReadInput = remember(book) { mutableIntStateOf(0) }
        // Keeping the completion here delays `BookAction` 2 until the pages are confirmed. Cancel
        // nulls it, so a cancelled dialog leaves the book unlogged.
        val pendingContinueCallback = remember(book) { mutableStateOf<(() -> Unit)?>(null) }
        // Starts out holding the book itself, typed `Any?` for `ScreenActionLambda`.
        val sessionState = remember(book) { mutableStateOf<Any?>(book) }
        // The Box stacks the dialog, which draws its own full-size scrim, over the book screen.
        Box(Modifier.fillMaxSize()) {
            LearningBookScreen(null, book, viewModel, toolRewardManager, {
                // The callback is stored before the flag is raised, so the dialog's confirm
                // already finds it on its first composition.
                pendingContinueCallback.value = BookAction(viewModel, 2)
                showDurationDialog.value = true
            }, LearningNavigationAction(1, viewModel))
            // The dialog exists only while the flag is true, so its local text state (733) is
            // re-seeded from `pagesReadInput` each time it opens.
            if (showDurationDialog.value) {
                PagesReadDialog(
                    pagesReadInput,
                    { showDurationDialog.value = false; pendingContinueCallback.value = null },
                    ScreenActionLambda(viewModel, book, showDurationDialog, pagesReadInput, toastQueue, pendingContinueCallback, sessionState),
                )
            }
        }
        // The catalog is drawn only when no book is selected. States remembered below this return
        // are dropped while a book is open and start again from their defaults.
        return
    }
    // The groups are rebuilt on every recomposition of the catalog, so a change to the records,
    // the chosen category, the loaded books or the filter shows at once.
    val groups = BookCategoryLambda(records, categoryState, books as MutableState<*>, filter).invoke() as List<CategoryGroup>
    // The category chip opens the dropdown under itself (BookCategoryLambda kind 0, anchored at
    // the chip's bounds within this screen); picking a category narrows the catalog to it.
    val density = LocalDensity.current
    // Updated on every layout. It holds the window position of the outer Box, which is the
    // dropdown's coordinate space.
    val screenOrigin = remember { mutableStateOf(Offset.Zero) }
    // The category chip's bounds in window coordinates, refreshed on every layout of the chip.
    val chipBounds = remember { mutableStateOf(Rect.Zero) }
    // The anchor is typed `Any?` because `BookCategoryLambda` takes an untyped state.
    val categoryAnchor = remember { mutableStateOf<Any?>(Rect.Zero) }
    Box(Modifier.fillMaxSize().onGloballyPositioned { screenOrigin.value = it.positionInWindow() }) {
        Column(Modifier.fillMaxSize().background(ThemeColors.background).padding(horizontal = 20.dp)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // This Back leaves the tool through `onBack`. The Back inside an open book only
                // clears the selection.
                Text(LocalizedStrings.format("Back"), color = ThemeColors.onSurface, modifier = Modifier.clickable { onBack() })
                Text(LocalizedStrings.format("Book Summary"), color = ThemeColors.onSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The first item of each pair is stored as the filter value; the second is only
                // the translated label.
                listOf("recommended" to "Recommended", "done" to "Done").forEach { (key, label) ->
                    Text(
                        LocalizedStrings.format(label),
                        color = if (filter.value == key) ThemeColors.onSurface else ThemeColors.onSurface.copy(alpha = 0.5f),
                        modifier = Modifier.testTag("book-filter-$key").clickable { filter.value = key }.padding(vertical = 8.dp),
                    )
                }
                // An empty query means no category is chosen, so the chip reads "All categories".
                val chosen = categoryState.currentQuery()
                Text(
                    if (chosen.isEmpty()) LocalizedStrings.format("All categories") else chosen,
                    color = ThemeColors.onSurface,
                    modifier = Modifier
                        .testTag("book-category-chip")
                        .onGloballyPositioned { chipBounds.value = it.boundsInWindow() }
                        .clickable {
                            // Categories are gathered at tap time from the loaded books: blank
                            // names are dropped and duplicates are merged in first-seen order.
                            // Before loading finishes, the list is empty.
                            val categories = (books.value as List<LearningBook>).map { it.category }.filter { it.isNotEmpty() }.distinct()
                            // Converts window coordinates to coordinates local to the Box. For
                            // example, a chip at (40, 300)–(160, 332) in a Box whose origin is (0,
                            // 80) gives (40, 220)–(160, 252).
                            categoryAnchor.value = chipBounds.value.translate(-screenOrigin.value)
                            // The anchor is written before the call, so the dropdown opens at the
                            // chip's current place.
                            BookCategoryLambda(categoryState, categories, categoryAnchor, categoryState.query).invoke()
                        }
                        .padding(vertical = 8.dp),
                )
            }
            LazyColumn(Modifier.testTag("book-catalog").fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Each group adds a header item keyed by its category name, then its books keyed
                // by id. The keys keep item identity stable when a filter change reorders the
                // rows.
                groups.forEach { group ->
                    item(group.category) {
                        Text(group.category, color = ThemeColors.onSurface, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp))
                    }
                    items(group.books, key = { it.id }) { item ->
                        Column(
                            Modifier
                                .testTag("book-${item.id}")
                                .fillMaxWidth()
                                .background(ThemeColors.surface, RoundedCornerShape(12.dp))
                                .clickable { viewModel.selectedBook.value = item }
                                .padding(14.dp),
                        ) {
                            Text(item.title, color = ThemeColors.onSurface, fontSize = 16.sp)
                            Text(item.author, color = ThemeColors.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
                        }
                    }
                }
            }
        }
        // Declared after the Column inside the Box, so the dropdown draws over the catalog. It
        // shows while `categoryState.enabled` is true.
        AnimatedVisibility(categoryState.enabled.value) {
            AnimatedBookListContent(categoryState, 200.dp, density, 0.dp, 4.dp)
        }
    }
}

/**
 * One book's summary: why to read it, what it teaches and its key points, with "Mark as read"
 * ([onComplete], the practice's completion) until it is logged, and Back ([onBack]) to the
 * catalog.
 */
@Composable
fun LearningBookScreen(
    modifier: Modifier?,
    book: LearningBook,
    viewModel: LearningViewModel,
    toolRewardManager: ToolRewardManager,
    onComplete: () -> Unit,
    onBack: (Any?) -> Unit,
) {
    // Read through a state delegate, so when `BookAction` sets the flag to true, the button below
    // is replaced by the logged text. `LearningNavigationAction` 1 resets the flag to false.
    val logged by viewModel.isBookLogged
    // With a null modifier, the plain `Modifier` is used.
    Box((modifier ?: Modifier).fillMaxSize().background(ThemeColors.background)) {
        Column(
            Modifier.testTag("learning-book-${book.id}").fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(LocalizedStrings.format("Back"), color = ThemeColors.onSurface, modifier = Modifier.clickable { onBack(null) })
            Text(book.title, color = ThemeColors.onSurface, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            // `readTime` is truncated toward zero, so 12.9 is shown as "12 min".
            Text("${book.author} · ${book.year} · ${book.readTime.toInt()} min", color = ThemeColors.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
            Text(book.readReason, color = ThemeColors.onSurface, fontSize = 15.sp)
            book.learningOutcomes.forEach { outcome ->
                Text("• $outcome", color = ThemeColors.onSurface, fontSize = 14.sp)
            }
            book.keyPoints.forEachIndexed { index, point ->
                Column(Modifier.fillMaxWidth().background(ThemeColors.surface, RoundedCornerShape(12.dp)).padding(14.dp)) {
                    // Numbering starts at one: index 0 is shown as "1.".
                    Text("${index + 1}. ${point.title}", color = ThemeColors.onSurface, fontWeight = FontWeight.Bold)
                    Text(point.content, color = ThemeColors.onSurface, fontSize = 14.sp)
                }
            }
            if (logged) {
                // Once the book is logged, no completion button remains, so completion cannot be
                // triggered again while the flag stays true.
                Text(viewModel.records.value, color = ThemeColors.onSurface, modifier = Modifier.testTag("book-logged"))
            } else {
                // In `BookSummaryScreen`, `onComplete` opens the pages dialog rather than logging
                // the book.
                Text(
                    LocalizedStrings.format("Mark as read"),
                    color = Color.White,
                    modifier = Modifier
                        .testTag("book-complete")
                        .fillMaxWidth()
                        .background(Color.Black, RoundedCornerShape(12.dp))
                        .clickable { onComplete() }
                        .padding(14.dp),
                )
            }
        }
    }
}

/**
 * The duration dialog at the end of a book's reading session: "How many pages did you read?" with
 * the number typed into [pagesReadInput]; Cancel [onDismiss] leaves it, Save [onConfirm] hands the
 * pages on.
 */
@Composable
private fun PagesReadDialog(pagesReadInput: MutableIntState, onDismiss: () -> Unit, onConfirm: () -> Any?) {
    // Seeded once, when the dialog enters composition. A stored 0 shows as an empty field rather
    // than "0".
    val text = remember { mutableStateOf(if (pagesReadInput.intValue > 0) pagesReadInput.intValue.toString() else "") }
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).padding(20.dp), contentAlignment = Alignment.Center) {
        Column(
            Modifier.testTag("book-pages-dialog").fillMaxWidth().background(ThemeColors.surface, RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(LocalizedStrings.format("How many pages did you read?"), color = ThemeColors.onSurface, fontWeight = FontWeight.Bold)
            // Edits keep only digits, at most four, so the value is between 0 and 9999. For
            // example, "12a3" becomes 123, pasting "12345" gives 1234, and clearing the field
            // stores 0.
            OutlinedTextField(
                value = text.value,
                onValueChange = { value ->
                    val digits = value.filter { it.isDigit() }.take(4)
                    text.value = digits
                    pagesReadInput.intValue = digits.toIntOrNull() ?: 0
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth().testTag("book-pages-field"),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Cancel only calls `onDismiss`; the typed number stays in `pagesReadInput` while
                // the same book stays open.
                Text(LocalizedStrings.format("Cancel"), color = ThemeColors.onSurface, modifier = Modifier.clickable { onDismiss() }.padding(8.dp))
                // Save calls `onConfirm` with whatever `pagesReadInput` holds, 0 included, and
                // ignores its return value.
                Text(
                    LocalizedStrings.format("Save"), color = ThemeColors.onSurface, fontWeight = FontWeight.Bold,
                    modifier = Modifier.testTag("book-pages-save").clickable { onConfirm() }.padding(8.dp),
                )
            }
        }
    }
}
