/*
 * Renders one fixed piece of screen content, picked by an integer index, as a Composable lambda
 * object. Each instance stores its index when it is built, and on invoke a when over that index
 * picks a single layout: sheets centred on a background, status views, buttons, habit cards in
 * sized black frames, a task list, or a filter search field. The companion holds one shared
 * instance for each index from 0 to 29, so callers can pass these prebuilt objects wherever a
 * @Composable () -> Unit is expected. Sheet and card bodies come from other lambda holders such as
 * SheetLambdas and CardLambdas.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.card.CardDivider
import app.card.CardHeader
import app.card.CardIcon
import app.card.HabitCard
import app.card.PrimaryButton
import app.sheet.InitialsRow
import app.sheet.LabeledTextField
import app.sheet.Sheet
import app.sheet.SheetHandle
import app.sheet.TitledSheet
import app.status.CreationStatusView
import app.task.FilterSearchField
import app.task.TaskListHeader
import app.task.TaskRow
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle

// Composable content lambdas, selected by index.
class ScreenLambdas(@JvmField val index: Int) : @Composable () -> Unit {
    /**
     * Recomposition re-runs this whole when, and because index never changes, an instance always
     * draws the same branch.
     */
    @Composable override fun invoke() {
        // Any index without its own branch falls to the filter search field at the end. That
        // includes 29, negative values and anything above 29.
        when (index) {
            0 -> {
            // The full-size background box centres the sheet on screen. Branches 3 and 5 use the
            // same frame.
            Box(modifier = Modifier.fillMaxSize().background(Palette.Background, RectangleShape), contentAlignment = Alignment.Center) {
                TitledSheet("Goal for this month", ThemeStyle.Brutalist, content = SheetLambdas.goalContent)
            }
        }
            1 -> {
            SheetHandle()
        }
            2 -> {
            // This list of twelve initials is built again on every recomposition of this branch.
            InitialsRow(listOf("YOU", "M.K", "A.R", "J", "S.P", "D", "K.N", "RVR", "OAK", "EMB", "TIDE", "HEX"))
        }
            3 -> {
            Box(modifier = Modifier.fillMaxSize().background(Palette.Background, RectangleShape), contentAlignment = Alignment.Center) {
                Sheet(ThemeStyle.Brutalist, header = SheetLambdas.sheetHeader, content = SheetLambdas.sheetBody)
            }
        }
            4 -> {
            // The arguments are positional: the label, an empty starting value, 24, helper text
            // and false. What each means depends on LabeledTextField's parameter order.
            LabeledTextField("Display name", "", 24, "Shown on the leaderboard. No links.", false)
        }
            5 -> {
            Box(modifier = Modifier.fillMaxSize().background(Palette.Background, RectangleShape), contentAlignment = Alignment.Center) {
                TitledSheet("Display name", ThemeStyle.Brutalist, dismissible = false, content = SheetLambdas.displayNameContent)
            }
        }
            6 -> {
            // Branches 6 to 9 differ only in style and status value, and each passes null for both
            // trailing arguments.
            CreationStatusView(ThemeStyle.Semi, CreationStatus.Selected, null, null)
        }
            7 -> {
            CreationStatusView(ThemeStyle.Semi, CreationStatus.Creating, null, null)
        }
            8 -> {
            CreationStatusView(ThemeStyle.Semi, CreationStatus.Ready, null, null)
        }
            9 -> {
            CreationStatusView(ThemeStyle.Brutalist, CreationStatus.Creating, null, null)
        }
            // This branch emits no UI, so invoking this instance draws nothing. Branches 25, 26
            // and 27 behave the same way.
            10 -> {
        }
            11 -> {
            CardIcon(null)
        }
            12 -> {
            PrimaryButton("Let's go")
        }
            13 -> {
            // The card frame is a black full-size box padded 12dp left and right and 18dp top and
            // bottom, centring an inner box of full width and fixed height. Here the height is
            // 540dp, while branches 16, 22 and 24 use 460dp and branch 19 uses 340dp.
            Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape).padding(horizontal = 12.dp, vertical = 18.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxWidth(1.0f).height(540.dp)) {
                    // The named arguments give progress 3 of total 3. Branch 22 passes 1 of 3, and
                    // branch 24 passes 2 of 3 with no footer.
                    HabitCard(progress = 3, total = 3, title = "Morning Ritual \u00b7 Day 14 / 66", content = CardLambdas.fullContent, footer = CardLambdas.fullFooter)
                }
            }
        }
            14 -> {
            CardHeader()
        }
            15 -> {
            PrimaryButton("I'm ready", true)
        }
            16 -> {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape).padding(horizontal = 12.dp, vertical = 18.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxWidth(1.0f).height(460.dp)) {
                    // Style and the two counts are passed by position here, so their meaning rests
                    // on HabitCard's parameter order rather than on names as in the other card
                    // branches. Spacing comes from AppDimens.Spacing.
                    HabitCard(ThemeStyle.Semi, 1, 3, "Morning Ritual \u00b7 Day 14 / 66", spacing = AppDimens.Spacing, content = CardLambdas.semiContent, footer = CardLambdas.semiFooter)
                }
            }
        }
            17 -> {
            CardHeader()
        }
            18 -> {
            PrimaryButton("I'm ready", true)
        }
            19 -> {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape).padding(horizontal = 12.dp, vertical = 18.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxWidth(1.0f).height(340.dp)) {
                    // Only spacing and the two lambdas are given, so every other HabitCard
                    // parameter takes its default.
                    HabitCard(spacing = 22.dp, content = CardLambdas.defaultContent, footer = CardLambdas.defaultFooter)
                }
            }
        }
            20 -> {
            CardHeader()
        }
            21 -> {
            PrimaryButton("I'm ready", true)
        }
            22 -> {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape).padding(horizontal = 12.dp, vertical = 18.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxWidth(1.0f).height(460.dp)) {
                    HabitCard(progress = 1, total = 3, title = "Morning Ritual \u00b7 Day 14 / 66", content = CardLambdas.oneOfThreeContent, footer = CardLambdas.oneOfThreeFooter)
                }
            }
        }
            23 -> {
            CardDivider()
        }
            24 -> {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape).padding(horizontal = 12.dp, vertical = 18.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxWidth(1.0f).height(460.dp)) {
                    HabitCard(progress = 2, total = 3, title = "Morning Ritual \u00b7 Day 14 / 66", content = CardLambdas.twoOfThreeContent)
                }
            }
        }
            25 -> {
        }
            26 -> {
        }
            27 -> {
        }
            28 -> {
            // Three rows sit 10dp apart under a header called with 0 and two nulls. The first two
            // rows pass true as a second argument and the third leaves it out.
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
                TaskListHeader(0, null, null)
                TaskRow("Push-ups", true)
                TaskRow("Run 5km", true)
                TaskRow("Reading")
            }
        }
            else -> {
            // remember keeps the query across recompositions at this call site, starting from an
            // empty TextFieldValue.
            val query = remember { mutableStateOf(TextFieldValue("")) }
            // The category starts at "all", which matches the key of the first FilterOption below.
            val category = remember { mutableStateOf("all") }
            // Both callbacks write straight back into the remembered states, and the next
            // recomposition reads the new values, so the field shows the typed text and the chosen
            // filter.
            FilterSearchField(
                mode = SearchFieldMode.Picker,
                value = query.value,
                onValueChange = { query.value = it },
                selectedFilter = category.value,
                onFilterChange = { category.value = it },
                filters = listOf(FilterOption("all", "All"), FilterOption("body", "Body"), FilterOption("mind", "Mind"), FilterOption("soul", "Soul")),
                trailing = PickerLambdas.filterTrailing
            )
        }
        }
    }

    companion object {
        @JvmField val goalSheet = ScreenLambdas(0); @JvmField val sheetHandle = ScreenLambdas(1); @JvmField val initialsRow = ScreenLambdas(2); @JvmField val brutalistSheet = ScreenLambdas(3); @JvmField val displayNameField = ScreenLambdas(4); @JvmField val displayNameSheet = ScreenLambdas(5); @JvmField val semiSelectedStatus = ScreenLambdas(6); @JvmField val semiCreatingStatus = ScreenLambdas(7); @JvmField val semiReadyStatus = ScreenLambdas(8); @JvmField val brutalistCreatingStatus = ScreenLambdas(9); @JvmField val emptySlot = ScreenLambdas(10); @JvmField val cardIcon = ScreenLambdas(11); @JvmField val letsGoButton = ScreenLambdas(12); @JvmField val fullCard = ScreenLambdas(13); @JvmField val fullCardHeader = ScreenLambdas(14);
        /**
         * This continues the table up to 29. Index 29 has no branch of its own and reaches the
         * else branch in invoke.
         */
        @JvmField val fullCardReadyButton = ScreenLambdas(15); @JvmField val semiCard = ScreenLambdas(16); @JvmField val semiCardHeader = ScreenLambdas(17); @JvmField val semiCardReadyButton = ScreenLambdas(18); @JvmField val defaultCard = ScreenLambdas(19); @JvmField val defaultCardHeader = ScreenLambdas(20); @JvmField val defaultCardReadyButton = ScreenLambdas(21); @JvmField val oneOfThreeCard = ScreenLambdas(22); @JvmField val oneOfThreeDivider = ScreenLambdas(23); @JvmField val twoOfThreeCard = ScreenLambdas(24); @JvmField val emptyLeading = ScreenLambdas(25); @JvmField val emptyTrailing = ScreenLambdas(26); @JvmField val emptyFooter = ScreenLambdas(27); @JvmField val taskList = ScreenLambdas(28); @JvmField val categoryPicker = ScreenLambdas(29)
    }
}
