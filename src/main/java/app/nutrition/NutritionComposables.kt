/*
 * Draws one small, fixed piece of nutrition-screen content chosen by the integer index given at
 * construction. Content reads that index on each composition and emits the matching icon, hint
 * text, label or drag handle. The companion object builds one named instance per index, so callers
 * pick content by name rather than by number. Indexes 0 and 8, and any index outside 0..10, all
 * draw the same white back arrow.
 */
package app.nutrition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.strings.LocalizedStrings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/**
 * Small reusable pieces of content (icons, placeholders, labels, drag handle)
 * for the nutrition screens, selected by index.
 */
class NutritionComposables(private val index: Int) {

    @Composable
    fun Content() {
        // Hint and label text goes through LocalizedStrings.format before display, but icon
        // content descriptions are passed as literal strings.
        when (index) {
            0 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
            1 -> Text(LocalizedStrings.format("e.g. Chicken breast"), color = Color.White.copy(alpha = 0.3f))
            // Reuses the back arrow at 14 dp with a 40% white tint, so it reads as a smaller,
            // quieter control than index 0.
            2 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Previous day", Modifier.size(14.dp),
                tint = Color.White.copy(alpha = 0.4f))

            3 -> Icon(Icons.Filled.Settings, "Settings", Modifier.size(22.dp),
                tint = Color.White.copy(alpha = 0.6f))
            // Draws the drag handle: a 36 by 4 dp rounded bar centred across the full width, with
            // 12 dp of space above and below, 28 dp tall in all.
            4 -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(12.dp))
                Box(Modifier.width(36.dp).height(4.dp).clip(RoundedCornerShape(2)).background(Color.White.copy(alpha = 0.3f)))
                Spacer(Modifier.height(12.dp))
            }
            5 -> Text(LocalizedStrings.format("e.g. chicken breast, banana..."), color = Color.White.copy(alpha = 0.3f))
            // A null content description makes this icon decorative, so accessibility services
            // skip it.
            6 -> Icon(q2.i_2.x(), null, Modifier.size(18.dp),
                tint = Color.White.copy(alpha = 0.4f))
            // The only entry tinted red rather than white.
            7 -> Icon(Icons.Filled.Delete, "Delete", Modifier.size(16.dp),
                tint = Color.Red.copy(alpha = 0.6f))
            8 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
            // These two labels set no colour, so they take the surrounding text colour, unlike the
            // white-tinted entries.
            9 -> Text(LocalizedStrings.format("Male"))
            10 ->Text(LocalizedStrings.format("Female"))
            else -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
        }
    }
    companion object {
        /**
         * closeButton (8) and defaultBackButton (11) draw exactly what backButton (0) draws,
         * because their indexes reach the same arrow.
         */
        val backButton= NutritionComposables(0)
        val foodSearchPlaceholder = NutritionComposables(1)
        val previousDayButton= NutritionComposables(2)
        val settingsButton= NutritionComposables(3)
        val searchBarContent = NutritionComposables(4)
        val foodSearchHint = NutritionComposables(5)
        val todayIcon= NutritionComposables(6)
        val deleteButton = NutritionComposables(7)
        val closeButton: NutritionComposables = NutritionComposables(8)
        val maleLabel = NutritionComposables(9)
        val femaleLabel = NutritionComposables(10)
        val defaultBackButton = NutritionComposables(11)
    }
}
