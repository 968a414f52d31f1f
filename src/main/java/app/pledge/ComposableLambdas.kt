/*
 * Holds a set of Compose preview blocks, each picked by an integer id. The companion object keeps
 * thirty shared instances with ids 0 through 29. Calling an instance runs its composable `invoke`,
 * which branches on `id` and draws one fixed piece of UI with hard-coded text, palettes and sizes.
 * No state is shared between instances; the only state lives inside the two filter-picker
 * branches, scoped to the composition.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.form.LabeledField
import app.form.LimitedTextField
import app.preview.SamplePreview
import app.sheet.SheetHeader
import app.theme.LightBackground
import app.cyvaro.ui.ThemeStyle

// Preview content blocks; each instance renders the block selected by its id.
class ComposableLambdas(val id: Int) {

    /**
     * Thirty shared instances, ids 0 to 29. Branches exist only for 0 to 28, so `Preview29` falls
     * through to the `else` block.
     */
    companion object {
        val Preview0 = ComposableLambdas(id = 0)
        val Preview1 = ComposableLambdas(id = 1)
        val Preview2 = ComposableLambdas(id = 2)
        val Preview3 = ComposableLambdas(id = 3)
        val Preview4 = ComposableLambdas(id = 4)
        val Preview5 = ComposableLambdas(id = 5)
        val Preview6 = ComposableLambdas(id = 6)
        val Preview7 = ComposableLambdas(id = 7)
        val Preview8 = ComposableLambdas(id = 8)
        val Preview9 = ComposableLambdas(id = 9)
        val Preview10 = ComposableLambdas(id = 10)
        val Preview11 = ComposableLambdas(id = 11)
        val Preview12 = ComposableLambdas(id = 12)
        val Preview13 = ComposableLambdas(id = 13)
        val Preview14 = ComposableLambdas(id = 14)
        val Preview15 = ComposableLambdas(id = 15)
        val Preview16 = ComposableLambdas(id = 16)
        val Preview17 = ComposableLambdas(id = 17)
        val Preview18 = ComposableLambdas(id = 18)
        val Preview19 = ComposableLambdas(id = 19)
        val Preview20 = ComposableLambdas(id = 20)
        val Preview21 = ComposableLambdas(id = 21)
        val Preview22 = ComposableLambdas(id = 22)
        val Preview23 = ComposableLambdas(id = 23)
        val Preview24 = ComposableLambdas(id = 24)
        val Preview25 = ComposableLambdas(id = 25)
        val Preview26 = ComposableLambdas(id = 26)
        val Preview27 = ComposableLambdas(id = 27)
        val Preview28 = ComposableLambdas(id = 28)
        val Preview29 = ComposableLambdas(id = 29)
    }

    @Composable
    operator fun invoke() {
        // Any id outside 0 to 28 reaches the `else` branch, including 29 and negative ids from
        // instances made outside the companion.
        when (id) {
            // Ids 0, 1 and 2 each call `SamplePreview()` with no arguments, so all three draw the
            // same thing.
            0 -> {
                SamplePreview()
            }
            1 -> {
                SamplePreview()
            }
            2 -> {
                SamplePreview()
            }
            3 -> {
                // `remember` keeps these holders across recompositions. Without it, every
                // recomposition would reset the picker to "all" and "movement-run" and undo each
                // selection.
                val category = remember { mutableStateOf("all") }
                val subcategory = remember { mutableStateOf("movement-run") }
                // The setter lambdas are also remembered, so the same instances are passed on each
                // recomposition. A setter writes its state, which triggers recomposition and feeds
                // the new value back in as the current argument. The final argument is a
                // remembered lambda that does nothing.
                FilterPicker(
                    filterOptions,
                    category.value,
                    remember { { value: String -> category.value = value } },
                    subcategory.value,
                    remember { { value: String -> subcategory.value = value } },
                    remember { { } },
                )
            }
            // Same arguments as id 3, but this branch remembers its own state, so the two previews
            // never share a selection.
            4 -> {
                val category = remember { mutableStateOf("all") }
                val subcategory = remember { mutableStateOf("movement-run") }
                FilterPicker(
                    filterOptions,
                    category.value,
                    remember { { value: String -> category.value = value } },
                    subcategory.value,
                    remember { { value: String -> subcategory.value = value } },
                    remember { { } },
                )
            }
            5 -> {
                // Id 6 calls the same function with `Palette.Dark` and different strings.
                SheetHeader(Palette.Light, "Share a guest pass", "Friends who tap your link get 30 days free — paywall skipped.")
            }
            6 -> {
                SheetHeader(Palette.Dark, "Enter your email address", "We will send you a verification code.")
            }
            7 -> {
                // Passes exactly the same arguments as id 5, so the two previews can be compared
                // side by side. Ids 9, 12, 14, 16 and 18 follow the same three-argument pattern
                // with other palettes and texts.
                io.sentry.config.a_2.F(Palette.Light, "Share a guest pass", "Friends who tap your link get 30 days free — paywall skipped.")
            }
            8 -> {
                // The backdrop follows the palette: `Palette.Light` branches (8, 11, 13) sit on
                // `LightBackground`, and `Palette.Dark` branches (10, 15, 17) sit on
                // `Color.Black`. `fillMaxSize` makes the backdrop cover the whole preview area.
                Box(modifier = Modifier.fillMaxSize().background(LightBackground)) {
                    // The boolean tracks the suffix of the content chosen: `true` goes with the
                    // `...On` blocks and `false` with `...Off` (13 and 17). The integer differs
                    // per branch: 14, 16, 20 or 24.
                    io.sentry.config.a_2.j(ThemeStyle.Semi, Palette.Light, true, 16, content = PreviewContent.semiLightOn)
                }
            }
            9 -> {
                io.sentry.config.a_2.F(Palette.Dark, "Restore your progress", "Most users get back in without contacting support.")
            }
            10 -> {
                Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
                    io.sentry.config.a_2.j(ThemeStyle.Semi, Palette.Dark, true, 20, content = PreviewContent.semiDarkOn)
                }
            }
            11 -> {
                Box(modifier = Modifier.fillMaxSize().background(LightBackground)) {
                    io.sentry.config.a_2.j(ThemeStyle.Brutalist, Palette.Light, true, 14, content = PreviewContent.brutalistLightOn)
                }
            }
            12 -> {
                io.sentry.config.a_2.F(Palette.Light, "Confirm restart", "This resets your 66-day cycle. Are you sure?")
            }
            13 -> {
                Box(modifier = Modifier.fillMaxSize().background(LightBackground)) {
                    io.sentry.config.a_2.j(ThemeStyle.Brutalist, Palette.Light, false, 14, content = PreviewContent.brutalistLightOff)
                }
            }
            14 -> {
                io.sentry.config.a_2.F(Palette.Dark, "Add another account", "Choose how you'd like to sign in.")
            }
            15 -> {
                Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
                    io.sentry.config.a_2.j(ThemeStyle.Brutalist, Palette.Dark, true, 20, content = PreviewContent.brutalistDarkOn)
                }
            }
            16 -> {
                io.sentry.config.a_2.F(Palette.Dark, "Enter your email address", "We will send you a verification code.")
            }
            17 -> {
                Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
                    io.sentry.config.a_2.j(ThemeStyle.Brutalist, Palette.Dark, false, 24, content = PreviewContent.brutalistDarkOff)
                }
            }
            18 -> {
                io.sentry.config.a_2.F(Palette.Light, "Quick log", "How much did you do?")
            }
            19 -> {
                // Ids 19 to 22 draw white-tinted icons at 14, 16, 22 and 22 dp. With a null
                // `contentDescription`, accessibility services treat each icon as decorative.
                Icon(imageVector = Icons.Outlined.Close, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
            }
            20 -> {
                Icon(imageVector = Icons.Outlined.Bolt, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
            }
            21 -> {
                // Drawn the same way as id 22, except that the vector comes from the call shown
                // rather than from `Icons.Outlined`.
                Icon(imageVector = q2.t_2.A(), contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
            }
            22 -> {
                Icon(imageVector = Icons.Outlined.BarChart, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
            }
            23 -> {
                // Ids 23, 24 and 26 pass identical arguments: label, value "Alex R.", 24, helper
                // text and `false`.
                LimitedTextField("Display name", "Alex R.", 24, "Shown on the leaderboard. No links.", false)
            }
            24 -> {
                LimitedTextField("Display name", "Alex R.", 24, "Shown on the leaderboard. No links.", false)
            }
            25 -> {
                Box(modifier = Modifier.fillMaxSize().background(LightBackground)) {
                    // Ids 25, 27 and 28 share the "Display name" label and the light backdrop.
                    // They differ in style (Semi versus Brutalist) and in which
                    // `FieldPreviewContent` block fills the field.
                    LabeledField("Display name", ThemeStyle.Semi, content = FieldPreviewContent.semiField)
                }
            }
            26 -> {
                LimitedTextField("Display name", "Alex R.", 24, "Shown on the leaderboard. No links.", false)
            }
            27 -> {
                Box(modifier = Modifier.fillMaxSize().background(LightBackground)) {
                    LabeledField("Display name", ThemeStyle.Brutalist, content = FieldPreviewContent.brutalistField)
                }
            }
            28 -> {
                Box(modifier = Modifier.fillMaxSize().background(LightBackground)) {
                    LabeledField("Display name", ThemeStyle.Brutalist, content = FieldPreviewContent.brutalistFieldVariant)
                }
            }
            else -> {
                // Compared with ids 23, 24 and 26, this fallback passes 90 instead of 24 as the
                // numeric argument and `true` instead of `false` as the last one.
                LimitedTextField(
                    "Goal for this month",
                    "Build the body my mind deserves.",
                    90,
                    "One short line in your own words. No emoji, no hashtags.",
                    true,
                )
            }
        }
    }
}
