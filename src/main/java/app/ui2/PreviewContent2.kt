/*
 * Maps an integer variant index to one fixed preview layout built from the app's composables, so a
 * single class can provide thirty previews. The companion holds one prebuilt instance for each
 * index from 0 through 29. Calling an instance like a function runs the composable invoke, which
 * switches on screenIndex and emits the matching layout. Most branches wrap one or more calls in a
 * padded Column with fixed spacing and vary tone, theme style, counts or text so related states
 * appear side by side. Nothing is stored between calls, so the output depends only on screenIndex.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ColorTokens
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import androidx.compose.ui.text.font.FontWeight
import libbridge.ColorBridge

// Preview render bodies, one per variant index.

class PreviewContent2(val screenIndex: Int) {
    /**
     * Each field wraps the index in its name, so variant7 renders branch 7 of invoke; the
     * constructor is public and accepts any Int, and indices without their own branch fall through
     * to the else case.
     */
    companion object {
        val variant0  = PreviewContent2(0)
        val variant1  = PreviewContent2(1)
        val variant2  = PreviewContent2(2)
        val variant3  = PreviewContent2(3)
        val variant4  = PreviewContent2(4)
        val variant5  = PreviewContent2(5)
        val variant6  = PreviewContent2(6)
        val variant7  = PreviewContent2(7)
        val variant8  = PreviewContent2(8)
        val variant9  = PreviewContent2(9)
        val variant10 = PreviewContent2(10)
        val variant11 = PreviewContent2(11)
        val variant12 = PreviewContent2(12)
        val variant13 = PreviewContent2(13)
        val variant14 = PreviewContent2(14)
        val variant15 = PreviewContent2(15)
        val variant16 = PreviewContent2(16)
        val variant17 = PreviewContent2(17)
        val variant18 = PreviewContent2(18)
        val variant19 = PreviewContent2(19)
        val variant20 = PreviewContent2(20)
        val variant21 = PreviewContent2(21)
        val variant22 = PreviewContent2(22)
        val variant23 = PreviewContent2(23)
        val variant24 = PreviewContent2(24)
        val variant25 = PreviewContent2(25)
        val variant26 = PreviewContent2(26)
        val variant27 = PreviewContent2(27)
        val variant28 = PreviewContent2(28)
        val variant29 = PreviewContent2(29)

    }

    /**
     * Has to be called from inside a composition, because it is composable and emits UI directly
     * rather than returning a value.
     */
    @Composable
    operator fun invoke() {
        when (screenIndex) {
            // The same composable is called with four, one and two text arguments, stacked 12 dp
            // apart, so the three argument shapes can be compared in one view.
            0 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(16.dp)) { StatePreview("No tasks yet", "Tap ", "Add Task", " to start building your week."); StatePreview("All caught up"); StatePreview("Inbox zero", "You've cleared everything for today.") }
            // The padding is passed as StatePreview's own modifier, with no Column around it;
            // index 2 below makes exactly the same call.
            1 -> StatePreview("No tasks yet", "Tap ", "Add Task", " to start building your week.", modifier = Modifier.padding(16.dp))
            2 -> StatePreview("No tasks yet", "Tap ", "Add Task", " to start building your week.", modifier = Modifier.padding(16.dp))

            // Indices 3 and 4 share this branch and render identically; every card uses the
            // AcQuiet tone and the gap is 30 dp.
            3, 4 -> Column(verticalArrangement = Arrangement.spacedBy(30.dp), modifier = Modifier.padding(16.dp)) { StatePreview("No wins yet.", "Finish one and it shows up here.", tone = PulseTone.AcQuiet); StatePreview("No skips today.", "Clean record. Keep it.", tone = PulseTone.AcQuiet); StatePreview("Nothing to do.", "Add a task from the + above.", tone = PulseTone.AcQuiet) }
            // Two dark share cards: the first has four of five pillars set, with Wisdom false and
            // a streak of 14, while the second has all five set and a streak of 27, paired with
            // the PEAK pill.
            5 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), modifier = Modifier.padding(20.dp)) { ShareResetPreview(tone = ShareTone.Dark, streak = 14, stats = "5 tasks · 1h 12m", pill = "DONE", pillars = listOf(ShareLifeResetPillar(ColorTokens.Discipline, true), ShareLifeResetPillar(ColorTokens.Strength, true), ShareLifeResetPillar(ColorTokens.Focus, true), ShareLifeResetPillar(ColorTokens.Wisdom, false), ShareLifeResetPillar(ColorTokens.Confidence, true))); ShareResetPreview(tone = ShareTone.Dark, streak = 27, stats = "Perfect day · 0 skips", pill = "PEAK", pillars = listOf(ShareLifeResetPillar(ColorTokens.Discipline, true), ShareLifeResetPillar(ColorTokens.Strength, true), ShareLifeResetPillar(ColorTokens.Focus, true), ShareLifeResetPillar(ColorTokens.Wisdom, true), ShareLifeResetPillar(ColorTokens.Confidence, true))) }

            // Same dark card as the first one in index 5, except Strength is also false, leaving
            // three of five pillars set.
            6 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), modifier = Modifier.padding(20.dp)) { ShareResetPreview(tone = ShareTone.Dark, streak = 14, stats = "5 tasks · 1h 12m", pill = "DONE", pillars = listOf(ShareLifeResetPillar(ColorTokens.Discipline, true), ShareLifeResetPillar(ColorTokens.Strength, false), ShareLifeResetPillar(ColorTokens.Focus, true), ShareLifeResetPillar(ColorTokens.Wisdom, false), ShareLifeResetPillar(ColorTokens.Confidence, true))) }
            // Light tone with every pillar set, for comparison against the dark all-set card in
            // index 5.
            7 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), modifier = Modifier.padding(20.dp)) { ShareResetPreview(tone = ShareTone.Light, streak = 14, stats = "Perfect day · 0 skips", pill = "PEAK", pillars = listOf(ShareLifeResetPillar(ColorTokens.Discipline, true), ShareLifeResetPillar(ColorTokens.Strength, true), ShareLifeResetPillar(ColorTokens.Focus, true), ShareLifeResetPillar(ColorTokens.Wisdom, true), ShareLifeResetPillar(ColorTokens.Confidence, true))) }
            // Indices 8 to 10 each render one element without a padded Column around it.
            8 -> LoadingScreen()
            9 -> SkeletonCircle(size = 48)
            // The colour comes from ColorBridge rather than ColorTokens, and the font is loaded
            // with the argument 800.
            10 -> Text(text = "4", style = TextStyle(color = ColorBridge.getWhite(), fontSize = 40.sp, fontWeight = FontWeight.t0, fontFamily = FontFamilies.loadInstrumentSans(800)))
            // The empty block is a valid when branch, so variant 11 composes nothing at all.
            11 -> {}
            // The label style and muted colour are read once into locals and reused for all three
            // captions. Each caption sits directly above the card it describes: the first card is
            // active with daysSinceLast 14, the second is inactive with 0, and the third uses
            // CardVariant.Calm with an empty challenge and no flag.
            12 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(16.dp)) { val style = TypeStyles.label; val mutedColor = AppTheme.lightColors.current.fgMuted; Text(text = "Default · fired", color = mutedColor, fontFamily = FontFamilies.loadInstrumentSans(400), style = style.toTextStyle()); StreakCard(name = "Priya Patel", flag = "🇮🇳", challenge = "Run 5k every dawn", status = "Day 22/66", dayCount = 4, daysSinceLast = 14, isActive = true); Text(text = "Default · not fired yet", color = mutedColor, fontFamily = FontFamilies.loadInstrumentSans(400), style = style.toTextStyle()); StreakCard(name = "Sam Rivera", flag = "🇲🇽", challenge = "Quit doomscroll for good", status = "Day 3/66", dayCount = 2, daysSinceLast = 0, isActive = false); Text(text = "Calm · with friend streak", color = mutedColor, fontFamily = FontFamilies.loadInstrumentSans(400), style = style.toTextStyle()); StreakCard(name = "Theo Park", challenge = "", status = "Day 41/90", dayCount = 5, daysSinceLast = 9, isActive = true, variant = CardVariant.Calm) }
            // A single inactive card that combines ThemeStyle.Semi with the Calm variant.
            13 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(16.dp)) { StreakCard(style = ThemeStyle.Semi, name = "Asa Tan", challenge = "Read every night", status = "Day 12/66", dayCount = 3, daysSinceLast = 5, isActive = false, variant = CardVariant.Calm) }
            // The same three cards as index 12 without captions; the second omits isActive, so it
            // takes the parameter's default.
            14 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(16.dp)) { StreakCard(name = "Priya Patel", flag = "🇮🇳", challenge = "Run 5k every dawn", status = "Day 22/66", dayCount = 4, daysSinceLast = 14, isActive = true); StreakCard(name = "Sam Rivera", flag = "🇲🇽", challenge = "Quit doomscroll for good", status = "Day 3/66", dayCount = 2, daysSinceLast = 0); StreakCard(name = "Theo Park", challenge = "", status = "Day 41/90", dayCount = 5, daysSinceLast = 9, isActive = true, variant = CardVariant.Calm) }
            // A single active Semi card whose daysSinceLast is 30, the largest value among these
            // StreakCard previews.
            15 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(16.dp)) { StreakCard(style = ThemeStyle.Semi, name = "Yuki Aoki", flag = "🇯🇵", challenge = "Cold plunge daily", status = "Day 30/90", dayCount = 5, daysSinceLast = 30, isActive = true) }
            // Indices 16 and 17 share this branch. The banners show the Fired, Risk and None cases
            // with daysSinceLast 7, 4 and 0 in the default style.
            16, 17 -> Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) { FriendStreakBanner(ShareToLifeResetManager.Fired, daysSinceLast = 7); FriendStreakBanner(ShareToLifeResetManager.Risk, daysSinceLast = 4); FriendStreakBanner(ShareToLifeResetManager.None, daysSinceLast = 0) }

            // The same three banners as indices 16 and 17 but with ThemeStyle.Semi; index 19 below
            // repeats this branch unchanged.
            18 -> Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) { FriendStreakBanner(ShareToLifeResetManager.Fired, daysSinceLast = 7, style = ThemeStyle.Semi); FriendStreakBanner(ShareToLifeResetManager.Risk, daysSinceLast = 4, style = ThemeStyle.Semi); FriendStreakBanner(ShareToLifeResetManager.None, daysSinceLast = 0, style = ThemeStyle.Semi) }
            19 -> Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) { FriendStreakBanner(ShareToLifeResetManager.Fired, daysSinceLast = 7, style = ThemeStyle.Semi); FriendStreakBanner(ShareToLifeResetManager.Risk, daysSinceLast = 4, style = ThemeStyle.Semi); FriendStreakBanner(ShareToLifeResetManager.None, daysSinceLast = 0, style = ThemeStyle.Semi) }
            // Passes calm = false and leaves out the Risk case, so only Fired and None appear.
            20 -> Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) { FriendStreakBanner(ShareToLifeResetManager.Fired, daysSinceLast = 7, calm = false); FriendStreakBanner(ShareToLifeResetManager.None, daysSinceLast = 0, calm = false) }
            // Because widthIn comes before padding, the 360 dp cap includes the padding, so the
            // content gets 360 dp minus the padding on both sides. Scores run 3, 1, 0, and index
            // 22 renders the same.
            21 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.widthIn(max = 360.dp).padding(Dimens.contentPadding)) { GuestPassScreen(score = 3); GuestPassScreen(score = 1); GuestPassScreen(score = 0) }
            22 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.widthIn(max = 360.dp).padding(Dimens.contentPadding)) { GuestPassScreen(score = 3); GuestPassScreen(score = 1); GuestPassScreen(score = 0) }
            // Drops the middle score, so only the highest and zero cases are stacked.
            23 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.widthIn(max = 360.dp).padding(Dimens.contentPadding)) { GuestPassScreen(score = 3); GuestPassScreen(score = 0) }
            // A single zero-score pass, so the Column needs no spacing.
            24 -> Column(modifier = Modifier.widthIn(max = 360.dp).padding(Dimens.contentPadding)) { GuestPassScreen(score = 0) }
            // Indices 25 and 27 both render the Brutalist summary card, while 26 renders the Semi
            // one.
            25 -> Column(modifier = Modifier.padding(16.dp)) { SummaryCard(style = ThemeStyle.Brutalist) }
            26 -> Column(modifier = Modifier.padding(16.dp)) { SummaryCard(style = ThemeStyle.Semi) }
            27 -> Column(modifier = Modifier.padding(16.dp)) { SummaryCard(style = ThemeStyle.Brutalist) }
            // Shows 10 of 54 completed in Brutalist. The else branch below catches index 29 and
            // any value outside 0 to 28, negatives included, and shows 27 of 54 in Semi.
            28 -> Column(modifier = Modifier.padding(16.dp)) { HardModeBanner(completed = 10, total = 54, theme = ThemeStyle.Brutalist) }

            else -> Column(modifier = Modifier.padding(16.dp)) { HardModeBanner(completed = 27, total = 54, theme = ThemeStyle.Semi) }
        }
    }
}
