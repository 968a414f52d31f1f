/*
 * Renders a fixed catalogue of sample streak-screen UI pieces: achievement cards, button labels,
 * body texts, button pairs, and several dialog and setup screens with fixed arguments. Each
 * instance stores an integer index, and invoke hands the composer and change flags to a private
 * composable lambda that branches on that index. The companion object creates one shared named
 * instance for each index from 0 to 28, and callers pass these as composable content. Several
 * branches do not build their own labels and dialog bodies but take them from lambdas held in
 * StreakScreenLambdas.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics7.AppDialog
import app.analytics7.DayItemBottomBar
import app.auth2.AuthHelpers
import app.components.AppButton
import app.dayitem.AppHelpers
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.strings.LocalizedStrings
import app.preview.ButtonVariant
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles

/**
 * Implementing Function2<Composer, Int, Unit> lets an instance be called the same way a
 * no-argument composable lambda is called, with a composer and a changed-flags Int. The index
 * chooses the branch, and any value not matched by 0 to 27, including negative ones, falls to the
 * else branch.
 */
class StreakScreenContent(val index: Int) : Function2<Composer, Int, Unit> {

    /**
     * This works only because a no-argument composable lambda can be called as a Function2 of
     * composer and changed flags. The flags are passed on unchanged, so the inner lambda decides
     * whether it can skip recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Generic type arguments are erased at runtime, so the cast checks only for the Function2
        // interface. A lambda of the wrong shape would fail at the call, not at the cast.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * The lambda is built once per instance and captures the immutable index. Each composition
     * runs the same branch, so an instance never switches what it shows.
     */
    private val content: @Composable () -> Unit = { when (index) {
        // Indices 0 and 1 pass the same card data. Index 1 adds only dayStyle = Semi, so the pair
        // shows the card with AchievementCard's default style next to the Semi style.
        0 -> {
        DayItemBottomBar.AchievementCard(
            title = "Steady Climber",
            imageUrl = "https://cdn.example/images/achievement-day-5-task.png",
            description = "Small flames, kept burning, become fires nothing can put out.",
            earnedHint = "Reach a 5-day streak",
            unlockedDate = "April 14, 2026",
            onClick = { },
        )
    }
        1 -> {
        DayItemBottomBar.AchievementCard(
            title = "Steady Climber",
            dayStyle = ThemeStyle.Semi,
            imageUrl = "https://cdn.example/images/achievement-day-5-task.png",
            description = "Small flames, kept burning, become fires nothing can put out.",
            earnedHint = "Reach a 5-day streak",
            unlockedDate = "April 14, 2026",
            onClick = { },
        )
    }
        // Only title, style and unlocked = true are passed here. Image, description, earned hint
        // and date fall back to AchievementCard's parameter defaults, and index 4 has the same
        // shape.
        2 -> {
        DayItemBottomBar.AchievementCard(
            title = "Sixty-Six",
            dayStyle = ThemeStyle.Semi,
            unlocked = true,
            onClick = { },
        )
    }
        3 -> {
        DayItemBottomBar.AchievementCard(
            title = "Stillness",
            imageUrl = "https://cdn.example/images/achievement-wisdom-70.png",
            description = "A page a day rebuilds the mind, season by season.",
            earnedHint = "Read 10 books",
            unlockedDate = "April 21, 2026",
            onClick = { },
        )
    }
        4 -> {
        DayItemBottomBar.AchievementCard(
            title = "Marathon",
            dayStyle = ThemeStyle.Semi,
            unlocked = true,
            onClick = { },
        )
    }
        // Indices 5, 7 and 16 render the identical "Cancel" label. Every label branch uses
        // labelStyle with appFontFamily at weight 400.
        5 -> {
        Text(text = "Cancel", style = TypeStyles.labelStyle.toTextStyle(), fontFamily = appFontFamily(400))
    }
        // Only this dialog passes dismissible = false. The purchase dialog at 11 and the reset
        // dialog at 15 leave it at AppDialog's default.
        6 -> {
        AppDialog(
            title = "Pause program?",
            dismissible = false,
            text = StreakScreenLambdas.pauseDialogText,
            buttons = StreakScreenLambdas.pauseDialogButtons,
        )
    }
        7 -> {
        Text(text = "Cancel", style = TypeStyles.labelStyle.toTextStyle(), fontFamily = appFontFamily(400))
    }
        8 -> {
        Text(text = "Subscribe", style = TypeStyles.labelStyle.toTextStyle(), fontFamily = appFontFamily(400))
    }
        // The two buttons are emitted one after the other with no Row or Column here, so the
        // caller's layout decides where they sit. Their labels come from StreakScreenLambdas, not
        // from the Text branches in this class.
        9 -> {
        AppButton(variant = ButtonVariant.Ghost, onClick = { }, content = StreakScreenLambdas.purchaseCancelLabel)
        AppButton(variant = ButtonVariant.Primary, onClick = { }, content = StreakScreenLambdas.purchaseConfirmLabel)
    }
        10 -> {
        // This body text takes the fg colour from lightColors, while the streak texts at 14 and 19
        // take fgMuted.
        Text(text = "$9.99 / month — Life Reset Premium", style = TypeStyles.bodyStyle.toTextStyle(), color = AppTheme.lightColors.current.fg, fontFamily = appFontFamily(400))
    }
        11 -> {
        AppDialog(
            title = "Confirm purchase",
            text = StreakScreenLambdas.purchaseDialogText,
            buttons = StreakScreenLambdas.purchaseDialogButtons,
        )
    }
        12 -> {
        Text(text = "Reset", style = TypeStyles.labelStyle.toTextStyle(), fontFamily = appFontFamily(400))
    }
        // This has the same Ghost-then-Primary order as 9 and 18, differing only in which
        // StreakScreenLambdas labels it passes.
        13 -> {
        AppButton(variant = ButtonVariant.Ghost, onClick = { }, content = StreakScreenLambdas.resetCancelLabel)
        AppButton(variant = ButtonVariant.Primary, onClick = { }, content = StreakScreenLambdas.resetConfirmLabel)
    }
        14 -> {
        Text(text = "This will roll your 23-day streak back to day 1. You can't undo this.", style = TypeStyles.bodyStyle.toTextStyle(), color = AppTheme.lightColors.current.fgMuted, fontFamily = appFontFamily(400))
    }
        // The title is set here, while the body and buttons are the shared reset lambdas.
        15 -> {
        AppDialog(
            title = "Reset your streak?",
            text = StreakScreenLambdas.resetDialogText,
            buttons = StreakScreenLambdas.resetDialogButtons,
        )
    }
        16 -> {
        Text(text = "Cancel", style = TypeStyles.labelStyle.toTextStyle(), fontFamily = appFontFamily(400))
    }
        17 -> {
        Text(text = "Pause", style = TypeStyles.labelStyle.toTextStyle(), fontFamily = appFontFamily(400))
    }
        18 -> {
        AppButton(variant = ButtonVariant.Ghost, onClick = { }, content = StreakScreenLambdas.pauseCancelLabel)
        AppButton(variant = ButtonVariant.Primary, onClick = { }, content = StreakScreenLambdas.pauseConfirmLabel)
    }
        19 -> {
        Text(text = "Your streak will continue but no new tasks will appear.", style = TypeStyles.bodyStyle.toTextStyle(), color = AppTheme.lightColors.current.fgMuted, fontFamily = appFontFamily(400))
    }
        // Indices 20 and 22 pass identical arguments. Index 21 differs only in currentDayNumber,
        // with 33 in place of 10, and 23 differs only in the Brutalist style. Every callback and
        // option here is null, so no dialog action is wired.
        20 -> {
        Box(modifier = Modifier.padding(16.dp)) {
        AppHelpers.DeactivateHardModeDialog(
            activeReport = ThemeStyle.Semi,
            currentDayNumber = 10,
            durationDays = null,
            resetStreak = null,
            onDismiss = null,
        )
    }
    }
        21 -> {
        Box(modifier = Modifier.padding(16.dp)) {
        AppHelpers.DeactivateHardModeDialog(
            activeReport = ThemeStyle.Semi,
            currentDayNumber = 33,
            durationDays = null,
            resetStreak = null,
            onDismiss = null,
        )
    }
    }
        22 -> {
        Box(modifier = Modifier.padding(16.dp)) {
        AppHelpers.DeactivateHardModeDialog(
            activeReport = ThemeStyle.Semi,
            currentDayNumber = 10,
            durationDays = null,
            resetStreak = null,
            onDismiss = null,
        )
    }
    }
        23 -> {
        Box(modifier = Modifier.padding(16.dp)) {
        AppHelpers.DeactivateHardModeDialog(
            activeReport = ThemeStyle.Brutalist,
            currentDayNumber = 10,
            durationDays = null,
            resetStreak = null,
            onDismiss = null,
        )
    }
    }
        // Indices 24 and 26 are identical Brutalist setups and 25 is the Semi one. Each is wrapped
        // in a Column with 20dp padding, and every data and callback argument is null.
        24 -> {
        Column(modifier = Modifier.padding(20.dp)) {
        AuthHelpers.SetupScreen(
            dayStyle = ThemeStyle.Brutalist,
            fontsOk = null,
            fontsError = null,
            onContinue = null,
            onSignOut = null,
            justSignedIn = null,
            dayReset = null,
            habits = null,
            paletteSample = null,
            usernameSample = null,
        )
    }
    }
        25 -> {
        Column(modifier = Modifier.padding(20.dp)) {
        AuthHelpers.SetupScreen(
            dayStyle = ThemeStyle.Semi,
            fontsOk = null,
            fontsError = null,
            onContinue = null,
            onSignOut = null,
            justSignedIn = null,
            dayReset = null,
            habits = null,
            paletteSample = null,
            usernameSample = null,
        )
    }
    }
        26 -> {
        Column(modifier = Modifier.padding(20.dp)) {
        AuthHelpers.SetupScreen(
            dayStyle = ThemeStyle.Brutalist,
            fontsOk = null,
            fontsError = null,
            onContinue = null,
            onSignOut = null,
            justSignedIn = null,
            dayReset = null,
            habits = null,
            paletteSample = null,
            usernameSample = null,
        )
    }
    }
        // Only previousBucket separates this branch, at 10, from the else branch, at 33.
        27 -> {
        Box(modifier = Modifier.padding(16.dp)) {
        BaseDecoder.DayResetContent(
            style = ThemeStyle.Semi,
            previousBucket = 10,
            streakReset = null,
            onDismiss = null,
            showToast = null,
        )
    }
    }
        else -> {
        // Because else catches every index not listed above, index 28 lands here, and so does any
        // out-of-range index such as 29 or -1.
        Box(modifier = Modifier.padding(16.dp)) {
        BaseDecoder.DayResetContent(
            style = ThemeStyle.Semi,
            previousBucket = 33,
            streakReset = null,
            onDismiss = null,
            showToast = null,
        )
    }
    }
    } }

    /**
     * Each instance is created once when the companion initialises and is then reused, so the same
     * object is passed on every composition. Indices run 0 to 28 without gaps, and only 28 depends
     * on the else branch.
     */
    companion object {
        val FiveDayAchievementCard = StreakScreenContent(0)
        val FiveDayAchievementSemiCard = StreakScreenContent(1)
        val SixtySixCard = StreakScreenContent(2)
        val StillnessCard = StreakScreenContent(3)
        val MarathonCard = StreakScreenContent(4)
        /**
         * CancelTextButton, CancelTextButtonAlt and PauseCancelTextButton render the same text
         * through separate instances at 5, 7 and 16.
         */
        val CancelTextButton = StreakScreenContent(5)
        val PauseProgramDialog = StreakScreenContent(6)
        val CancelTextButtonAlt = StreakScreenContent(7)
        val SubscribeTextButton = StreakScreenContent(8)
        val GhostAndPrimaryButtons = StreakScreenContent(9)
        val PremiumPriceText = StreakScreenContent(10)
        val ConfirmPurchaseDialog = StreakScreenContent(11)
        val ResetTextButton = StreakScreenContent(12)
        val GhostAndPrimaryResetButtons = StreakScreenContent(13)
        val StreakRollbackText = StreakScreenContent(14)
        val ResetStreakDialog = StreakScreenContent(15)
        val PauseCancelTextButton = StreakScreenContent(16)
        val PauseTextButton = StreakScreenContent(17)
        val GhostAndPrimaryPauseButtons = StreakScreenContent(18)
        val StreakContinueText = StreakScreenContent(19)
        /**
         * The variants 20 to 23 differ only by day number or style, as traced at the
         * DeactivateHardModeDialog branches.
         */
        val SemiLabelColumn = StreakScreenContent(20)
        val SemiLabelColumnWide = StreakScreenContent(21)
        val SemiLabelColumnRepeat = StreakScreenContent(22)
        val BrutalistLabelColumn = StreakScreenContent(23)
        val BrutalistIconColumn = StreakScreenContent(24)
        val SemiIconColumn = StreakScreenContent(25)
        val BrutalistIconColumnAlt = StreakScreenContent(26)
        /**
         * SemiLegacyColumnWide uses index 28, so it shows previousBucket 33 through the else
         * branch.
         */
        val SemiLegacyColumn = StreakScreenContent(27)
        val SemiLegacyColumnWide = StreakScreenContent(28)
    }
}
