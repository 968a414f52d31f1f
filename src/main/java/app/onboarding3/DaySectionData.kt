package app.onboarding3

import java.util.Date

/**
 * One day of a case-study user's story (StoryScreens.stories): the day and week of the program, its
 * date, the score changes, the user's comment, the day's photo, the tasks of that week and how far
 * the card is lifted in the stack.
 */
data class DaySectionData(
    val dayNumber: Int,
    val weekNumber: Int,
    val date: Date,
    val scoreChanges: List<AttributeScoreChange>,
    val comment: String,
    val imageName: String,
    val tasks: ArrayList<CaseStudyTask>,
    val stackOffsetYDp: Int,
)
