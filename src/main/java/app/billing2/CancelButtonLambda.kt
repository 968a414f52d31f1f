/*
 * Row-scoped composable content that draws the text Cancel in a fixed grey colour.
 */
package app.billing2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val CancelButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Cancel", color = Color(0xFFA8A8A8))
}
