/*
 * Provides the label composable placed inside the dialog's text buttons, with one shared instance
 * per button held in the companion.
 */
package app.ui.streak

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strings.LocalizedStrings

// Content of the dialog's text buttons: 0 is "OK", any other variant is "Cancel"
class DialogButtonContent(val variant: Int) {
    @Composable
    operator fun RowScope.invoke() {
        // The OK label uses secondaryColor, while the Cancel label uses white at 60% alpha.
        when (variant) {
            0 -> Text(
                text = LocalizedStrings.format("OK"),
                color = secondaryColor
            )
            else -> Text(
                text = LocalizedStrings.format("Cancel"),
                color = Color.White.copy(alpha = 0.6f)
            )
        }
    }

    companion object {
        val okButton = DialogButtonContent(0)
        val cancelButton = DialogButtonContent(1)
    }
}
