package app.lambda

import w2.n_2

/** A titled composable content slot. */
class ContentSlot(@JvmField val `$title`: String?, @JvmField val `$content`: Function2<n_2, Int, Unit>)
