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
import app.ui8.DebugMenuBase
import icons.QuickAddIcons
import strings.formatLiteral
import util.CompareUtil
import androidx.compose.ui.text.font.FontWeight

/**
 * Contents of the buttons for adding, scanning and logging food.
 */
class FoodActionButtons(
    val index: Int,
) {

    /**
     * Each index selects one branch of invoke. A value not listed here falls into the last branch
     * and renders as Library.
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

    /**
     * Emits only the button's contents: icon, gap and label. The button and row around them come
     * from the caller.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        when (index) {
            ADD_ENTRY -> {
                Text(
                    text = "Add Entry".formatLiteral(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.s0,
                )
            }

            SCAN_FOOD -> {
                // Icon buttons use a 16 dp icon, an 8 dp gap and a 15 sp label.
                Icon(CompareUtil.cameraIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Scan Food".formatLiteral(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.r0,
                )
            }

            QUICK_ADD -> {
                Icon(QuickAddIcons.quickAddIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Quick Add".formatLiteral(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.r0,
                )
            }

            // Same label as CANCEL, drawn at 60% white alpha.
            CANCEL_DIMMED -> {
                Text(
                    text = "Cancel".formatLiteral(),
                    fontSize = 15.sp,
                    color = Color.White.copy(alpha = 0.6f),
                )
            }

            CANCEL -> {
                Text(
                    text = "Cancel".formatLiteral(),
                    fontSize = 15.sp,
                    color = Color.White,
                )
            }

            LOG_MEAL -> {
                // This icon is 18 dp, paired with the larger 17 sp label, where the other icon
                // buttons use 16 dp.
                Icon(
                    Icons.Filled.AddCircle,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Log This Meal".formatLiteral(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.s0,
                )
            }

            CANCEL_SECONDARY -> {
                Text(
                    text = "Cancel".formatLiteral(),
                    fontSize = 15.sp,
                    color = Color.White,
                )
            }

            ANALYZE_FOOD -> {
                // The sparkle is a separate Text, so it does not go through formatLiteral and
                // keeps its own 16 sp size ahead of the 17 sp label.
                Text(
                    text = "\u2728 ",
                    fontSize = 16.sp,
                )
                Text(
                    text = "Analyze Food".formatLiteral(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.s0,
                )
            }

            CAMERA -> {
                Icon(CompareUtil.cameraIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Camera".formatLiteral(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.q0,
                )
            }

            else -> {  // LIBRARY
                // Reached for LIBRARY and for any index with no case above.
                Icon(DebugMenuBase.libraryIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Library".formatLiteral(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.q0,
                )
            }
        }
    }
}
