/*
 * Renders a fixed set of sample UI bodies for previewing app components, picked by an integer
 * variant. Calling an instance as a composable runs one branch of the when. Each branch lays out
 * hard-coded buttons, day counters, section rows, titles or styled text, and some branches call
 * private helpers lower in the class. The companion object builds one instance for each variant
 * from 0 to 29, so callers pick a preview by field rather than by number. Instances share no
 * state; the only value an instance holds is the variant, which invoke reads on each run.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.breath.CountedTextRow
import app.dialog2.HabitSection
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.journey.DayNavigation
import app.settings.SettingsSectionTitle
import app.cyvaro.ui.AppTheme.lightColors as LocalThemeColors
import app.theme.TextMuted
import app.cyvaro.ui.ThemeStyle
import app.ui7.StyleSwitchedLabel
import kotlin.collections.listOf as singletonListOf
import com.google.android.gms.internal.play_billing.a0_2

/** Preview bodies; [variant] selects which one is rendered. */
class PreviewContent(val variant: Int) {
   /**
    * The operator invoke lets a caller write preview() inside composition. The when is evaluated
    * again on every recomposition, and because variant is a val, showing a different body needs a
    * different instance.
    */
   @Composable
    operator fun invoke() {
        // Variants 0 to 28 each have their own branch. Any other value, including 29 and
        // negatives, falls to else, which draws the 13.sp SemiBold "1 / 2" text.
        when (variant) {
            // Both calls pass the same text pair to a0_2.a. The first call gets a remembered
            // handler and an explicit null modifier, and the second passes null for onClick. The
            // column puts 20.dp between them.
            0 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // remember keeps one empty-lambda instance across recompositions, so onClick keeps
                // the same identity instead of being a fresh lambda on each pass.
                val onClick = remember { {} }
                a0_2.a(text = "casual", onClick = onClick, modifier = null)
                a0_2.a(text = "strong", onClick = null)
            }

            // Same pair as variant 0, with ThemeStyle.Semi passed as headline to both calls.
            1 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                val style = ThemeStyle.Semi
                val onClick = remember { {} }
                a0_2.a(headline = style, text = "casual", onClick = onClick, modifier = null)
                a0_2.a(headline = style, text = "strong", onClick = null)
            }

            // Renders exactly what variant 0 renders.
            2 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                val onClick = remember { {} }
                a0_2.a(text = "casual", onClick = onClick, modifier = null)
                a0_2.a(text = "strong", onClick = null)
            }

            // Renders exactly what variant 1 renders.
            3 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                val style = ThemeStyle.Semi
                val onClick = remember { {} }
                a0_2.a(headline = style, text = "casual", onClick = onClick, modifier = null)
                a0_2.a(headline = style, text = "strong", onClick = null)
            }

            // Three DayNavigation entries, for days 14, 1 and 66. The first gives only a day and a
            // null phaseName. The other two add a phase name and a description, and pass an
            // explicit null modifier.
            4 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                DayNavigation(
                    targetDay=14,
                    phaseName=null
                )
                DayNavigation(
                    targetDay=1,
                    phaseName="DAY",
                    phaseDescription="Today's the start. Make it count.",
                    modifier=null
                )
                DayNavigation(
                    targetDay=66,
                    phaseName="FINAL DAY",
                    phaseDescription="Last push — you've got this.",
                    modifier=null
                )
            }

            // Starts with the same day-14 entry as variant 4, then a day-30 entry with its own
            // description.
            5 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                DayNavigation(
                    targetDay=14,
                    phaseName=null
                )
                DayNavigation(
                    targetDay=30,
                    phaseName="DAY",
                    phaseDescription="Halfway there.",
                    modifier=null
                )
            }

            // Starts with the same day-14 entry as variant 4, then a day-7 entry.
            6 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                DayNavigation(
                    targetDay=14,
                    phaseName=null
                )
                DayNavigation(
                    targetDay=7,
                    phaseName="DAY",
                    phaseDescription="One week down.",
                    modifier=null
                )
            }

            7 -> {
                // The color set is read once, before the Column, so the Challenger button can take
                // its accent color. Only that button is given an explicit color.
                val colors = LocalThemeColors.current
                Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                    // Each style list holds a single ActionButton. The Friend section below passes
                    // no style at all.
                    HabitSection(
                        title="Profile",
                        style=singletonListOf(ActionButton(ActionIcon.Share))
                    )
                    HabitSection(
                        title="Challenger",
                        style=singletonListOf(ActionButton(ActionIcon.Flag, colors.accent))
                    )
                    HabitSection(
                        title="Friend"
                    )
                }
            }

            8 -> {
                // Like variant 7, except both sections share the Semi headline and there is no
                // Friend section.
                val colors = LocalThemeColors.current
                Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                    val headline = ThemeStyle.Semi
                    HabitSection(
                        title="Profile",
                        headline=headline,
                        style=singletonListOf(ActionButton(ActionIcon.Share))
                    )
                    HabitSection(
                        title="Challenger",
                        headline=headline,
                        style=singletonListOf(ActionButton(ActionIcon.Flag, colors.accent))
                    )
                }
            }

            // Here the Friend section gets an AddFriend button, while in variant 7 it has none.
            9 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                HabitSection(
                    title="Profile",
                    style=singletonListOf(ActionButton(ActionIcon.Share))
                )
                HabitSection(
                    title="Friend",
                    style=singletonListOf(ActionButton(ActionIcon.AddFriend))
                )
            }

            // Emits nothing, so composing this instance adds no UI.
            10 -> {}

            // Plain Text in the TextMuted color at 13.sp, using the heaviest weight, Black.
            // Variant 13 draws the same thing.
            11 -> Text(
                text="Add Task",
                color=TextMuted,
                fontSize=13.sp,
                fontWeight=FontWeight.Black
            )

            // Three rows that share the Brutalist style. The first has a value, the second has
            // count 3 and a trailing padding slot, and the third has only a label.
            12 -> Column {
                val style = ThemeStyle.Brutalist
                CountedTextRow(
                    style=style,
                    label="Tasks",
                    value="Week 1"
                )
                CountedTextRow(
                    style=style,
                    label="Tasks",
                    count=3,
                    padding=CountedRowSlots.tasksTrailing
                )
                CountedTextRow(
                    style=style,
                    label="Habits"
                )
            }

            13 -> Text(
                text="Add Task",
                color=TextMuted,
                fontSize=13.sp,
                fontWeight=FontWeight.Black
            )

            // Semi counterpart of variant 12 without the label-only row. Here the counted row is
            // Habits, and it takes the habitsTrailing slot.
            14 -> Column {
                val style = ThemeStyle.Semi
                CountedTextRow(
                    style=style,
                    label="Tasks",
                    value="Week 1"
                )
                CountedTextRow(
                    style=style,
                    label="Habits",
                    count=3,
                    padding=CountedRowSlots.habitsTrailing
                )
            }

            // Shows only the first row of variant 12.
            15 -> Column {
                CountedTextRow(
                    style=ThemeStyle.Brutalist,
                    label="Tasks",
                    value="Week 1"
                )
            }

            // Three section titles stacked with no spacing argument, unlike the 20.dp columns
            // above.
            16 -> Column {
                SettingsSectionTitle(text="Hard mode")
                SettingsSectionTitle(text="Notifications")
                SettingsSectionTitle(text="Plan")
            }

            // Single-title columns. Variant 18 repeats the first title of variant 16.
            17 -> Column {
                SettingsSectionTitle(text="Preferences")
            }

            18 -> Column {
                SettingsSectionTitle(text="Hard mode")
            }

            // Emits nothing, like variant 10.
            19 -> {}

            // letterSpacing in em scales with font size, so 0.04.em at 10.sp gives 0.4.sp between
            // letters. The weight passed to appFontFamily, 700, matches FontWeight.Bold.
            20 -> Text(
                text="1 / 2",
                fontSize=10.sp,
                fontWeight=FontWeight.Bold,
                fontFamily=appFontFamily(700, false),
                letterSpacing=0.04.em
            )

            // Variants 21 and 23 to 28 delegate to the private helpers below. Variant 22 is
            // written inline.
            21 -> renderEditTaskSheet()
            // Weight 600 is passed to the family to match SemiBold. The else branch and
            // renderAnimatedCountdown draw this same text.
            22 -> Text(
                text="1 / 2",
                fontSize=13.sp,
                fontWeight=FontWeight.SemiBold,
                fontFamily=appFontFamily(600, false)
            )

            23 -> renderCounterPage()
            24 -> renderCountdown()
            25 -> renderStatusBanner()
            26 -> renderAnimatedCountdown()
            27 -> renderBoldCounter()
            28 -> renderTuneTaskSheet()
            else -> Text(
                text="1 / 2",
                fontSize=13.sp,
                fontWeight=FontWeight.SemiBold,
                fontFamily=appFontFamily(600, false)
            )
        }
    }

    companion object {
        @JvmField val modeSheetPreview = PreviewContent(variant=0)
        @JvmField val modeSheetSemiPreview = PreviewContent(variant=1)
        @JvmField val modeSheetInlinePreview = PreviewContent(variant=2)
        @JvmField val modeSheetSemiInlinePreview = PreviewContent(variant=3)
        @JvmField val dayCountdownPreview = PreviewContent(variant=4)
        @JvmField val halfwayPreview = PreviewContent(variant=5)
        @JvmField val oneWeekPreview = PreviewContent(variant=6)
        @JvmField val challengeProfilePreview = PreviewContent(variant=7)
        @JvmField val challengeProfileSemiPreview = PreviewContent(variant=8)
        @JvmField val friendProfilePreview = PreviewContent(variant=9)
        @JvmField val noOpPreview = PreviewContent(variant=10)
        @JvmField val addTaskPreview = PreviewContent(variant=11)
        @JvmField val tasksWeekBrutalistPreview = PreviewContent(variant=12)
        @JvmField val addTaskSheetPreview = PreviewContent(variant=13)
        @JvmField val tasksWeekSemiPreview = PreviewContent(variant=14)
        @JvmField val tasksWeekBrutalistOnlyPreview = PreviewContent(variant=15)
        @JvmField val settingsPreview = PreviewContent(variant=16)
        @JvmField val preferencesPreview = PreviewContent(variant=17)
        @JvmField val hardModePreview = PreviewContent(variant=18)
        @JvmField val emptyStatePreview = PreviewContent(variant=19)
        @JvmField val submitProgressPreview = PreviewContent(variant=20)
        @JvmField val editTaskSheetPreview = PreviewContent(variant=21)
        @JvmField val counterPreview = PreviewContent(variant=22)
        @JvmField val statusBannerPreview = PreviewContent(variant=23)
        @JvmField val progressPreview = PreviewContent(variant=24)
        @JvmField val emptyTasksPreview = PreviewContent(variant=25)
        @JvmField val streakPreview = PreviewContent(variant=26)
        @JvmField val reminderPreview = PreviewContent(variant=27)
        @JvmField val tuneTaskPreview = PreviewContent(variant=28)
        /**
         * Variant 29 has no when branch, so this instance renders the else text.
         */
        @JvmField val reviewPreview = PreviewContent(variant=29)
    }

   /**
    * Reached through variant 21. Two labels with the same text: the first uses the default style
    * and the second the Sheet variant, and each has its own DayPart padding set.
    */
   @Composable
    private fun renderEditTaskSheet() {
        Column {
            StyleSwitchedLabel(
                text="Edit task",
                paddingParams=DayPart.editTaskActions
            )
            StyleSwitchedLabel(
                text="Edit task",
                style=HeaderVariant.Sheet,
                paddingParams=DayPart.editTaskSheetActions
            )
        }
    }

   /**
    * Reached through variant 25. Five labels in two groups separated by an 8.dp spacer, and the
    * labels after the spacer share the Sheet style held in one local. Two of the labels pass no
    * paddingParams, and Review is the only one with bold set.
    */
   @Composable
    private fun renderStatusBanner() {
        Column {
            StyleSwitchedLabel(
                text="Edit task",
                paddingParams=DayPart.editTaskListActions
            )
            StyleSwitchedLabel(
                text="Edit Task"
            )
            StyleSwitchedLabel(
                text="Review",
                bold=true,
                paddingParams=DayPart.reviewActions
            )
            Spacer(Modifier.height(8.dp))
            val style = HeaderVariant.Sheet
            StyleSwitchedLabel(
                text="Edit task",
                style=style,
                paddingParams=DayPart.editTaskListSheetActions
            )
            StyleSwitchedLabel(
                text="Add a task",
                style=style
            )
        }
    }

   /**
    * Reached through variant 24. Same text and styling as variant 20 and renderBoldCounter.
    */
   @Composable
    private fun renderCountdown() {
        Text(
            text="1 / 2",
            fontSize=10.sp,
            fontWeight=FontWeight.Bold,
            fontFamily=appFontFamily(700, false),
            letterSpacing=0.04.em
        )
    }

   /**
    * Reached through variant 27. Identical to renderCountdown and to variant 20.
    */
   @Composable
    private fun renderBoldCounter() {
        Text(
            text="1 / 2",
            fontSize=10.sp,
            fontWeight=FontWeight.Bold,
            fontFamily=appFontFamily(700, false),
            letterSpacing=0.04.em
        )
    }

   /**
    * Reached through variant 23. It is the only body that shows "2 / 2" instead of "1 / 2".
    */
   @Composable
    private fun renderCounterPage() {
        Text(
            text="2 / 2",
            fontSize=13.sp,
            fontWeight=FontWeight.SemiBold,
            fontFamily=appFontFamily(600, false)
        )
    }

   /**
    * Reached through variant 26. Identical to the else branch and to variant 22.
    */
   @Composable
    private fun renderAnimatedCountdown() {
        Text(
            text="1 / 2",
            fontSize=13.sp,
            fontWeight=FontWeight.SemiBold,
            fontFamily=appFontFamily(600, false)
        )
    }

   /**
    * Reached through variant 28. Same two-label layout as renderEditTaskSheet, but with a "Tune
    * this task" heading in the Sheet style and the tune-specific DayPart padding sets.
    */
   @Composable
    private fun renderTuneTaskSheet() {
        Column {
            StyleSwitchedLabel(
                text="Edit task",
                paddingParams=DayPart.tuneEditTaskActions
            )
            StyleSwitchedLabel(
                text="Tune this task",
                style=HeaderVariant.Sheet,
                paddingParams=DayPart.tuneTaskSheetActions
            )
        }
    }
}
