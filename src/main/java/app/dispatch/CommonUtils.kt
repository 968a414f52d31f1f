package app.dispatch

import app.common.LocalizedString
import app.lifereset.ui.currentDate
import app.lifereset.ui.plusDays2
import app.onboarding.OnboardingFlowViewModel
import app.runtime.AudioLevelMeter
import androidx.compose.foundation.text.input.internal.ChangeTracker
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.IntRange
import com.android.billingclient.api.BillingResult
import java.time.LocalDate
import java.util.LinkedHashMap
import io.sentry.android.core.SentryLogcatAdapter

object CommonUtils {

    /**
     * Index 0..4 maps to rank 1..5, and any other index, negatives included, yields 0. For
     * example, index 2 gives rank 3.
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
     * Uses the same table as indexToRank: 0..4 map to 1..5, and anything else maps to 0.
     */
    fun indexToRankFallback(index: Int): Int = when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

    fun computeSizeSum3(a: Int, b: Int, c: Int): Int =
        androidx.datastore.preferences.protobuf.l_2.y(a) + b + c

    fun computeSizeSum4(a: Int, b: Int, c: Int, d: Int): Int =
        androidx.datastore.preferences.protobuf.l_2.z(a) + b + c + d

    /**
     * Int arithmetic wraps silently on overflow. For example, a map hashCode of 10 with seed 3 and
     * factor 31 gives (10 + 3) * 31 = 403.
     */
    fun hashCombine(seed: Int, factor: Int, other: Map<*, *>): Int =
        (other.hashCode() + seed) * factor

    /**
     * put replaces any earlier value under the same key. A LinkedHashMap keeps that key at its
     * first insertion position.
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

    fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(responseCode)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    /**
     * For example, (3, 4, "(", ", ", ")") gives "(3, 4)".
     */
    fun joinWithSeparators(a: Int, b: Int, prefix: String, separator: String, suffix: String): String =
        StringBuilder(prefix).append(a).append(separator).append(b).append(suffix).toString()

    fun concatLongWith(value: Long, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * Appends to the caller's builder, so sb keeps the added text after this returns.
     */
    fun appendLongAndString(value: Long, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()

    fun concat(a: String, b: String): String = a + b

    fun appendIntAndChar(sb: StringBuilder, value: Int, char: Char): String =
        sb.append(value).append(char).toString()

    fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()

    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String =
        sb.append(a).append(b).toString()

    fun appendBooleanAndChar(sb: StringBuilder, value: Boolean, char: Char): String =
        sb.append(value).append(char).toString()

    /**
     * The returned date is anchor moved by days2. A negative days2 moves it backwards.
     */
    fun addDaysToDate(base: LocalDate, days1: Int, anchor: LocalDate, days2: Int): LocalDate {
        plusDays2(days1, base.currentDate())
        return anchor.currentDate().plusDays(days2.toLong())
    }

    /**
     * The same meter instance is stored in composer and returned to the caller.
     */
    fun addFloatToContainer(value: Float, composer: ChangeTracker): AudioLevelMeter {
        val meter = AudioLevelMeter(value)
        composer.storeValue(meter)
        return meter
    }

    fun createFloatRangeLevel(start: Float, end: Float, difficulty: Difficulty): LocalizedString {
        val range = FloatRange(start, end)
        return LocalizedString(difficulty, range)
    }

    fun createIntRangeLevel(start: Int, end: Int, difficulty: Difficulty): LocalizedString {
        val range = IntRange(start, end)
        return LocalizedString(difficulty, range)
    }

    /**
     * prefix and message are joined with no separator, so any spacing must be inside prefix.
     */
    fun logError(prefix: String, message: String, tag: String, throwable: Exception) {
        val logMessage = StringBuilder(prefix).append(message).toString()
        SentryLogcatAdapter.e(tag, logMessage, throwable)
    }

    fun applyDimensionsAndCheck(
        composer: ChangeTracker,
        width: Int,
        height: Int,
        onboardingFlowViewModel: OnboardingFlowViewModel
    ): Boolean {
        // Both dimensions are pushed before hasChanged is asked, width first and then height.
        composer.pushInt(width)
        composer.pushInt(height)
        return composer.hasChanged(onboardingFlowViewModel)
    }

    fun computeGlanceSizeSum3(a: Int, b: Int, c: Int): Int =
        androidx.glance.appwidget.protobuf.l_2.u0(a) + b + c

    fun computeGlanceSizeSum4(a: Int, b: Int, c: Int, d: Int): Int =
        androidx.glance.appwidget.protobuf.l_2.v0(a) + b + c + d
}
