package app.onboarding3

/**
 * One user's success story on the case-study page (StoryScreens.stories): who they are, the avatar
 * drawable's name and the days of their program the timeline shows.
 */
data class CaseStudyUser(
    val id: String,
    val displayName: String,
    val location: String,
    val profileImageName: String,
    val days: List<DaySectionData>,
)
