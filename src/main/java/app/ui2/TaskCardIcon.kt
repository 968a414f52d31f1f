package app.ui2

/**
 * The small icon in front of a task card's subtitle part (TaskCardSubtitlePart), as the habit
 * previews pair them: Cal with the days ("every day", "M·W·F"), Stats with the progress
 * ("1.2 / 2 L"), Bolt with the difficulty ("Easy", "Hard"), Play with the time ("Anytime").
 */
enum class TaskCardIcon {
    Cal,
    Stats,
    Bolt,
    Play,
}
