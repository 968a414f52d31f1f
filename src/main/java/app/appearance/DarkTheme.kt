package app.appearance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.cyvaro.ui.AppTheme

/** Whether the screen is drawn with the dark palette (the flag the nearest AppTheme provides). */
@Composable
@ReadOnlyComposable
fun isDarkTheme(): Boolean = AppTheme.isDark
