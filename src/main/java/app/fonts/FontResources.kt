@file:JvmName("FontResources")

package app.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** A one-font family from a bundled font resource (weight and style default to the file's). */
fun fontFamilyOf(resId: Int): FontFamily = FontFamily(Font(resId))
