/*
 * Builds the content of a sheet for logging progress on one habit: a title, an optional tinted
 * icon, a plus/minus stepper around the quantity in quantityState, a running total against the
 * goal, and a "Log as progress" button. The class itself is the (ColumnScope) -> Unit content, so
 * its composable invoke runs inside the caller's column. quantityState is the caller-owned entry
 * being edited. The stepper buttons act on it through HabitTaskAction, and the log button passes
 * it, along with the onIncrement and onDecrement callbacks, to DispatchingLambda. When habitTask
 * is null, numbers are shown as plain one-decimal values; otherwise they use the task's label
 * format, unit and multiplier.
 */
package app.streak

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.goal.GoalScheduleData
import app.habit.DispatchingLambda
import app.theme.ThemeColors
import app.fonts.AppFonts
import app.fonts.AppFonts as FontFamilies
import app.ui.components.ActionButton
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit

/**
 * dayItem supplies the quantity already logged for the day and goal supplies the target.
 * isCompleteState only picks the colour of the entered-quantity text.
 */
class HabitProgressSheetContent(
    private val habitTitle: String,
    private val textColor: Color,
    private val iconResId: Int,
    private val dayItem: DayItem,
    private val goal: GoalScheduleData,
    private val habitTask: HabitTask?,
    private val onIncrement: (Float) -> Unit,
    private val onDecrement: () -> Unit,
    private val quantityState: MutableFloatState,
    private val isCompleteState: MutableState<Boolean>
) : (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
            // The already-logged quantity plus the pending entry, with a null currentQuantity
            // counted as 0; e.g. 2.5 logged and 1.0 entered gives 3.5. Reading quantityState.value
            // here means a stepper change recomposes the total.
            val currentTotal = (dayItem.currentQuantity ?: 0f) + quantityState.value
            val goalTarget = goal.quantity
            // Fills the sheet's width and centres every child horizontally.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = habitTitle,
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.forWeight(400),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(16.dp))

                // An iconResId of 0 skips the image, so painterResource is never asked for
                // resource 0.
                if (iconResId != 0) {
                    Image(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp),
                        colorFilter = ColorFilter.tint(textColor)
                    )
                }

                Spacer(Modifier.height(24.dp))

                // Quantity stepper: two round buttons around the entered quantity
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rebuilt only when habitTask changes. This local, like onDecrement below,
                    // shadows the constructor callback of the same name, but only inside the Row.
                    val onIncrement = remember(habitTask) { HabitTaskAction(habitTask, quantityState, 0) }
                    IconButton(
                        onClick = onIncrement,
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(ThemeColors.controlBackground)
                    ) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }

                    // Display entered quantity
                    Text(
                        text = if (habitTask == null) {
                            "%.1f".format(quantityState.value)
                        } else {
                            // With a task, the short slider label is produced from the raw
                            // quantity together with the task's format, unit and multiplier.
                            generateQuantityLabelsWithUnit(
                                quantityState.value,
                                habitTask.quantityLabelFormat,
                                habitTask.unit,
                                habitTask.quantityMultiplier
                            ).sliderLabelShort
                        },
                        modifier = Modifier
                            .wrapContentWidth()
                            .widthIn(min = 60.dp, max = 200.dp),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.loadHeadingFont(700, 2, false),
                        color = if (isCompleteState.value) Color.White else Color.Black,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    // The same action type as the plus button, differing only in its last
                    // argument, 1 instead of 0.
                    val onDecrement = remember(habitTask) { HabitTaskAction(habitTask, quantityState, 1) }
                    IconButton(
                        onClick = onDecrement,
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(ThemeColors.controlBackground)
                    ) {
                        Icon(imageVector = Icons.Default.Remove, contentDescription = null)
                    }
                }

                Spacer(Modifier.height(12.dp))

                // Display total vs goal for context
                val currentTotal2 = currentTotal
                // Without a task, both values use "%.1f" in the default locale, e.g. 3.5 and 8.0
                // give "Total: 3.5 / 8.0". With a task, each side goes through the same label
                // generator as the stepper, so the total and the goal share one unit and format.
                Text(
                    text =
                        if (habitTask==null)
                            "Total: %.1f / %.1f".format(currentTotal2, goalTarget)
                        else {
                            val progressLabels = generateQuantityLabelsWithUnit(
                                currentTotal2,
                                habitTask.quantityLabelFormat,
                                habitTask.unit,
                                habitTask.quantityMultiplier
                            )
                            val goalLabels = generateQuantityLabelsWithUnit(
                                goalTarget,
                                habitTask.quantityLabelFormat,
                                habitTask.unit,
                                habitTask.quantityMultiplier
                            )
                            "Total: ${progressLabels.sliderLabelShort} / ${goalLabels.sliderLabelShort}"
                        }
                    ,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.loadHeadingFont(500, 2, false),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(32.dp))

                // The Row's locals are out of scope here, so these keys and arguments are the
                // constructor's onIncrement and onDecrement callbacks, not the stepper actions.
                // The dispatcher is rebuilt only when those callbacks change.
                val onClick = remember(onIncrement, onDecrement) { DispatchingLambda(onIncrement, onDecrement, quantityState) }
                // Colours are passed as hex strings and the size as plain floats, 240 wide by 50
                // high, rather than as Compose Color and dp values.
                ActionButton(
                    onClick = onClick,
                    backgroundColor = "#0D0D0D",
                    textColor = "#FFFFFF",
                    borderColor = "#0D0D0D",
                    iconTint = "#0D0D0D",
                    iconRes = R.drawable.partial_white,
                    height = 50f,
                    width = 240f,
                    text = "Log as progress",
                    fontWeight = 600
                )



                Spacer(Modifier.height(24.dp))
            }
    }

}
