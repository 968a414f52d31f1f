package app.ui4

import app.snapshot.SnapshotGlobals
import androidx.compose.runtime.snapshots.SnapshotIdSet

/**
 * Compose runtime's snapshot lambdas R8 merged into ConfigLambda: the global write observers'
 * notification (20) and the id-set check (21).
 */
internal fun ConfigLambda.invokeLibraryCopy(arg: Any?): Any? =
        when (kind) {
            20 -> {
                // Notify every registered global write observer
                synchronized(SnapshotGlobals.lock) {
                    val observers = SnapshotGlobals.writeObservers
                    for (i in 0 until observers.size) {
                        observers[i].invoke(arg)
                    }
                }
                Unit
            }
            21 -> {
                arg as SnapshotIdSet
                Unit
            }
            else -> throw IllegalStateException()
        }
