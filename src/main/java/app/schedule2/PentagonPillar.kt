/*
 * Pairs an axis's short label with the colour its chart dot uses.
 */
package app.schedule2

import androidx.compose.ui.graphics.Color

data class PentagonPillar(val short: String, val color: Color)
