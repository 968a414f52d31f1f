/*
 * Maps an integer kind to one of 29 preview composables, so that a single callback class can stand
 * for any of them. invoke casts its first argument to Composer and calls the chosen preview with
 * it: kinds 0 to 25 go to SyncActions, and kinds 26 to 28 go to DeckScreenKt. Any other kind takes
 * a branch that only checks the argument types and calls nothing. That includes 29, which the
 * no-argument constructor chooses.
 */
package app.ui2

import androidx.compose.runtime.Composer
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags

/**
 * kind is fixed for the life of the instance and picks the branch on every call. As a Function2
 * over nullable Any, the instance fits wherever a two-argument callback is expected.
 */
public class PreviewRouter(@Suppress("UNUSED_PARAMETER") unused: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 29 lies outside 0 to 28, so instances built this way always run the else branch of
     * invoke.
     */
    public constructor() : this(0, 29)

    /**
     * For kinds 0 to 28, p1 must be a Composer; a null or differently typed value makes the cast
     * throw before any preview runs. p2 is only cast to Int, and each preview receives
     * updateChangedFlags(1) whatever p2 holds.
     */
    public override fun invoke(p1: Any?, p2: Any?) {
        // Branches are matched by number, so inserting a preview in the middle shifts every later
        // kind and changes which preview existing kind values reach.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kind 0 calls SyncActions.PreviewOne, and kinds 1 to 25 follow the same pattern
                // one ordinal name per step, up to PreviewTwentySix.
                SyncActions.PreviewOne(composer, updateChangedFlags(1))
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwo(composer, updateChangedFlags(1))
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewThree(composer, updateChangedFlags(1))
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewFour(composer, updateChangedFlags(1))
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewFive(composer, updateChangedFlags(1))
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewSix(composer, updateChangedFlags(1))
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewSeven(composer, updateChangedFlags(1))
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewEight(composer, updateChangedFlags(1))
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewNine(composer, updateChangedFlags(1))
            }
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTen(composer, updateChangedFlags(1))
            }
            10 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewEleven(composer, updateChangedFlags(1))
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwelve(composer, updateChangedFlags(1))
            }
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewThirteen(composer, updateChangedFlags(1))
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewFourteen(composer, updateChangedFlags(1))
            }
            14 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewFifteen(composer, updateChangedFlags(1))
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewSixteen(composer, updateChangedFlags(1))
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewSeventeen(composer, updateChangedFlags(1))
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewEighteen(composer, updateChangedFlags(1))
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewNineteen(composer, updateChangedFlags(1))
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwenty(composer, updateChangedFlags(1))
            }
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwentyOne(composer, updateChangedFlags(1))
            }
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwentyTwo(composer, updateChangedFlags(1))
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwentyThree(composer, updateChangedFlags(1))
            }
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwentyFour(composer, updateChangedFlags(1))
            }
            24 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwentyFive(composer, updateChangedFlags(1))
            }
            25 -> {
                val composer = p1 as Composer
                p2 as Int
                SyncActions.PreviewTwentySix(composer, updateChangedFlags(1))
            }
            26 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kinds 26, 27 and 28 call DeckPreviewOne, DeckPreviewTwo and DeckPreviewThree, in
                // that order.
                DeckScreenKt.DeckPreviewOne(composer, updateChangedFlags(1))
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                DeckScreenKt.DeckPreviewTwo(composer, updateChangedFlags(1))
            }
            28 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kind 28 is the highest mapped value. Mapping a new preview to kind 29 would also
                // change what the no-argument constructor selects.
                DeckScreenKt.DeckPreviewThree(composer, updateChangedFlags(1))
            }
            else -> {
                // No-op callback: both arguments are ignored.
                p1 as TaskSuggestionCardData
                // This cast and the one above it still run, so a null p1, a p1 that is not a
                // TaskSuggestionCardData, or a p2 that is not an Int throws instead of returning
                // quietly.
                p2 as Int
            }
        }
    }
}
