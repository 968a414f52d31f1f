/*
 * Wraps the component library's raised button so callers give only a label, action and modifier,
 * while the palette fixes accent background, ink shadow and on-accent text.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PrimaryButton as RaisedButton
import app.cyvaro.ui.Palette

/** The main call-to-action: the raised accent button across the row. */
@Composable
fun PrimaryButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier passes straight through, so size and padding come from the call site,
    // as in NextButton's full-width padded row.
    RaisedButton(
        text = label,
        onClick = onClick,
        modifier = modifier,
        backgroundColor = Palette.accent,
        shadowColor = Palette.ink,
        textColor = Palette.onAccent,
    )
}
