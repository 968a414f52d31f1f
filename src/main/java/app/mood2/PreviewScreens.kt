/*
 * Supplies a fixed set of Compose preview screens as function objects, each built with an index
 * that picks one screen. Calling an instance with a Composer and a change mask forwards to a
 * composable lambda, which runs Content, and Content branches on the index to one private screen
 * function. The companion holds one shared instance for each index from 0 to 25. Each screen keeps
 * its edited values in remember-ed state local to that composition and passes a callback that
 * writes back to it, so the previewed widgets respond to input as if wired to real state.
 */
package app.mood2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buttons.IconLabelButton
import app.calendar.DayPicker
import app.chips.RecentChips
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.forms.ThemedTextField
import app.inputs.QuoteField
import app.cyvaro.ui.emojiTextStyle
import app.cyvaro.ui.ThemeStyle as DesignStyle
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Dimens as Spacing
import app.theme.TextSizes

/**
 * Preview content, one instance per preview; [index] picks what [invoke] draws.
 */
class PreviewScreens(val index: Int) : (Composer, Int) -> Unit {

    /** The preview as a composable lambda, so that a ComposableLambdaImpl can run it with its composer. */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Runs the preview inside the caller's composition. The cast works because at runtime a
     * composable lambda takes the Composer and the change mask as extra parameters. The cast is
     * unchecked, so a mismatch would only fail when the lambda is called. It must be called with a
     * live Composer, as any composable body needs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    fun Content() {
        // An index with no branch of its own, whether 25, a larger value or a negative one,
        // reaches the else branch and draws DateStripScreen, so an out-of-range index never
        // throws.
        when (index) {
            0 -> SearchSemiScreen()
            1 -> SearchBrutalistScreen()
            2 -> RecentHabitsScreen()
            3 -> RecentHabitsRepeatScreen()
            4 -> DeepWorkSemiScreen()
            5 -> DeepWorkMindsetScreen()
            6 -> RecentEmptySingleScreen()
            7 -> EmptyIconButtonScreen()
            8 -> RunButtonScreen()
            9 -> MeditateButtonScreen()
            10 -> ReadButtonScreen()
            11 -> QuoteFieldsScreen()
            12 -> DescribeFieldsScreen()
            13 -> ShortNoteFieldScreen()
            14 -> EmailEnvelopeIconScreen()
            15 -> NameEmailFieldsScreen()
            16 -> SearchIconEmojiScreen()
            17 -> SearchTasksNoteScreen()
            18 -> LightThemeInputScreen()
            19 -> BugTagsScreen()
            20 -> BillingTagsScreen()
            21 -> NullTagsScreen()
            22 -> WeekdayChipsSparseScreen()
            23 -> WeekdayChipsWorkdaysScreen()
            24 -> WeekdayChipsOddScreen()
            else -> DateStripScreen()
        }
    }

    /**
     * Each constant's index must equal its branch in Content. A mismatch draws the wrong screen
     * without any error.
     */
    companion object {
        /** One instance per preview. */
        @JvmField val SearchSemiScreen = PreviewScreens(0)
        @JvmField val SearchBrutalistScreen = PreviewScreens(1)
        @JvmField val RecentHabitsScreen = PreviewScreens(2)
        @JvmField val RecentHabitsRepeatScreen = PreviewScreens(3)
        @JvmField val DeepWorkSemiScreen = PreviewScreens(4)
        @JvmField val DeepWorkMindsetScreen = PreviewScreens(5)
        @JvmField val RecentEmptySingleScreen = PreviewScreens(6)
        @JvmField val EmptyIconButtonScreen = PreviewScreens(7)
        @JvmField val RunButtonScreen = PreviewScreens(8)
        @JvmField val MeditateButtonScreen = PreviewScreens(9)
        @JvmField val ReadButtonScreen = PreviewScreens(10)
        @JvmField val QuoteFieldsScreen = PreviewScreens(11)
        @JvmField val DescribeFieldsScreen = PreviewScreens(12)
        @JvmField val ShortNoteFieldScreen = PreviewScreens(13)
        @JvmField val EmailEnvelopeIconScreen = PreviewScreens(14)
        @JvmField val NameEmailFieldsScreen = PreviewScreens(15)
        @JvmField val SearchIconEmojiScreen = PreviewScreens(16)
        @JvmField val SearchTasksNoteScreen = PreviewScreens(17)
        @JvmField val LightThemeInputScreen = PreviewScreens(18)
        @JvmField val BugTagsScreen = PreviewScreens(19)
        @JvmField val BillingTagsScreen = PreviewScreens(20)
        @JvmField val NullTagsScreen = PreviewScreens(21)
        @JvmField val WeekdayChipsSparseScreen = PreviewScreens(22)
        @JvmField val WeekdayChipsWorkdaysScreen = PreviewScreens(23)
        @JvmField val WeekdayChipsOddScreen = PreviewScreens(24)
        /**
         * Index 25 has no branch of its own in Content; it draws DateStripScreen only through the
         * else case.
         */
        @JvmField val DateStripScreen = PreviewScreens(25)
    }

    @Composable
    private fun SearchSemiScreen() {
        // The query lives in remember-ed state. Without remember it would reset to empty on every
        // recomposition, and typing would seem to do nothing.
        var q by remember { mutableStateOf("") }
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.regular)) {
            val style = DesignStyle.Semi
            // Only this field writes back to q, so it is the editable one. The second field gets
            // the fixed value "read" and a no-op callback, so it keeps its text whatever is typed.
            SearchFieldV6(style, "Search tools…", q, { q = it }, "8 total")
            SearchFieldV6(style, "Search habits…", "read", {})
        }
    }

    @Composable
    private fun SearchBrutalistScreen() {
        var q by remember { mutableStateOf("") }
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.regular)) {
            val style = DesignStyle.Brutalist
            SearchFieldV6(style, "Search tools…", q, { q = it }, "8 total")
            // Same pair as SearchSemiScreen but with the Brutalist style; here the second field is
            // passed an empty value instead of fixed text.
            SearchFieldV6(style, "Search friends…", "", {})
        }
    }

    @Composable
    private fun RecentHabitsScreen() {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.compact)) {
            // Section header: textPrimary at 45% alpha dims it against the chips. The font family
            // is loaded at weight 800, matching FontWeight.ExtraBold, which is also 800.
            Text(
                "Recent",
                fontFamily = appFontFamily(800),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 11.sp,
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.45f),
            )
            val chips = listOf(
                RecentItem("atomic", "Atomic Habits"),
                RecentItem("stoicism", "Stoicism"),
                RecentItem("productivity", "Productivity"),
            )
            // Brutalist style here; DeepWorkSemiScreen and DeepWorkMindsetScreen reuse the same
            // header with the Semi style.
            RecentChips(chips, style = DesignStyle.Brutalist)
        }
    }

    /**
     * Delegates unchanged, so indices 2 and 3 draw identical content.
     */
    @Composable
    private fun RecentHabitsRepeatScreen() = RecentHabitsScreen()

    @Composable
    private fun DeepWorkSemiScreen() {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.compact)) {
            Text(
                "Recent",
                fontFamily = appFontFamily(800),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 11.sp,
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.45f),
            )
            val chips = listOf(
                RecentItem("deep-work", "Deep Work"),
                RecentItem("mindset", "Mindset"),
                RecentItem("5am-club", "5 AM Club"),
            )
            RecentChips(chips, style = DesignStyle.Semi)
        }
    }

    @Composable
    private fun DeepWorkMindsetScreen() {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.compact)) {
            Text(
                "Recent",
                fontFamily = appFontFamily(800),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 11.sp,
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.45f),
            )
            // Two items instead of three, the only difference from DeepWorkSemiScreen.
            val chips = listOf(RecentItem("deep-work", "Deep Work"), RecentItem("mindset", "Mindset"))
            RecentChips(chips, style = DesignStyle.Semi)
        }
    }

    @Composable
    private fun RecentEmptySingleScreen() {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.compact)) {
            Text(
                "Recent · empty",
                fontFamily = appFontFamily(800),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 11.sp,
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.45f),
            )
            // Both this empty list and the single-item list below pass no style argument, so
            // RecentChips uses its default style for them.
            RecentChips(emptyList())
            Text(
                "Recent · single item",
                fontFamily = appFontFamily(800),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 11.sp,
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.45f),
            )
            RecentChips(listOf(RecentItem("atomic", "Atomic Habits")))
        }
    }

    @Composable
    private fun EmptyIconButtonScreen() {
        Column(Modifier.padding(Spacing.regular)) {
            // Blank label and no icon argument, so the button's own defaults decide what else
            // appears.
            IconLabelButton("", {})
        }
    }

    @Composable
    private fun RunButtonScreen() {
        Column(Modifier.padding(Spacing.regular)) {
            IconLabelButton("Run", { }, icon = "run")
        }
    }

    @Composable
    private fun MeditateButtonScreen() {
        Column(Modifier.padding(Spacing.regular)) {
            // The only button preview that passes active = true; the others leave active at its
            // default.
            IconLabelButton("Meditate", { }, icon = "meditate", active = true)
        }
    }

    @Composable
    private fun ReadButtonScreen() {
        Column(Modifier.padding(Spacing.regular)) {
            IconLabelButton("Read 20 pages", { }, icon = "read")
        }
    }

    @Composable
    private fun QuoteFieldsScreen() {
        // TextFieldValue, rather than String, carries the selection and cursor along with the
        // text, so the callback can hand both back and they survive recomposition.
        var q by remember { mutableStateOf(TextFieldValue("Profile picture has been spoofed.")) }
        var empty by remember { mutableStateOf(TextFieldValue("")) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            QuoteField(q, { q = it }, placeholder = "Quote the wording...", maxLength = 500)
            // No maxLength argument here, so this field uses QuoteField's default for it.
            QuoteField(empty, { empty = it }, placeholder = "Empty placeholder")
        }
    }

    @Composable
    private fun DescribeFieldsScreen() {
        var a by remember { mutableStateOf(TextFieldValue("Some text")) }
        var b by remember { mutableStateOf(TextFieldValue("")) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val style = DesignStyle.Semi
            // Same pair as QuoteFieldsScreen but with the Semi style passed explicitly and a
            // maxLength of 200.
            QuoteField(a, { a = it }, style = style, placeholder = "Describe...", maxLength = 200)
            QuoteField(b, { b = it }, style = style, placeholder = "Empty semi")
        }
    }

    @Composable
    private fun ShortNoteFieldScreen() {
        var v by remember { mutableStateOf(TextFieldValue("Short note")) }
        // No Column wraps this field, so its padding comes through QuoteField's own modifier
        // parameter.
        QuoteField(v, onValueChange = { v = it }, placeholder = "Type here...", maxLength = 100, modifier = Modifier.padding(16.dp))
    }

    @Composable
    private fun EmailEnvelopeIconScreen() {
        // NameEmailFieldsScreen also draws this as a leading icon, so changing this screen changes
        // that field too.
        Text("✉", style = emojiTextStyle(TextSizes.icon), fontFamily = appFontFamily(400))
    }

    @Composable
    private fun NameEmailFieldsScreen() {
        var name by remember { mutableStateOf("") }
        // Name starts empty and email starts filled, so the two fields show both states side by
        // side.
        var email by remember { mutableStateOf("user@mail.example") }
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.regular)) {
            val style = DesignStyle.Brutalist
            ThemedTextField(style, "Your name", name, { name = it })
            // Reuses the index 14 screen composable as the content of the leading icon slot.
            ThemedTextField(style, "Email", email, { email = it }, leadingIcon = { EmailEnvelopeIconScreen() })
            // Disabled, with a no-op callback, so the shown value stays fixed even if an edit were
            // reported.
            ThemedTextField(style, "Disabled", "Read-only", {}, enabled = false)
        }
    }

    @Composable
    private fun SearchIconEmojiScreen() {
        // Thin wrapper. SearchTasksNoteScreen also uses it as the leading icon of its search
        // field.
        emojiSearchIcon()
    }

    @Composable
    private fun emojiSearchIcon() {
        Text("🔍", style = emojiTextStyle(TextSizes.icon), fontFamily = appFontFamily(400))
    }

    @Composable
    private fun SearchTasksNoteScreen() {
        var q by remember { mutableStateOf("") }
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.regular)) {
            val style = DesignStyle.Semi
            ThemedTextField(style, "Search tasks", q, { q = it }, leadingIcon = { SearchIconEmojiScreen() })
            // Fixed value and a no-op callback, so this field never changes.
            ThemedTextField(style, "Note", "Walked 2km today", {})
        }
    }

    @Composable
    private fun LightThemeInputScreen() {
        // Nothing in this function sets a colour scheme. Its look comes from the Brutalist style
        // and from whatever theme surrounds the preview.
        var v by remember { mutableStateOf("Alex") }
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Spacing.regular)) {
            val style = DesignStyle.Brutalist
            ThemedTextField(style, "Light theme input", v, { v = it })
            ThemedTextField(style, "Empty placeholder", "", {})
        }
    }

    @Composable
    private fun BugTagsScreen() {
        // The state type allows null, so orEmpty turns a null tag into an empty string before it
        // reaches TopicPicker. The three tag screens differ only in their starting tag.
        var tag by remember { mutableStateOf<String?>("bug") }
        TopicPicker(Modifier.padding(16.dp), tag.orEmpty(), topics, { tag = it })
    }

    @Composable
    private fun BillingTagsScreen() {
        var tag by remember { mutableStateOf<String?>("billing") }
        TopicPicker(Modifier.padding(16.dp), tag.orEmpty(), topics, { tag = it })
    }

    @Composable
    private fun NullTagsScreen() {
        // Starts at null, so TopicPicker first receives whatever orEmpty makes of it rather than
        // null itself.
        var tag by remember { mutableStateOf<String?>(null) }
        TopicPicker(Modifier.padding(16.dp), tag.orEmpty(), topics, { tag = it })
    }

    @Composable
    private fun WeekdayChipsSparseScreen() {
        // The callback stores whatever set DayPicker reports, replacing the starting set {2, 5, 6}
        // as a whole rather than editing it in place.
        var days by remember { mutableStateOf(setOf(2, 5, 6)) }
        // spacedBy(24.dp) adds space only between children, and this Column has just one, so it
        // has no visible effect.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            DayPicker(DayPickerMode.Weekday, selectedDays = days, todayIndex = 4, onSelectedDaysChange = { days = it })
        }
    }

    @Composable
    private fun WeekdayChipsWorkdaysScreen() {
        // Indices 0 to 4 are selected, and todayIndex 2 falls inside that set. In the sparse
        // screen, todayIndex 4 lies outside {2, 5, 6}.
        var days by remember { mutableStateOf(setOf(0, 1, 2, 3, 4)) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            DayPicker(DayPickerMode.Weekday, selectedDays = days, todayIndex = 2, onSelectedDaysChange = { days = it })
        }
    }

    @Composable
    private fun WeekdayChipsOddScreen() {
        var days by remember { mutableStateOf(setOf(1, 3, 5)) }
        Column(Modifier.padding(16.dp)) {
            // todayIndex 0 is not in {1, 3, 5}, so today and the selection never overlap here.
            DayPicker(DayPickerMode.Weekday, selectedDays = days, todayIndex = 0, onSelectedDaysChange = { days = it })
        }
    }

    @Composable
    private fun DateStripScreen() {
        // Both the selection and todayIndex start at 6, the last position of the seven-entry
        // lists, which pairs letter "S" with day 19.
        var selected by remember { mutableStateOf(6) }
        Column(Modifier.padding(16.dp)) {
            // letters and days have seven entries each and are paired by position. selectedIndex
            // and todayIndex point into both lists, and onSelect stores the reported position back
            // into selected, which redraws the strip with it.
            DayPicker(
                DayPickerMode.DateStrip,
                letters = listOf("S", "M", "T", "W", "T", "F", "S"),
                days = listOf(13, 14, 15, 16, 17, 18, 19),
                selectedIndex = selected,
                todayIndex = 6,
                onSelect = { i -> selected = i },
            )
        }
    }

}
