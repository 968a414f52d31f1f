package app.lambda

import androidx.compose.runtime.Composer

/** A titled composable content slot. */
class ContentSlot(@JvmField val `$title`: String?, @JvmField val `$content`: Function2<Composer, Int, Unit>)
