package app.calendar

import androidx.compose.runtime.Composable

/** What a coachmark shows: a text, a composable beside its target, or a full-screen composable. */
abstract class CoachmarkContent

/** A coachmark's plain text. */
class TextContent(@JvmField val text: String) : CoachmarkContent() {
    override fun equals(other: Any?): Boolean = other is TextContent && text == other.text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = "Text(text=$text)"
}

/**
 * Custom content that directly embeds a composable function.
 */
class CustomContent(@JvmField val builder: @Composable () -> Unit) : CoachmarkContent() {
    // Equality depends only on builder, so two wrappers of one builder are equal.
    override fun equals(other: Any?): Boolean = this === other || (other is CustomContent && builder == other.builder)
    // Must stay consistent with equals, which compares only builder.
    override fun hashCode(): Int = builder.hashCode()
    override fun toString(): String = "Custom(builder=$builder)"
}

/**
 * Represents full-screen content.
 */
class FullScreenContent(@JvmField val content: @Composable () -> Unit) : CoachmarkContent() {
    // Equality depends only on content, so two wrappers of one content are equal.
    override fun equals(other: Any?): Boolean = this === other || (other is FullScreenContent && content == other.content)
    // Must stay consistent with equals, which compares only content.
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = "FullScreen(content=$content)"
}

/** Which side of its target a coachmark is drawn on. */
enum class Orientation { TOP, BOTTOM }

/**
 * One step of a tutorial: the key of the element it points at ([targetId]), what it shows there, on which side,
 * and whether a tap on the target moves the tutorial on (PointerStateHandler reads enabled).
 */
class CoachmarkStep(
    @JvmField val targetId: String,
    @JvmField val content: CoachmarkContent,
    @JvmField val orientation: Orientation,
    @JvmField val enabled: Boolean,
)
