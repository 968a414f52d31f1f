/*
 * Supplies the label for an OK button: the text "OK" in the theme's button-text color.
 */
package app.home3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ThemeColors

val okButtonContent: @Composable RowScope.() -> Unit = {
    Text("OK", color = ThemeColors.buttonText)
}
