package typography

import androidx.compose.ui.unit.TextUnit
import io.sentry.config.dpToSp

/** A text size of [value] dp, the same whatever the user's font scale (as dpToSp). */
fun scaledSp(value: Float): TextUnit = dpToSp(value)
