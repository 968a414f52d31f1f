package app.home

import android.util.Log

import build.designand.cyvaro.data.model.StreakLevel
import build.designand.cyvaro.data.model.dayItem.DayItem

import app.dimens.Attribute
import app.streak.InlineXpCardData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlin.math.max
import kotlin.random.Random

suspend fun CoroutineScope.taskXpEffect(
    homeState: HomeViewModel,
    dayItem: DayItem,
    partial: String,
    completedItem: DayItem,
    scope: CoroutineScope,
    checker: HabitCompletionChecker,
    tutorialDataState: MutableState<Any?>,
    streakAnimatingState: MutableState<Boolean>,
    pendingLevelUpState: MutableState<StreakLevel?>,
    xpCardState: MutableState<Any?>,
) {
    val attributes = homeState.attributeManager.attributesFor(dayItem.key)
    Log.d("Rise [Home]", "Toast: Got ${attributes.size} attributes to display")
    // Snapshots taken before addXpAndSync. The XP and level deltas below are measured against
    // them.
    val oldTotalXp = homeState.masteryLevelManager.totalXp
    val oldLevels = homeState.masteryLevelManager.metaData.toMap()

    // Calculate XP for this completion
    var xpForCompletion = 25

    // Handle partial completion: proportional XP based on target achieved
    if (partial == "partial" && dayItem.currentQuantity != null && dayItem.quantity != null && dayItem.quantity!! > 0) {
        val currentTarget = dayItem.currentQuantity!!
        val fullTarget = dayItem.quantity!!
        // Capped at 1, so meeting or passing the target gives the full 25. For example, 12 of 30
        // gives 0.4 and exactly 10 XP.
        val ratio = minOf(1f, currentTarget / fullTarget)

        // Proportional XP based on ratio, the fraction is rounded up at random
        val proportionalXp = xpForCompletion * ratio
        // Random rounding keeps the average at the exact share: 25 × 7/30 ≈ 5.83 becomes 6 about
        // 83% of the time and 5 otherwise.
        xpForCompletion = if (Random.nextFloat() < (proportionalXp - proportionalXp.toInt())) {
            proportionalXp.toInt() + 1
        } else {
            proportionalXp.toInt()
        }

        Log.d("Rise [Home]", "Partial task XP: ${dayItem.currentQuantity}/${dayItem.quantity} → $xpForCompletion XP (base: 25)")
    } else if (partial == "completed") {
        // No target set or a target of 0 keeps the base XP
        val targetAchieved = dayItem.currentQuantity ?: 0f
        val originalTarget = dayItem.quantity ?: 0f

        if (originalTarget > 0) {
            // Part of the target that was still open, overage counts as 0 (e.g. 35/30 -> gap is 0)
            val amountAchievedInThisStep = max(0f, originalTarget - targetAchieved)

            if (amountAchievedInThisStep > 0) {
                val ratio = minOf(1f, amountAchievedInThisStep / originalTarget)

                // Proportional XP
                val proportionalXp = xpForCompletion * ratio
                xpForCompletion = if (Random.nextFloat() < (proportionalXp - proportionalXp.toInt())) {
                    proportionalXp.toInt() + 1
                } else {
                    proportionalXp.toInt()
                }
            } else {
                // The gap filled is 0, so the main task completion gives 0 XP.
                xpForCompletion = 0
            }

            Log.d("Rise [Home]", "Completed task XP: gap=$amountAchievedInThisStep/$originalTarget → $xpForCompletion XP (base: 25)")
        }
    }

    // Show the target-met toast for items with a target
    if (partial == "completed" && completedItem.quantity != null && completedItem.quantity!! > 0) {
        // The toast gets a copy marked as fully met and runs in its own coroutine, so this
        // function does not wait for it.
        val itemWithTarget = completedItem.copy(currentQuantity = completedItem.quantity)
        scope.launch {
            homeState.toastEffect(itemWithTarget)
        }
    }


    // Only add XP if there is any
    if (xpForCompletion > 0) {
        val date = dayItem.key
        val animate = homeState.preferences.isEnabled

        homeState.masteryLevelManager.addXpAndSync(date, attributes, xpForCompletion, animate)

        // Allow async operations to complete
        delay(100L)

        // Calculate deltas based on updated manager state and local state
        val newTotalXp = homeState.masteryLevelManager.totalXp
        val newLevels = homeState.masteryLevelManager.metaData.toMap()

        // Capture Tutorial Result data
        if (checker.isComplete) {
            // Falls back to FOCUS when only OVERALL or no attribute is given. The inline card
            // below has no such fallback and shows no attribute name.
            val attribute = attributes.filter { it != Attribute.OVERALL }.lastOrNull() ?: Attribute.FOCUS
            val slug = when (attribute) {
                Attribute.WISDOM -> "wisdom"
                Attribute.STRENGTH -> "strength"
                Attribute.FOCUS -> "focus"
                Attribute.CONFIDENCE -> "confidence"
                Attribute.DISCIPLINE -> "discipline"
                else -> "overall"
            }
            val oldLevel = oldLevels[slug] ?: 0
            // A missing new level counts as unchanged here, while the card below treats it as 0.
            val newLevel = newLevels[slug] ?: oldLevel

            // Capture the Level state for display in Tutorial Result
            tutorialDataState.value = TutorialResultData(
                attribute = attribute,
                levelBefore = oldLevel,
                levelAfter = newLevel
            )
            Log.d("Rise [Home]", "Tutorial Data Captured: $attribute $oldLevel -> $newLevel")
        }

        // Wait for any level-up animation to complete before showing inline XP card
        val hasLevelChanges = streakAnimatingState.value || pendingLevelUpState.value != null
        // A running or pending level-up stretches the wait to 3 s so the card appears after the
        // modal; otherwise the wait is 200 ms.
        val delayTime = if (hasLevelChanges) 3000L else 200L // Wait for level up modal to show
        Log.d("Rise [Home]", "Toast: Using delay of ${delayTime}ms (isStreakLevelUpAnimating=${streakAnimatingState.value}, pendingLevelUpDialog=${pendingLevelUpState.value})")
        delay(delayTime)

        // Skip the inline XP card while the tutorial is active
        if (!checker.isComplete) {
            // Taken from the manager's totals rather than from xpForCompletion.
            val totalXpDelta = newTotalXp - oldTotalXp
            // Primary attribute for the card, with its level change
            val primaryAttribute = attributes.filter { it != Attribute.OVERALL }.lastOrNull()
            val attributeSlug = when (primaryAttribute) {
                Attribute.WISDOM -> "wisdom"
                Attribute.CONFIDENCE -> "confidence"
                Attribute.STRENGTH -> "strength"
                Attribute.DISCIPLINE -> "discipline"
                Attribute.FOCUS -> "focus"
                else -> null
            }
            val levelDelta = if (attributeSlug != null) {
                val oldLevel = oldLevels[attributeSlug] ?: 0
                val newLevel = newLevels[attributeSlug] ?: 0
                newLevel - oldLevel
            } else {
                null
            }

            Log.d("Rise [Home]", "R7: Setting inline XP card (xp=$totalXpDelta, attr=$attributeSlug, change=$levelDelta)")

            // Set inline XP card state with primary attribute and level change
            xpCardState.value = InlineXpCardData(
                totalXp = totalXpDelta,
                attributeChanged = 2,
                levelChange = levelDelta,
                attributeName = attributeSlug?.replaceFirstChar { it.uppercase() }
            )
        } else {
            Log.d("Rise [Home]", "Toast: Skipping toasts during tutorial - will show after streak dialog")
        }
    }
}
