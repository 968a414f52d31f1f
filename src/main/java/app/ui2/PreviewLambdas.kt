/*
 * Maps an integer kind to one fixed Compose preview body, so a single class can stand in for many
 * separate preview composables. Each companion field builds one PreviewLambdas with a fixed kind,
 * and calling that instance runs invoke, whose when picks a private helper or an inline layout
 * built from literal sample data. The class holds no state beyond kind, so every render of a given
 * kind draws the same content. Kinds outside 0 through 28 fall to the else branch.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ColorTokens as Pillar
import app.cyvaro.ui.ThemeStyle

/** Preview bodies held by one class; [kind] selects the one that [invoke] renders. */
class PreviewLambdas(val kind: Int) {

    /**
     * The operator modifier lets a caller render an instance with a plain call such as preview(),
     * with kind fixed at construction.
     */
    @Composable
    operator fun invoke() {
        // Kinds 0 and 2 run the same helper, so they render identical output, and changing a
        // helper shared by several kinds changes every one of them.
        when (kind) {
            0 -> previewEnrollmentColumn()
            1 -> previewSemiEnrollmentColumn()
            2 -> previewEnrollmentColumn()
            3 -> previewPaletteGradient(Palette.GradientStart, Palette.GradientEnd)
            4 -> previewPaletteGradient(Palette.GradientAltStart, Palette.GradientEnd)
            5 -> previewPaletteGradient(Palette.GradientStart, Palette.GradientMid)
            6 -> previewStepColumn()
            7 -> previewSemiStepColumn()
            8 -> previewStepColumnAlt()
            // Stacks two grids in a padded column spaced 20dp apart, the partial list first and
            // the empty one second; kinds 10 and 11 each show one half of this stack on its own.
            9 -> Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                AchievementGrid(null, partialAchievements, null)
                AchievementGrid(null, emptyAchievements, null)
            }
            10 -> Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                AchievementGrid(null, partialAchievements, null)
            }
            11 -> Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                AchievementGrid(null, emptyAchievements, null)
            }
            12 -> Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // Called with no arguments, so it renders purely from the card's own defaults,
                // giving a contrast with the fully specified card below it.
                ArchetypeCard()
                // Overrides every default. Only the wisdom pillar, whose 142 is the highest of the
                // five scores, gets true as its last argument.
                ArchetypeCard(
                    archetype = "MYSTIC",
                    tagline = "You see what others rush past.",
                    accent = Palette.MysticAccent,
                    userName = "Alex",
                    dayLabel = "Day 3",
                    rarityLabel = "10% of users",
                    pillars = listOf(
                        PillarScore("wisdom", "Wisdom", 142, Pillar.Wisdom, true),
                        PillarScore("confidence", "Confidence", 64, Pillar.Confidence, false),
                        PillarScore("strength", "Strength", 48, Pillar.Strength, false),
                        PillarScore("discipline", "Discipline", 92, Pillar.Discipline, false),
                        PillarScore("focus", "Focus", 110, Pillar.Focus, false),
                    ),
                )
            }
            13 -> Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // No pillars list is passed here or under kind 14, so both cards fall back to the
                // default pillars, unlike the explicit list in kind 12.
                ArchetypeCard(
                    archetype = "SCHOLAR",
                    tagline = "You learn faster than you forget.",
                    accent = Palette.ScholarAccent,
                    userName = "Nyla",
                    dayLabel = "Day 21",
                    rarityLabel = "14% of users",
                )
            }
            14 -> Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                ArchetypeCard(
                    archetype = "STEWARD",
                    tagline = "You hold the line for others.",
                    accent = Palette.StewardAccent,
                    userName = "Mira",
                    dayLabel = "Day 7",
                    rarityLabel = "18% of users",
                )
            }
            15 -> renderTransitionCard(
                    modifier = Modifier.padding(20.dp),
                    habitId = "read",
                    from = "0 pages",
                    to = "14 pages / day",
                )
            16 -> renderTransitionCard(
                    modifier = Modifier.padding(20.dp),
                    habitId = "water",
                    from = "0.7 L",
                    to = "2.1 L",
                )
            // The only transition card that sets progress; kinds 15, 16 and 18 leave it at its
            // default.
            17 -> renderTransitionCard(
                    modifier = Modifier.padding(20.dp),
                    habitId = "screentime",
                    from = "4h 22m",
                    to = "2h 38m",
                    progress = "Day 0 \u2192 Today",
                )
            // Uses a hyphenated habit id, unlike the single-word ids of kinds 15 to 17.
            18 -> renderTransitionCard(
                    modifier = Modifier.padding(20.dp),
                    habitId = "custom-track-piano",
                    from = "0 / wk",
                    to = "3 / wk",
                )
            19 -> progressRing(R.drawable.mockbook_atomic_habits)
            20 -> progressRing(R.drawable.mockbook_deep_work)
            // Passes 48 both as an Int and as a Float.
            21 -> HabitProgressCard(48, 48f)
            // Same drawable as kind 19 plus an extra positional true argument, which is the only
            // difference between the two previews.
            22 -> progressRing(R.drawable.mockbook_atomic_habits, true)
            // Draws a solid full-size fill inline; kind 24 does the same through colorBlock with a
            // different color value.
            23 -> Box(Modifier.fillMaxSize().background(Color(0xFFCE5A26), RectangleShape))
            24 -> colorBlock()
            25 -> atomicHabitsCover()
            26 -> thinkingFastCover()
            27 -> atomicHabitsImage()
            28 -> calendarStreak()
            else -> previewCallaTo()
        }
    }

    @Composable
    private fun colorBlock() = Box(Modifier.fillMaxSize().background(Color(0xFF3F58A8), RectangleShape))

    @Composable
    private fun atomicHabitsCover() = Image(painter = painterResource(R.drawable.mockbook_atomic_habits), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

    @Composable
    private fun thinkingFastCover() = Image(painter = painterResource(R.drawable.mockbook_thinking_fast_and_slow), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

    /**
     * Same drawable, modifier and scaling as atomicHabitsCover, so kinds 25 and 27 render the same
     * image.
     */
    @Composable
    private fun atomicHabitsImage() = Image(painter = painterResource(R.drawable.mockbook_atomic_habits), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

    @Composable
    private fun calendarStreak() {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The first row carries the month title and days 1 to 7 with today at 4. The second
            // row, for days 8 to 14, has no title, marks streak days 2 and 4 and sets isNextMonth
            // to true, so the pair shows a titled week followed by a streak-marked one.
            showScheduleSection(monthTitle = "May 2025", weekNumber = 1, today = 4, days = listOf(1, 2, 3, 4, 5, 6, 7), isNextMonth = false, selectedDay = null)
            showScheduleSection(weekNumber = 2, today = 4, days = listOf(8, 9, 10, 11, 12, 13, 14), streakDays = setOf(2, 4), isNextMonth = true, selectedDay = null)
        }
    }

    @Composable
    private fun previewCallaTo() = Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) { showScheduleSection(weekNumber = 1, today = 4, days = listOf(1, 2, 3, 4, 5, 6, 7), showAllMonths = false, isNextMonth = false, selectedDay = null) }

    @Composable
    private fun previewEnrollmentColumn() {
        // Padding is applied before fillMaxWidth, so the cards fill only the width left after 20dp
        // on each side.
        Column(modifier = Modifier.padding(20.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Four cards cover both card types, each shown unlocked and then locked with four
            // lessons done.
            EnrollmentCard(cardType = CardType.Fullbleed)
            EnrollmentCard(cardType = CardType.Fullbleed, isLocked = true, lessonsDone = 4)
            EnrollmentCard(cardType = CardType.Thumb)
            EnrollmentCard(cardType = CardType.Thumb, isLocked = true, lessonsDone = 4)
        }
    }

    @Composable
    private fun previewSemiEnrollmentColumn() {
        Column(modifier = Modifier.padding(20.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // The same four states as previewEnrollmentColumn, with the Semi theme passed to every
            // card.
            EnrollmentCard(theme = ThemeStyle.Semi, cardType = CardType.Fullbleed)
            EnrollmentCard(theme = ThemeStyle.Semi, cardType = CardType.Fullbleed, isLocked = true, lessonsDone = 4)
            EnrollmentCard(theme = ThemeStyle.Semi, cardType = CardType.Thumb)
            EnrollmentCard(theme = ThemeStyle.Semi, cardType = CardType.Thumb, isLocked = true, lessonsDone = 4)
        }
    }

    @Composable
    private fun previewPaletteGradient(first: Color, second: Color) = Box(Modifier.fillMaxSize().background(brush = Brush.linearGradient(colors = listOf(first, second), start = Offset(0f, 0f), end = Offset.Infinite)))

    @Composable
    private fun previewStepColumn() {
        Column(modifier = Modifier.padding(20.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Progress values track completedDays over seven: 0/7 = 0.0, 4/7 ≈ 0.57 and 7/7 = 1.0.
            // onContinue is null in every progressScreen call in this class.
            progressScreen(progress = 0.0, completedDays = 0, daysLeft = 38, onContinue = null)
            progressScreen(progress = 0.57, completedDays = 4, daysLeft = 16, onContinue = null)
            progressScreen(progress = 1.0, completedDays = 7, daysLeft = 0, onContinue = null)
        }
    }

    @Composable
    private fun previewSemiStepColumn() {
        Column(modifier = Modifier.padding(20.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Only the empty and mid states are shown with the Semi theme; the completed 1.0 state
            // is not repeated here.
            progressScreen(theme = ThemeStyle.Semi, progress = 0.0, completedDays = 0, daysLeft = 38, onContinue = null)
            progressScreen(theme = ThemeStyle.Semi, progress = 0.57, completedDays = 4, daysLeft = 16, onContinue = null)
        }
    }

    @Composable
    private fun previewStepColumnAlt() {
        Column(modifier = Modifier.padding(20.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Fills in states between those of previewStepColumn: 2/7 ≈ 0.29 and 6/7 ≈ 0.86.
            progressScreen(progress = 0.29, completedDays = 2, daysLeft = 26, onContinue = null)
            progressScreen(progress = 0.86, completedDays = 6, daysLeft = 4, onContinue = null)
        }
    }

    /**
     * Each field's index must match a branch in invoke. The index 29 reaches the week strip only
     * through the else branch, so adding a branch for 29 would change what callaToPreview shows.
     */
    companion object {
        @JvmField
        val enrollmentCardPreview = PreviewLambdas(0)

        @JvmField
        val semiEnrollmentCardPreview = PreviewLambdas(1)

        @JvmField
        val enrollmentCardDarkPreview = PreviewLambdas(2)

        @JvmField
        val baseBackdropPreview = PreviewLambdas(3)

        @JvmField
        val splashBackdropPreview = PreviewLambdas(4)

        @JvmField
        val gateBackdropPreview = PreviewLambdas(5)

        @JvmField
        val progressScreenPreview = PreviewLambdas(6)

        @JvmField
        val semiProgressScreenPreview = PreviewLambdas(7)

        @JvmField
        val progressScreenDarkPreview = PreviewLambdas(8)

        @JvmField
        val achievementGridFullPreview = PreviewLambdas(9)

        @JvmField
        val achievementGridPartialPreview = PreviewLambdas(10)

        @JvmField
        val achievementGridEmptyPreview = PreviewLambdas(11)

        @JvmField
        val badgeMysticPreview = PreviewLambdas(12)

        @JvmField
        val badgeScholarPreview = PreviewLambdas(13)

        @JvmField
        val badgeStewardPreview = PreviewLambdas(14)

        @JvmField
        val readingStatPreview = PreviewLambdas(15)

        @JvmField
        val waterStatPreview = PreviewLambdas(16)

        @JvmField
        val screentimeStatPreview = PreviewLambdas(17)

        @JvmField
        val pianoStatPreview = PreviewLambdas(18)

        @JvmField
        val atomicHabitsIconPreview = PreviewLambdas(19)

        @JvmField
        val deepWorkIconPreview = PreviewLambdas(20)

        @JvmField
        val habitProgressCardPreview = PreviewLambdas(21)

        @JvmField
        val atomicHabitsIconSmallPreview = PreviewLambdas(22)

        @JvmField
        val accentBlockPreview = PreviewLambdas(23)

        @JvmField
        val colorBlockPreview = PreviewLambdas(24)

        @JvmField
        val atomicHabitsCoverPreview = PreviewLambdas(25)

        @JvmField
        val thinkingFastCoverPreview = PreviewLambdas(26)

        @JvmField
        val atomicHabitsImagePreview = PreviewLambdas(27)

        @JvmField
        val calendarPreview = PreviewLambdas(28)

        @JvmField
        val callaToPreview = PreviewLambdas(29)
    }
}
