package app.calendar

/**
 * One step of the home tutorial: the coachmark shown at the element registered under [targetId]
 * (its bounds in CalendarStateHolder), with [content] placed by [orientation]. While [enabled], a
 * tap on the highlighted area goes through to the element.
 */
data class CoachmarkStep(
    @JvmField val targetId: String,
    @JvmField val content: CoachmarkContent,
    @JvmField val orientation: Orientation,
    @JvmField val enabled: Boolean,
)

/** What a coachmark shows: a text ([TextContent]), a composable ([CustomContent]) or a full-screen page ([FullScreenContent]). */
abstract class CoachmarkContent

/** A coachmark that shows [text]. */
data class TextContent(@JvmField val text: String) : CoachmarkContent()

/** Where a coachmark's content stands against its target. */
enum class Orientation { BOTTOM }
