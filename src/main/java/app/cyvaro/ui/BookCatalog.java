/*
 * Builds a fixed catalog of fifteen MockBook entries once, in the static initializer, and exposes
 * it as a LinkedHashMap keyed by each book's slug. The list order carries into the map, so
 * iteration visits the books in the order they are listed.
 */
package app.cyvaro.ui;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public abstract class BookCatalog {
    /**
     * Keyed by slug; assigned once when the class loads.
     */
    public static final LinkedHashMap<String, MockBook> books;

    static {
        // Each MockBook takes the slug first, then a second string id, a float, the title and the
        // author; only the slug is read here.
        Iterable<MockBook> mockBooks = CollectionsKt.listOf(new MockBook[]{new MockBook("48-laws-of-power", "mockbook_48_laws_of_power", 262.0f, "The 48 Laws of Power", "Robert Greene"), new MockBook("5-love-languages", "mockbook_5_love_languages", 340.0f, "The 5 Love Languages", "Gary Chapman"), new MockBook("atomic-habits", "mockbook_atomic_habits", 215.0f, "Atomic Habits", "James Clear"), new MockBook("deep-work", "mockbook_deep_work", 220.0f, "Deep Work", "Cal Newport"), new MockBook("designing-your-work-life", "mockbook_designing_your_work_life", 35.0f, "Designing Your Work Life", "Bill Burnett & Dave Evans"), new MockBook("everything-is-figureoutable", "mockbook_everything_is_figureoutable", 165.0f, "Everything Is Figureoutable", "Marie Forleo"), new MockBook("five-am-club", "mockbook_five_am_club", 38.0f, "The 5 AM Club", "Robin Sharma"), new MockBook("five-second-rule", "mockbook_five_second_rule", 12.0f, "The 5 Second Rule", "Mel Robbins"), new MockBook("how-to-talk-to-anyone", "mockbook_how_to_talk_to_anyone", 280.0f, "How to Talk to Anyone", "Leil Lowndes"), new MockBook("mindset", "mockbook_mindset", 48.0f, "Mindset", "Carol S. Dweck"), new MockBook("rich-dad-poor-dad", "mockbook_rich_dad_poor_dad", 95.0f, "Rich Dad Poor Dad", "Robert T. Kiyosaki"), new MockBook("subtle-art", "mockbook_subtle_art", 18.0f, "The Subtle Art of Not Giving a F*ck", "Mark Manson"), new MockBook("think-and-grow-rich", "mockbook_think_and_grow_rich", 130.0f, "Think and Grow Rich", "Napoleon Hill"), new MockBook("thinking-fast-and-slow", "mockbook_thinking_fast_and_slow", 200.0f, "Thinking, Fast and Slow", "Daniel Kahneman"), new MockBook("tiny-habits", "mockbook_tiny_habits", 24.0f, "Tiny Habits", "BJ Fogg")});
        // Initial capacity is never below 16
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mockBooks, 10));
        // Capacity is sized from the list's fifteen entries so the puts below fit without the map
        // growing.
        LinkedHashMap<String, MockBook> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (MockBook book : mockBooks) {
            // A repeated slug would overwrite the earlier book's value while keeping that slug's
            // first position in iteration order.
            map.put(book.slug, book);
        }
        books = map;
    }
}
