package app.home

/**
 * The streak dialog's close while the home tutorial runs (recordStreakCompletion hands it as the
 * dialog's onDismiss): kind 1 moves the tutorial on from its streak step to the next coachmark.
 */
class FeedbackTopic(private val tutorialState: HomeTutorialState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1 && tutorialState.isActive) tutorialState.advanceStep()
    }
}
