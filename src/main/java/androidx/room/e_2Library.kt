@file:Suppress("UNCHECKED_CAST")

package androidx.room

import java.io.IOException

/**
 * Kind 3 of e_2, split off: coil's disk cache clean-up task (coil.disk.DiskLruCache: trim to size,
 * rebuild the journal after 2000 redundant operations) R8 merged into this class over minified
 * gi.d_2/fw names. coil-base holds the real one; no own code creates this kind.
 */
internal fun e_2.invokeLibrary(): Any? {
    when (kind) {
        3 -> {
            val cache = captured as gi.d_2
            // Locks on the captured object, so the flag checks and updates below happen as one
            // step for any other code that locks on it.
            synchronized(cache) {
                // Nothing runs unless q0 is set and r0 is clear.
                if (!cache.q0 || cache.r0) {
                    return Unit
                }
                // The two steps fail independently: an IOException from H only sets s0, and
                // the second step still runs.
                try {
                    cache.H()
                } catch (e: IOException) {
                    cache.s0 = true
                }
                try {
                    // Y runs only once n0 reaches 2000.
                    if (cache.n0 >= 2000) {
                        cache.Y()
                    }
                } catch (e: IOException) {
                    // On failure t0 is set and o0 is replaced.
                    cache.t0 = true
                    cache.o0 = fw.b_2.b(fw.g_2())
                }
            }
            return Unit
        }
        else -> throw IllegalStateException("e_2 kind $kind is not a library kind")
    }
}
