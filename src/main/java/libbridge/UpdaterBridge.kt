/*
 * Wraps the caller's Composer in an Updater and runs set or update on it with the given block.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** androidx.compose.runtime.Updater: `Updater.set-impl` and `Updater.update-impl` cannot be named from Java. */
object UpdaterBridge {
    @JvmStatic
    @JvmName("set")
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        // set runs the block when the node is first inserted and whenever value changes.
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    @JvmName("update")
    fun <T, V> update(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        // update stores value but runs the block only on changes after insertion, not at the first
        // insert.
        Updater<T>(composer).update(value, block)
    }
}
