/*
 * Stateless helper functions that are used independently of each other: small index mappings, hash
 * and string building, wrapping values into Billing, Compose and program range types, and logging.
 * Nothing is shared between calls. Helpers that take a StringBuilder write into the caller's
 * builder, so whatever they append stays there for the caller's later use.
 */
package app.dispatch

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.IntRange
import com.android.billingclient.api.BillingResult
import java.util.LinkedHashMap
import io.sentry.android.core.SentryLogcatAdapter

object CommonUtils {

    /**
     * Maps a zero-based index to a one-based rank for 0 through 4 only. For example, 2 gives 3,
     * while 5 or -1 reach the else branch and give 0, so 0 marks an index outside the range.
     */
    fun indexToRank(index: Int): Int = when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

    /**
     * Gives the same result as indexToRank for every input; for example, 4 gives 5 and 7 gives 0.
     */
    fun indexToRankFallback(index: Int): Int = when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

    /**
     * Adds the map's hashCode to seed, then multiplies by factor using ordinary wrapping Int
     * arithmetic. For example, a map hashing to 10 with seed 1 and factor 31 gives 341. Equal maps
     * give equal results for the same seed and factor.
     */
    fun hashCombine(seed: Int, factor: Int, other: Map<*, *>): Int =
        (other.hashCode() + seed) * factor

    /**
     * Stores value under key, replacing any earlier task for that key while the key keeps its
     * original LinkedHashMap position. It then returns a range built only from start and end,
     * unrelated to the map.
     */
    fun putTaskRange(
        map: LinkedHashMap<String, HabitTask>,
        key: String,
        value: HabitTask,
        start: Int,
        end: Int
    ): IntRange {
        map.put(key, value)
        return IntRange(start, end)
    }

    /**
     * Sets the code and debug message on a fresh Billing library builder; responseCode is passed
     * through without any check.
     */
    fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(responseCode)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    /**
     * For example, 3, 4, "(", ", ", ")" gives "(3, 4)".
     */
    @JvmStatic
    fun joinWithSeparators(a: Int, b: Int, prefix: String, separator: String, suffix: String): String =
        StringBuilder(prefix).append(a).append(separator).append(b).append(suffix).toString()

    fun concatLongWith(value: Long, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * Appends to the caller's builder and returns everything the builder now holds, not just the
     * appended part. For example, a builder holding "t=" with 5 and "ms" yields "t=5ms", and the
     * builder keeps that text.
     */
    fun appendLongAndString(value: Long, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()

    fun concat(a: String, b: String): String = a + b

    fun appendIntAndChar(sb: StringBuilder, value: Int, char: Char): String =
        sb.append(value).append(char).toString()

    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String =
        sb.append(a).append(b).toString()

    fun appendBooleanAndChar(sb: StringBuilder, value: Boolean, char: Char): String =
        sb.append(value).append(char).toString()

    /**
     * Wraps value in a new MutableFloatState, stores it as the composer's current remembered
     * value, and returns that same state so the caller and the composition share one instance.
     */
    fun addFloatToContainer(value: Float, composer: Composer): MutableFloatState {
        val meter = mutableFloatStateOf(value)
        composer.updateRememberedValue(meter)
        return meter
    }

    fun createFloatRangeLevel(start: Float, end: Float, difficulty: Difficulty): Pair<Difficulty, FloatRange> {
        val range = FloatRange(start, end)
        return Pair(difficulty, range)
    }

    fun createIntRangeLevel(start: Int, end: Int, difficulty: Difficulty): Pair<Difficulty, IntRange> {
        val range = IntRange(start, end)
        return Pair(difficulty, range)
    }

    /**
     * A null message is appended as the text "null". The combined text and the exception go to
     * Sentry's logcat adapter at error level under tag.
     */
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String, throwable: Exception) {
        val logMessage = StringBuilder(prefix).append(message).toString()
        SentryLogcatAdapter.e(tag, logMessage, throwable)
    }

    /**
     * The flag is written as "true" or "false" after prefix, at debug level.
     */
    fun logFlag(prefix: String, tag: String, flag: Boolean) {
        Log.d(tag, StringBuilder(prefix).append(flag).toString())
    }
}
