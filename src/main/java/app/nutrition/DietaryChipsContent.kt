/*
 * Draws one tappable chip per DietaryPreference entry, highlights the chip equal to the current
 * value of selectedPreference, and passes taps to the view model's updateDietaryPreference. The
 * class is itself a function of a FlowRowScope, a Composer and a change mask, so it can be handed
 * to a composable content slot; invoke runs Content with the composer it receives. index chooses
 * between two chip styles. Index 0 gives 16 dp corners and 14×8 dp padding. Any other value gives
 * 20 dp corners, 16×10 dp padding and an outline on unselected chips.
 */
package app.nutrition

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.model.nutrition.DietaryPreference
import androidx.compose.ui.text.font.FontWeight

/**
 * Selectable dietary preference chips in a FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
class DietaryChipsContent(
    val viewModel: NutritionViewModel,
    val selectedPreference: State<DietaryPreference?>,
    val index: Int,
) : (FlowRowScope, Composer, Int) -> Unit {
    /** The content slot's call (FlowRow's or DropdownMenu's): draws [Content] with the slot's composer. */
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Casting the composable lambda to (Composer, Int) -> Unit lets an ordinary call run
        // Content inside the caller's composition; 0 is passed as the change flags rather than the
        // incoming changed value.
        val body: @Composable () -> Unit = { Content(scope) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content(flowRowScope: FlowRowScope) {
        // Both branches draw the same chips in the same order and read the same selection; only
        // shape, padding and the outline differ.
        when (index) {
            0 -> {
                // Chips follow the enum's declaration order, and a null selection leaves every
                // chip unhighlighted.
                DietaryPreference.entries.forEach { preference ->
                    val isSelected = selectedPreference.value == preference
                    val chipShape = RoundedCornerShape(16.dp)
                    // Clip comes before background so the fill follows the rounded shape, and
                    // clickable comes before padding so the padded area also takes taps.
                    Box(
                        modifier = Modifier
                            .clip(chipShape)
                            .background(
                                color = if (isSelected) Color.White else Color.White.copy(alpha = 0.06f)
                            )
                            .clickable { viewModel.updateDietaryPreference(preference) }
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                    ) {
                        Text(
                            text = preference.displayName,
                            color = if (isSelected) Color.Black else Color.White.copy(alpha = 0.7f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }

            else -> {
                DietaryPreference.entries.forEach { pref ->
                    val selected = selectedPreference.value == pref
                    // The modifier is built apart from the Box so the border can be added only for
                    // unselected chips through let.
                    val boxModifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            color = if (selected) Color.White else Color.White.copy(alpha = 0.06f),
                        )
                        .let { base ->
                            // Unselected chips get a faint outline
                            if (!selected) {
                                // The stroke uses the same 20 dp shape as the clip, so it follows
                                // the rounded corners.
                                base.border(
                                    1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(20.dp)
                                )
                            } else {
                                base
                            }
                        }
                        .clickable { viewModel.updateDietaryPreference(pref) }
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                    Box(modifier = boxModifier) {
                        Text(
                            text = pref.displayName,
                            color = if (selected) Color.Black else Color.White.copy(alpha = 0.7f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }
}
