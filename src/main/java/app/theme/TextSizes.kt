package app.theme

import androidx.compose.ui.unit.sp

/** Font sizes that are not part of a type style. */
object TextSizes {
    /** Emoji used as an icon inside a button or field. */
    val icon = 18.sp
}
