/*
 * Keeps the home screen's first-run coachmark tutorial as Compose state backed by
 * PreferencesHelper. The init block restores the completion flag and the highest step, counts
 * loads that start unfinished, and then either resumes at step 0 or force-completes after repeated
 * loads. Callers move through steps with advanceStep or setStep, which persist the highest index
 * reached. buildSteps returns the coachmark list that matches isTimelineMode, and completeTutorial
 * ends the tutorial and writes finished values to all three preference keys.
 */
package app.home

import android.content.Context
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.calendar.CoachmarkStep
import app.calendar.CustomContent
import app.calendar.FullScreenContent
import app.calendar.Orientation
import app.calendar.TextContent
import app.strings.LocalizedStrings
import app.rules.StreakRules
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem

/**
 * State holder for home screen first-time tutorial coachmarks.
 * Tracks which step the user is on and whether they've completed the tutorial.
 */
class HomeTutorialState(context: Context) {
    // Track if tutorial is active on this screen
    var isActive by mutableStateOf(false)
        private set

    // Current step index when tutorial is active
    var currentStep by mutableStateOf<Int?>(null)
        private set

    /**
     * Highest step index ever set, persisted so it survives restarts; it only grows, and although
     * init reads it back it does not decide where currentStep restarts.
     */
    private var maxStepReached: Int by mutableIntStateOf(0)

    // Persisted: has user ever completed this tutorial?
    var hasSeenTutorial by mutableStateOf(false)
        private set

    /**
     * Must stay declared above the init block: Kotlin runs property initializers and init blocks
     * in source order, so moving it below would leave it unset when init reads preferences and
     * calls completeTutorial.
     */
    private val prefs = PreferencesHelper(context)

    init {
        hasSeenTutorial = prefs.getBoolean("hasSeenHomeScreenFirstTutorial", false)

        // Restore max step reached
        maxStepReached = prefs.getInt("homeTutorialMaxStepReached", 0)

        // Crash protection: after repeated unfinished loads, force-complete the tutorial
        val crashLoopAttempts = prefs.getInt("homeTutorialCrashLoopAttempts", 0)
        // The counter tracks loads that began with the tutorial unfinished. Example: launches one
        // to three store 1, 2 and 3; the fourth reads 3, meets the limit and completes instead of
        // showing coachmarks.
        if (!hasSeenTutorial && crashLoopAttempts >= 3) {
            Log.e("HomeTutorialState", "Auto-completing tutorial due to potential crash loop (attempts: $crashLoopAttempts)")
            completeTutorial()
        } else {
            // Count this load attempt until the tutorial is completed
            if (!hasSeenTutorial) {
                prefs.saveInt("homeTutorialCrashLoopAttempts", crashLoopAttempts + 1)
            }

            // Restore tutorial state if not completed yet
            isActive = !hasSeenTutorial
            // A resumed tutorial always starts again at step 0, whatever maxStepReached holds; a
            // completed one has no current step.
            currentStep = if (!hasSeenTutorial) 0 else null

            Log.d("HomeTutorialState", "loadState: hasSeen=$hasSeenTutorial, maxStepReached=$maxStepReached, isActive=$isActive, currentIndex=$currentStep, crashLoopAttempts=$crashLoopAttempts")
        }
    }

    /**
     * Advances to the next step
     */
    fun advanceStep() {
        // A null current step counts as 0, so advancing from null lands on step 1. Example: step 2
        // becomes 3. Nothing checks the result against the size of the buildSteps list.
        setStep((currentStep ?: 0) + 1)
    }

    /**
     * Marks the tutorial as completed and persists it
     */
    fun completeTutorial() {
        isActive = false
        currentStep = null
        hasSeenTutorial = true
        prefs.saveBoolean("hasSeenHomeScreenFirstTutorial", true)
        // 99 lies above every index in either step list, so later setStep calls with a real step
        // never overwrite this marker.
        prefs.saveInt("homeTutorialMaxStepReached", 99) // 99 indicates completed
        prefs.saveInt("homeTutorialCrashLoopAttempts", 0) // Reset crash loop tracker
    }

    // --- Tutorial card keys ---
    /**
     * The system deep-breathe item key
     */
    val deepBreatheKey: String = "deep-breathe"

    /**
     * Check if an item is the system deep-breathe tutorial item
     */
    fun isDeepBreatheItem(item: DayItem): Boolean = item.key == deepBreatheKey
    // --- Keys of the first task cards that coachmarks attach to ---
    val homeFirstTaskKey: String = "home-first-task-card"
    val timelineFirstTaskKey: String = "timeline-first-task-card"

    /**
     * Not persisted: it starts false on each construction. Flipping it switches which list
     * buildSteps returns, so the same currentStep index then names a different step.
     */
    var isTimelineMode by mutableStateOf(false)

    fun setStep(index: Int) {
        // Only a higher index is written; going back to an earlier step changes currentStep but
        // leaves the stored maximum alone.
        if (index > maxStepReached) {
            maxStepReached = index
            prefs.saveInt("homeTutorialMaxStepReached", index)
        }
        currentStep = index
    }
    // Tutorial steps — built dynamically so the first task card receives coachmarks
    fun buildSteps(): List<CoachmarkStep> {
        // Once the tutorial is inactive, including after completion, the list is empty.
        if (!isActive) return emptyList()
        return if (isTimelineMode) {
            // Timeline mode has six steps: the checkbox hint, three on the first timeline task
            // card, then the streak calendar and the rating toast.
            listOf(
                CoachmarkStep("step-0-timeline-checkbox", CustomContent { TimelineCheckboxHint() }, Orientation.BOTTOM, true),
                CoachmarkStep(
                    timelineFirstTaskKey,
                    TextContent(LocalizedStrings.format("Let's take 12 seconds to finish this task!\n(Tap to start)")),
                    Orientation.BOTTOM,
                    true
                ),
                CoachmarkStep(timelineFirstTaskKey, FullScreenContent { TimelineFirstTaskHint() }, Orientation.BOTTOM, false),
                CoachmarkStep(
                    timelineFirstTaskKey,
                    TextContent(LocalizedStrings.format("Great job! Now tap the checkbox to complete the task.")),
                    Orientation.BOTTOM,
                    true
                ),
                CoachmarkStep(
                    "streak-calendar-view",
                    TextContent(
                        LocalizedStrings.format(
                            "Well done, you have a 1 day streak!\nComplete %1\$d tasks tomorrow to sustain your streak.",
                            StreakRules.minTasksForStreak()
                        )
                    ),
                    Orientation.BOTTOM,
                    true
                ),
                CoachmarkStep(
                    "attribute-rating-toast",
                    TextContent(LocalizedStrings.format("Your Focus rating increased because you finished the deep breathe task!")),
                    Orientation.BOTTOM,
                    true
                )
            )
        } else {
            // List mode has seven steps: two swipe hints, three on the first home task card, then
            // the same streak and rating steps as timeline mode. Both lists are rebuilt on every
            // call, so the streak text picks up the current StreakRules minimum.
            listOf(
                CoachmarkStep("step-0-swipe-left", CustomContent { SwipeLeftHint() }, Orientation.BOTTOM, true),
                CoachmarkStep("step-1-swipe-right", CustomContent { SwipeRightHint() }, Orientation.BOTTOM, true),
                CoachmarkStep(
                    homeFirstTaskKey,
                    TextContent(LocalizedStrings.format("Let's take 12 seconds to finish this task!\n(Click here)")),
                    Orientation.BOTTOM,
                    true
                ),
                CoachmarkStep(homeFirstTaskKey, FullScreenContent { HomeFirstTaskHint() }, Orientation.BOTTOM, false),
                CoachmarkStep(
                    homeFirstTaskKey,
                    TextContent(LocalizedStrings.format("Great job! Now swipe to right and check if off.")),
                    Orientation.BOTTOM,
                    true
                ),
                CoachmarkStep(
                    "streak-calendar-view",
                    TextContent(
                        LocalizedStrings.format(
                            "Well done, you have a 1 day streak!\nComplete %1\$d tasks tomorrow to sustain your streak.",
                            StreakRules.minTasksForStreak()
                        )
                    ),
                    Orientation.BOTTOM,
                    true
                ),
                CoachmarkStep(
                    "attribute-rating-toast",
                    TextContent(LocalizedStrings.format("Your Focus rating increased because you finished the deep breathe task!")),
                    Orientation.BOTTOM,
                    true
                )
            )
        }
    }
}
