/*
 * A one-argument function whose behaviour is chosen by kind at invocation: kind 0 moves the source
 * day item to the given time slot through the controller, while most other built kinds treat the
 * argument as an index into the source list and pass that element to the target function.
 */
package app.schedule

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot

import java.util.ArrayList

class LambdaDispatcher constructor(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val source: Any?) : Function1<Any?, Any?> {
    // Its okhttp Callback side (resuming a call's continuation) is library code R8 merged in:
    // LambdaDispatcherLibrary.kt (a second copy, listed).

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?): Any? {
        // Generic casts are unchecked, so a wrong target, source or argument type fails with
        // ClassCastException, and an out-of-range index fails with IndexOutOfBoundsException.
        return when (kind) {
            0 -> {
                val targetSlot = p0 as TimeSlot
                (target as ScheduleController).moveToSlot((source as DayItem).key, targetSlot)
                // Returns Unit so that kind 0 yields a value like the other branches.
                Unit
            }
            1 -> {
                val index = (p0 as Number).toInt()
                (target as (Any?) -> Any?).invoke((source as ArrayList<*>)[index])
            }
            // Kinds 2, 7 and 8 also pass the index: argument 3 calls target(3, source[3]).
            2 -> {
                val index = (p0 as Number).toInt()
                (target as (Int, Any?) -> Any?).invoke(index, (source as List<*>)[index])
            }
            7 -> {
                val index = (p0 as Number).toInt()
                (target as (Int, Any?) -> Any?).invoke(index, (source as ArrayList<*>)[index])
            }
            8 -> {
                val index = (p0 as Number).toInt()
                (target as (Int, Any?) -> Any?).invoke(index, (source as List<*>)[index])
            }
            9, 10, 11, 12, 13, 14, 15, 20, 21 -> {
                val index = (p0 as Number).toInt()
                (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
            24, 25 -> {
                val index = (p0 as Number).toInt()
                (target as (Any?) -> Any?).invoke((source as ArrayList<*>)[index])
            }
            // Kinds 3-6, 16-19, 22, 23 and 26-28 are library lambdas R8 merged into this class (their copy
            // is LambdaDispatcherLibrary.kt, a second copy, listed); no own code builds them.
            3, 4, 5, 6, 16, 17, 18, 19, 22, 23, 26, 27, 28 -> throw IllegalStateException("LambdaDispatcher kind $kind is not built")
            else -> {
                // Any kind not listed, such as 29, falls back to a single-argument lookup like
                // kind 9.
                val index = (p0 as Number).toInt()
                (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
        }
    }
}
