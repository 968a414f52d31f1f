package groups

import androidx.compose.runtime.Composer

/** Group steps of compiled composable bodies. */
object ComposerGroups {
    /**
     * Ends the open replace group, opens the next one with [key] and returns its first remembered
     * value. [isNode] is the ended group's node flag; replace groups are never nodes.
     */
    fun nextReplaceGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
