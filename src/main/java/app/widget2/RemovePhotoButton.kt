/*
 * Supplies a RowScope content lambda, such as a button's content slot, that shows the localized
 * remove-photo label as text.
 */
package app.widget2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import build.designand.cyvaro.R
import app.quote.ui.getStringResource

val RemovePhotoButton: @Composable RowScope.() -> Unit = {
    Text(text = getStringResource(R.string.widget_photo_remove_photo))
}
