/*
 * Builds one of four collector objects around state and passes it to source.a.j, suspending for as
 * long as that call does. Mode 0 and any mode other than 0 to 2 use ProcessShareContinuation with
 * flag 0 or 1. Modes 1 and 2 use f_2 with a new empty list and flag 0 or 1.
 */
package app.ui2

import java.util.ArrayList
import s1.f_2
import s1.j
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource

// Collects the source's interactions into the given state; mode picks the collector.
suspend fun syncSuspendLambda(mode: Int, source: MutableInteractionSource, state: MutableState<Boolean>) {
    when (mode) {
        0 -> {
            val collector = ProcessShareContinuation(state, 0)
            source.a.j(collector)
        }
        1 -> {
            val items = ArrayList<Any>()
            val collector = f_2(items, state, 0)
            source.a.j(collector)
        }
        2 -> {
            val items = ArrayList<Any>()
            val collector = f_2(items, state, 1)
            source.a.j(collector)
        }
        else -> {
            val collector = ProcessShareContinuation(state, 1)
            source.a.j(collector)
        }
    }
}
