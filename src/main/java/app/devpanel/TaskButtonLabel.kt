/*
 * Shows the localized Cancel text for variant 0 and the Add task text for any other variant, with
 * one shared companion instance for each.
 */
package app.devpanel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import build.designand.cyvaro.data.program.v5.localizedString

class TaskButtonLabel(
    private val variant: Int
) {
    companion object {
        val cancelButton = TaskButtonLabel(0)
        val addButton = TaskButtonLabel(1)
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Text("Cancel".localizedString())
            else -> Text("Add task".localizedString())
        }
    }
}
