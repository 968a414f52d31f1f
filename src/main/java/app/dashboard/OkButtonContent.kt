/*
 * Supplies the "OK" label that DashboardScreen places inside its dialog's confirm TextButton.
 */
package app.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OkButtonContent {
    @Composable
    operator fun invoke(columnScope: RowScope) {
        Text(text = "OK")
    }
}
