package app.devpanel

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.DayRepository
import app.localization.localized
import app.ui.theme.CancelButtonColor
import app.ui.theme.ConfirmButtonColor
import app.ui.theme.WarningColor
import app.fonts.FontFamilies.loadSohne as appFontFamily
import build.designand.cyvaro.data.utils.tasks.getAllAvailableTasks
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor takes the flags that shape the form (showPartialCompletion, taskExists,
 * quantityRange) and the states it edits. Callers rebuild the object to change those flags,
 * because none of them is state.
 */
class AddTaskContent(
    private val scrollState: ScrollState,
    private val showPartialCompletion: Boolean,
    private val quantityRange: QuantityRange,
    private val taskExists: Boolean,
    private val day: MutableState<Int>,
    private val selectedTask: MutableState<String>,
    private val status: MutableState<String>,
    private val partialCompletion: MutableState<Boolean>,
    private val quantity: MutableState<Float>,
    private val onCancel: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val existingTasks: List<TaskDefinition>,
    private val dayRepository: DayRepository,
    private val errorMessage: MutableState<String?>,
    private val variant: Int
) {

    /**
     * Calling the instance like a function emits the UI, so callers write AddTaskContent(...)()
     * inside a composable.
     */
    @Composable
    operator fun invoke() {
        // Only 0 selects the bare layout, and any other value falls to the Surface branch. That
        // branch builds a new instance with variant 0, so the wrapping happens once and does not
        // recurse.
        when (variant) {
            // The column scrolls with its own remembered state, while the task row below uses the
            // scrollState passed in.
            0 -> Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    "Add New Task".localized(),
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 20.sp,
                    fontFamily = appFontFamily(700)
                )
                Text("Day: ${day.value}", fontFamily = appFontFamily(500))
                // With steps = 64 the slider has 66 positions, because 64 inner stops plus the two
                // ends give one stop per whole day from 1 to 66. toInt() turns the reported float
                // into the day number.
                Slider(
                    value = day.value.toFloat(),
                    onValueChange = { day.value = it.toInt() },
                    valueRange = 1f..66f,
                    steps = 64,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                Spacer(Modifier.height(16.dp))
                Text("Task: ${selectedTask.value}", fontFamily = appFontFamily(500))
                // The task buttons can be wider than the screen, so this row scrolls sideways with
                // the caller's scrollState.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState)
                        .padding(vertical = 8.dp)
                ) {
                    // There is one button per key from getAllAvailableTasks(), and a button is
                    // highlighted when its key equals selectedTask exactly.
                    getAllAvailableTasks().forEach { taskKey ->
                        ButtonLabelRow(
                            taskName = taskKey,
                            selected = selectedTask.value == taskKey
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                Text("Status:", fontFamily = appFontFamily(500))

                // Each option takes half the width through weight(1f), so the two radio rows split
                // the line evenly.
                Row(modifier = Modifier.padding(vertical = 8.dp)) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = status.value == "completed",
                            onClick = { status.value = "completed" }
                        )
                        Text("Done".localized())
                    }
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = status.value == "todo",
                            onClick = { status.value = "todo" }
                        )
                        Text("Todo".localized())
                    }
                }

                // The divider, checkbox and quantity slider are drawn only when the caller sets
                // showPartialCompletion. Otherwise partialCompletion and quantity keep whatever
                // values they already hold.
                if (showPartialCompletion) {
                    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                    Row(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                            checked = partialCompletion.value,
                            onCheckedChange = { partialCompletion.value = it }
                        )
                        Text("Partial Completion".localized())
                    }
                    // The label shows the quantity truncated to a whole number, so 2.9 is shown as
                    // 2.
                    Text("Quantity: ${quantity.value.toInt()}")
                    // Steps counts the stops between the ends, which is the number of intervals
                    // minus one. For min 0, max 10 and step 2 that gives 5 − 1 = 4 stops, so the
                    // positions are 0, 2, 4, 6, 8 and 10. When step is larger than the span the
                    // count is clamped at 0, which makes the slider continuous.
                    Slider(
                        value = quantity.value,
                        onValueChange = { quantity.value = it },
                        valueRange = quantityRange.min..quantityRange.max,
                        steps = (((quantityRange.max - quantityRange.min) / quantityRange.step).toInt() - 1).coerceAtLeast(0),
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
                // The warning uses the current day value, but taskExists is fixed for this
                // instance, so the caller has to recompute it and recompose when the day or task
                // changes.
                if (taskExists) {
                    Text(
                        "Warning: This task already exists for day ${day.value}",
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = WarningColor
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancel calls onCancel directly, and nothing else happens on this path.
                    Button(
                        onClick = onCancel,
                        modifier = Modifier.padding(end = 8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = CancelButtonColor)
                    ) {
                        TaskButtonLabel.cancelButton()
                    }
                    // Add is disabled while taskExists is true. taskExists is also passed to
                    // submitNewTask along with everything it needs, including onCancel, so it can
                    // close the form itself.
                    Button(
                        onClick = {
                            submitNewTask(
                                taskExists,
                                coroutineScope,
                                existingTasks,
                                dayRepository,
                                onCancel,
                                quantity,
                                day,
                                selectedTask,
                                partialCompletion,
                                status,
                                errorMessage
                            )
                        },
                        enabled = !taskExists,
                        colors = ButtonDefaults.buttonColors(containerColor = ConfirmButtonColor)
                    ) {
                        TaskButtonLabel.addButton()
                    }
                }
            }
            else -> Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.surface
            ) { AddTaskContent(
                    scrollState = scrollState,
                    showPartialCompletion = showPartialCompletion,
                    quantityRange = quantityRange,
                    taskExists = taskExists,
                    day = day,
                    selectedTask = selectedTask,
                    status = status,
                    partialCompletion = partialCompletion,
                    quantity = quantity,
                    onCancel = onCancel,
                    coroutineScope = coroutineScope,
                    existingTasks = existingTasks,
                    dayRepository = dayRepository,
                    errorMessage = errorMessage,
                    variant = 0
                )() }
        }
    }

    /**
     * Each task button writes its own key into selectedTask, and the selected flag only changes
     * its colour.
     */
    @Composable private fun ButtonLabelRow(
        taskName: String,
        selected: Boolean
    ) {

        Button(
            onClick = { selectedTask.value = taskName },
            modifier = Modifier.padding(end = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (selected) {
                    // The selected task uses the primary colour and all others use secondary,
                    // which is the only visual sign of the current choice besides the "Task:"
                    // label.
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.secondary
                }
            )
        ) {
            Text(taskName)
        }
    }

}
