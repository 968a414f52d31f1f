/*
 * Gathers small standalone helpers: key-name lookups, hash-combining steps, fixed sequences of
 * calls on an Composer composer, string building with logging, zero-count checks that throw
 * NullPointerException, and a closer for resources and executors. The functions share no state;
 * each works only on its arguments. The composer helpers call Composer methods in a set order and
 * return whatever the last call or constructor gives.
 */
package support

import app.dispatch.i_2
import android.util.Log
import app.lifereset.ui.m_2
import app.widget2.o0_2
import kotlin.jvm.internal.n_2
import androidx.compose.ui.graphics.Color
import s1.j
import t.s_2
import androidx.compose.runtime.Composer
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import androidx.compose.ui.Modifier
import libbridge.SpacerKtBridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import libbridge.TextUnitKtBridge

/**
 * Picks the name from s_2.m(i): a result of 0 gives "integrity_detect", 1 gives "app_event_pred",
 * and any other result throws NoWhenBranchMatchedException.
 */
fun appEventKeyName(i: Int): String {
    return when (s_2.m(i)) {
        0 -> "integrity_detect"
        1 -> "app_event_pred"
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Uses the same mapping as appEventKeyName but returns the upper-case MTML names.
 */
fun mtmlEventKeyName(i: Int): String {
    return when (s_2.m(i)) {
        0 -> "MTML_INTEGRITY_DETECT"
        1 -> "MTML_APP_EVENT_PRED"
        else -> throw NoWhenBranchMatchedException()
    }
}

// Hash-combining steps: adds the value's hash to the running hash, then multiplies.
fun hashFloat(value: Float, seed: Int, mul: Int): Int = (seed + value.hashCode()) * mul

/**
 * Int.hashCode is the value itself, so hashInt(3, 1, 31) = (1 + 3) * 31 = 124.
 */
fun hashInt(value: Int, seed: Int, mul: Int): Int = (seed + value.hashCode()) * mul

fun hashBoolean(seed: Int, mul: Int, value: Boolean): Int = (seed + value.hashCode()) * mul

/**
 * Long.hashCode folds the high and low 32 bits together with xor before the add.
 */
fun hashLong(seed: Int, value: Long, mul2: Int): Int = (seed + value.hashCode()) * mul2

fun hashString(seed: Int, value: String, mul2: Int): Int = (seed + value.hashCode()) * mul2

/**
 * The modifier goes to SpacerKt.Spacer with the composer before the id is read through TextUnitKt.getSp.
 */
fun layoutAndGetId(modifier: Modifier.Companion, weight: Float, composer: Composer, textId: Int): Long {
    val m = modifier.height(Dp(weight))
    SpacerKtBridge.Spacer(m, composer, 0)
    return TextUnitKtBridge.getSp(textId)
}

/**
 * Builds a ClassCastException with no message but does not throw it.
 */
fun classCastException(obj: Any): ClassCastException = ClassCastException()

/**
 * Counts from the end, so index 1 gives the last element; 0 or anything above size throws
 * IndexOutOfBoundsException.
 */
fun <T> lastFromEnd(index: Int, list: ArrayList<T>): T = list[list.size - index]

/**
 * q(token) and d0(anchor) run in that order before Q() is read.
 */
fun writeAndReadResult(anchor: Int, composer: Composer, token: Boolean): Any? {
    composer.q(token)
    composer.startReplaceGroup(anchor)
    return composer.rememberedValue()
}

/**
 * The number goes after the text, so concatIntAndString(7, "a") gives "a7".
 */
inline fun concatIntAndString(number: Int, str: String): String = java.lang.StringBuilder(str).append(number).toString()

/**
 * Changes l in place, and the returned string holds all of l's earlier contents.
 */
fun appendFloatAndChar(l: java.lang.StringBuilder, f: Float, spacer: Char): String {
    l.append(f)
    l.append(spacer)
    return l.toString()
}

/**
 * composer.q(flag) runs before o0_2 is built.
 */
fun createWithFlag(composer: Composer, flag: Boolean, builder: Function0<Any?>): o0_2 {
    composer.q(flag)
    return o0_2(builder)
}

/**
 * The caller gets the same j instance that was handed to composer.o0.
 */
fun newStateHolder(composer: Composer): MutableInteractionSource {
    val state = MutableInteractionSource()
    composer.updateRememberedValue(state)
    return state
}

/**
 * The modifier step matches layoutAndGetId; thenSwap is then passed to q before inputChanged.
 */
fun drawWithFlags(packedData: Float, modifier: Modifier.Companion, composer: Composer, thenSwap: Boolean, inputChanged: Boolean) {
    val m = modifier.height(Dp(packedData))
    SpacerKtBridge.Spacer(m, composer, 0)
    composer.q(thenSwap)
    composer.q(inputChanged)
}

/**
 * A count of zero throws after n_2.k receives the exception and n_2's class name.
 */
fun checkNotNull(count: Int) {
    if (count == 0) {
        val e = NullPointerException()
        n_2.k(e, n_2::class.java.name)
        throw e
    }
}

/**
 * Works like checkNotNull, but the message comes from n_2.j(msg).
 */
inline fun checkNotNullWithMessage(count: Int, msg: String) {
    if (count == 0) {
        val e = NullPointerException(n_2.j(msg))
        n_2.k(e, n_2::class.java.name)
        throw e
    }
}

/**
 * o0(index) is called before b(line, block).
 */
fun writeAndInvoke(index: Int, composer: Composer, line: Int, block: Function2<Any?, Any?, Any?>) {
    composer.updateRememberedValue(index)
    composer.apply(line, block)
}

/**
 * Color.Transparent converts the packed value, and unit follows it directly with no separator.
 */
fun appendLongAndString(packedWidthHeightPx: Long, unit: String, str: java.lang.StringBuilder) {
    str.append(Color.j(packedWidthHeightPx))
    str.append(unit)
}

/**
 * s() runs on layer.j() before D(x).
 */
fun resetAndSeek(layer: m_2, x: Long) {
    layer.j().s()
    layer.D(x)
}

// Closes the given resource; executors are shut down and awaited, and an interrupt
// received while waiting forces shutdownNow and is re-raised afterwards.
fun closeQuietly(p: io.sentry.p_2) {
    // An AutoCloseable is closed even if it is also an executor.
    if (p is AutoCloseable) {
        p.close()
        return
    }
    // Input that is neither AutoCloseable nor ExecutorService is rejected.
    if (p !is ExecutorService) throw IllegalArgumentException()
    val pool = p as ExecutorService
    // The shared common pool is never shut down.
    if (pool === ForkJoinPool.commonPool()) return
    var interrupted = pool.isTerminated
    if (interrupted) return
    pool.shutdown()
    // Makes sure shutdownNow runs at most once, however many interrupts arrive.
    var alreadyInterrupted = false
    do {
        try {
            // Waits up to one day per try and loops until awaitTermination returns true.
            interrupted = pool.awaitTermination(1L, TimeUnit.DAYS)
        } catch (ignored: InterruptedException) {
            if (!alreadyInterrupted) {
                pool.shutdownNow()
                alreadyInterrupted = true
            }
        }
    } while (!interrupted)
    // Sets the interrupt flag again, since catching the exception cleared it.
    if (alreadyInterrupted) Thread.currentThread().interrupt()
}

/**
 * prefix goes to SentryLogcatAdapter.e as the first argument, and tag followed by message is the second.
 */
fun logError(tag: String, message: String, prefix: String) {
    val sb = java.lang.StringBuilder(tag)
    sb.append(message)
    SentryLogcatAdapter.e(prefix, sb.toString())
}

/**
 * Logs all of l at debug level under the tag appSub.
 */
fun logDebug(l: java.lang.StringBuilder, v: Int, appSub: String) {
    l.append(v)
    Log.d(appSub, l.toString())
}

/**
 * q(flag) goes to composer, but the ColumnScopeInstance.a result goes to other.
 */
fun applyWithFlag(composer: Composer, flag: Boolean, second: Modifier.Companion, onLayoutReportStateRelease: Float, other: Composer) {
    composer.q(flag)
    val m = second.then(LayoutWeightElementBridge.create(onLayoutReportStateRelease, true))
    SpacerKtBridge.Spacer(m, other, 0)
}

/**
 * The message is msg followed by " must not be null".
 */
fun requireNonNullWithMessage(count: Int, msg: String) {
    if (count == 0) {
        val e = NullPointerException(i_2.k(msg, " must not be null"))
        n_2.k(e, n_2::class.java.name)
        throw e
    }
}
