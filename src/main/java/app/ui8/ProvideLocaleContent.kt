package app.ui8

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.color.ColorProviders

/** Runs the widget content under GlanceTheme with [value]'s colours, or the current ones for null. */
@Composable
fun ProvideLocaleContent(value: ColorProviders? = null, content: @Composable () -> Unit) {
    GlanceTheme(colors = value ?: GlanceTheme.colors, content = content)
}
