/*
 * Renders horizontally scrolling book shelves from a fixed sample list. Each preset shelf wraps
 * BookShelf in 12 dp vertical padding, picks a slice of the list, and passes a lambda that draws
 * BookCover for every item through the accent slot. BookShelf lays out a header with an uppercase
 * title and a link, then one 100 dp column per item: the accent on top, then the title and the
 * author. BookCover maps an item id to a drawable and places it inside HabitProgressCard, passing
 * along the dark flag the caller supplies.
 */
package app.books

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.ui2.HabitProgressCard
import build.designand.cyvaro.R

/**
 * Sample data shared by all four shelves. Order matters because shelves slice it with take and
 * takeLast. Ids must match the keys BookCover checks, or the cover falls back to its default
 * drawable.
 */
val books = listOf(
    BookCoverRailItem("atomic-habits", "Atomic Habits", 215F, "James Clear"),
    BookCoverRailItem("deep-work", "Deep Work", 220F, "Cal Newport"),
    BookCoverRailItem("thinking-fast-and-slow", "Thinking, Fast and Slow", 200F, "Daniel Kahneman"),
    BookCoverRailItem("subtle-art", "The Subtle Art", 18F, "Mark Manson"),
    BookCoverRailItem("mindset", "Mindset", 48F, "Carol S. Dweck"),
)

@Composable
fun PhilosophyShelf() {
    Box(Modifier.padding(vertical = 12.dp)) {
        // takeLast(3) yields the last three entries: thinking-fast-and-slow, subtle-art and
        // mindset. Both the shelf and each cover get dark = true, so the text and the covers use
        // the dark palette.
        BookShelf("Philosophy", books.takeLast(3), dark = true) { item ->
            BookCover(item.id, dark = true)
        }
    }
}

@Composable
fun ComingSoonShelf() {
    Box(Modifier.padding(vertical = 12.dp)) {
        // Shows all five books in the light palette, in list order.
        BookShelf("Coming soon", books) { item ->
            BookCover(item.id)
        }
    }
}

@Composable
fun PopularShelf() {
    Box(Modifier.padding(vertical = 12.dp)) {
        BookShelf("Popular this week", books) { item ->
            BookCover(item.id)
        }
    }
}

@Composable
fun SavedShelf() {
    Box(Modifier.padding(vertical = 12.dp)) {
        // take(2) yields atomic-habits and deep-work. The count in the title is literal text and
        // is not computed from the list size.
        BookShelf("Saved · 2", books.take(2)) { item ->
            BookCover(item.id)
        }
    }
}

/**
 * Items are drawn in list order. The caller decides what appears above each title through accent,
 * which is called once per item with that item. Both click callbacks default to no-ops, so a shelf
 * without handlers still renders but does nothing on tap.
 */
@Composable
fun BookShelf(
    title: String,
    items: List<BookCoverRailItem>,
    seeAll: String = "See all",
    onSeeAll: () -> Unit = {},
    onItemClick: (BookCoverRailItem) -> Unit = {},
    dark: Boolean = false,
    modifier: Modifier = Modifier,
    accent: @Composable (BookCoverRailItem) -> Unit,
) {
    // dark switches every text color between two base colors. The link and the secondary text
    // reuse the same base at lower alpha; for example, secondary text uses 0.42 on dark versus
    // 0.45 on light.
    val fg = if (dark) Color(0xFFEDE4D1) else Color(0xFF0A0806)
    val linkColor = if (dark) Color(0xFFEDE4D1).copy(alpha = 0.66F) else Color(0xFF0A0806).copy(alpha = 0.62F)
    val fg2 = if (dark) Color(0xFFEDE4D1).copy(alpha = 0.42F) else Color(0xFF0A0806).copy(alpha = 0.45F)
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp).padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title.uppercase(),
                style = TextStyle(
                    color = fg2,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamilies.Sohne(800),
                    letterSpacing = 0.6.sp,
                ),
            )
            // The weighted spacer takes all leftover width, which pushes the link to the right
            // edge of the header.
            Spacer(Modifier.weight(1f))
            // The link is clickable with indication = null, so taps fire onSeeAll without a ripple
            // or other press effect.
            Text(
                seeAll,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onSeeAll,
                ),
                style = TextStyle(
                    color = linkColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.Sohne(700),
                    letterSpacing = 0.4.sp,
                ),
            )
        }
        // Padding is applied after horizontalScroll, so the 22 dp inset belongs to the scrolled
        // content. The first cover lines up with the header, and the inset scrolls away with the
        // items.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 22.dp).padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each item is a fixed 100 dp column, so titles wrap inside that width. The whole
            // column, not just the cover, triggers onItemClick, with no press indication.
            items.forEach { item ->
                Column(
                    modifier = Modifier.width(100.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onItemClick(item) },
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    accent(item)
                    // The title gets at most two lines and the author one, both ending in an
                    // ellipsis. This bounds how tall each column can grow.
                    Text(
                        item.title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = fg,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamilies.Sohne(700),
                            letterSpacing = (-0.1).sp,
                        ),
                    )
                    Text(
                        item.author,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = fg2,
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamilies.InstrumentSans(500),
                        ),
                    )
                }
            }
        }
    }
}

@Composable
fun BookCover(bookId: String, dark: Boolean = false) {
    // Unknown ids fall through to else, as does "atomic-habits" itself, and show the atomic habits
    // drawable. An id with no match therefore still renders an image.
    val drawable = when (bookId) {
        "deep-work" -> R.drawable.mockbook_deep_work
        "thinking-fast-and-slow" -> R.drawable.mockbook_thinking_fast_and_slow
        "subtle-art" -> R.drawable.mockbook_subtle_art
        "mindset" -> R.drawable.mockbook_mindset
        else -> R.drawable.mockbook_atomic_habits
    }
    // The image fills the card and is clipped to 3 dp rounded corners. Crop scales it to cover the
    // whole area and trims the edges when aspect ratios differ. A null content description leaves
    // it unlabeled for accessibility services.
    HabitProgressCard(100.dp, dark = dark) {
        Image(
            ImageVector.vectorResource(drawable),
            null,
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(3.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}
