package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.AppTheme

/** A sheet footer's primary action: a full-width ink button, dimmed and inert unless [enabled]. */
@Composable
fun QuickStartSection(label: String, enabled: Boolean, onClick: () -> Unit) {
    val p = AppTheme.colors
    PrimaryButton(label, enabled, onClick, backgroundColor = p.fg, textColor = p.bg, cornerRadius = 0.dp)
}
