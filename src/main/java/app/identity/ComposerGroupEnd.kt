package app.identity

import androidx.compose.runtime.Composer

/** Ends the replace group the identity tab's content opened last; [isNode] is false for them. */
internal fun Composer.end(isNode: Boolean) = endReplaceGroup()
