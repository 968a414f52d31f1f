/*
 * Emits the inner content of the nutrition action buttons into a caller's RowScope: a localized
 * label, sometimes with a leading icon and an 8 dp spacer. Each instance holds only a kind code.
 * The companion fixes the ten codes 0–9 and keeps one shared instance per code, so callers write
 * FoodActionButtons.camera(...) instead of building their own. invoke picks the content for the
 * code with a when over those constants.
 */
package app.nutrition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.PhotoLibrary
import app.localization.localized
import androidx.compose.ui.text.font.FontWeight

/**
 * Contents of the buttons for adding, scanning and logging food.
 */
class FoodActionButtons(
    val index: Int,
) {

    /**
     * The codes are contiguous and each is matched in invoke. A code with no branch of its own,
     * for example 10, falls into the final else branch and draws the Library content, so a new
     * kind needs its own branch.
     */
    companion object {
        const val ADD_ENTRY = 0
        const val SCAN_FOOD = 1
        const val QUICK_ADD = 2
        const val CANCEL_DIMMED = 3
        const val CANCEL = 4
        const val LOG_MEAL = 5
        const val CANCEL_SECONDARY = 6
        const val ANALYZE_FOOD = 7
        const val CAMERA = 8
        const val LIBRARY = 9

        /**
         * An instance's only state is its index, so these shared instances can serve every call
         * site.
         */
        @JvmField val addEntry = FoodActionButtons(ADD_ENTRY)
        @JvmField val scanFood = FoodActionButtons(SCAN_FOOD)
        @JvmField val quickAdd = FoodActionButtons(QUICK_ADD)
        @JvmField val cancelDimmed = FoodActionButtons(CANCEL_DIMMED)
        @JvmField val cancel = FoodActionButtons(CANCEL)
        @JvmField val logMeal = FoodActionButtons(LOG_MEAL)
        @JvmField val cancelSecondary = FoodActionButtons(CANCEL_SECONDARY)
        @JvmField val analyzeFood = FoodActionButtons(ANALYZE_FOOD)
        @JvmField val camera = FoodActionButtons(CAMERA)
        @JvmField val library = FoodActionButtons(LIBRARY)
    }

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The children are emitted in order into the caller's row, which places icon, spacer and
        // text side by side in that sequence.
        when (index) {
            ADD_ENTRY -> {
                Text(
                    text = localized("Add Entry"),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // A null contentDescription leaves the icon out of accessibility descriptions, so only
            // the text label names the action.
            SCAN_FOOD -> {
                Icon(Icons.Filled.CameraAlt, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = localized("Scan Food"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            QUICK_ADD -> {
                Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = localized("Quick Add"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // This differs from CANCEL only in its 60% white colour; neither sets a font weight.
            CANCEL_DIMMED -> {
                Text(
                    text = localized("Cancel"),
                    fontSize = 15.sp,
                    color = Color.White.copy(alpha = 0.6f),
                )
            }

            CANCEL -> {
                Text(
                    text = localized("Cancel"),
                    fontSize = 15.sp,
                    color = Color.White,
                )
            }

            // This is the one branch with an 18 dp icon; the other icon branches use 16 dp beside
            // 15 sp labels, while this one pairs with a 17 sp bold label.
            LOG_MEAL -> {
                Icon(
                    Icons.Filled.AddCircle,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = localized("Log This Meal"),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // This branch draws the same content as CANCEL, the same localized text at 15 sp in
            // solid white.
            CANCEL_SECONDARY -> {
                Text(
                    text = localized("Cancel"),
                    fontSize = 15.sp,
                    color = Color.White,
                )
            }

            ANALYZE_FOOD -> {
                // The sparkle is a separate Text, so it is not localized and
                // keeps its own 16 sp size ahead of the 17 sp label.
                Text(
                    text = "\u2728 ",
                    fontSize = 16.sp,
                )
                // The trailing space inside the sparkle Text is what separates the glyph from this
                // label.
                Text(
                    text = localized("Analyze Food"),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // This uses the same camera icon as SCAN_FOOD but a Medium weight label instead of
            // SemiBold.
            CAMERA -> {
                Icon(Icons.Filled.CameraAlt, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = localized("Camera"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            else -> {  // LIBRARY
                // This else covers LIBRARY as well as any code outside 0–8.
                Icon(Icons.Filled.PhotoLibrary, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = localized("Library"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
