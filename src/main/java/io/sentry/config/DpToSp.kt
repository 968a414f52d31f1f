package io.sentry.config

import android.content.res.Resources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text size given in dp: the same physical size whatever the user's font scale (sp grows with
 * it, so the font scale is divided out), and screens laid out to fixed sizes keep their text
 * inside them.
 */
fun dpToSp(value: Int): TextUnit = dpToSp(value.toFloat())

fun dpToSp(value: Float): TextUnit = (value / Resources.getSystem().configuration.fontScale).sp

/** This many dp as a text size, as [dpToSp]. */
fun Int.scaledSp(): TextUnit = dpToSp(this)
