package app.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.LocalizedStrings

/** Label content for an OK text button. */
object OkButtonContent {
    /**
     * This is a single shared lambda for a row content slot, so every use passes the same
     * instance.
     */
    @JvmField val instance: @Composable RowScope.() -> Unit = {
        Text(LocalizedStrings.format("OK"))
    }
}
