package app.dispatch

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import goals.goalOptions
import io.sentry.u4_2
import kotlinx.coroutines.suspendCancellableCoroutine
import app.media.ConfigHolder
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import androidx.compose.ui.Alignment
import kotlinx.coroutines.Job

object AppUtil {

    @JvmField
    var flag: Boolean = false

    @JvmField
    var cachedIcon: ImageVector? = null

    @Composable
    fun GoalPicker() {
        var selected by remember { mutableStateOf("maintain") }
        var target by remember { mutableStateOf(72) }

        Box(modifier = Modifier.padding(18.dp)) {
            GoalOptionPicker(selected, { selected = it }, goalOptions, target, { target = it })
        }
    }

    // --- Vector icon builders (24px) ---

    @JvmField
    var cachedChevronLeft: ImageVector? = null
    const val DEFAULT_INDEX2 = 0

    /** Suspends until the producer channel is closed, then runs [block]. */
    suspend fun awaitClose2(scope: mu.v_2<*>, block: () -> Unit) {
        // Only the coroutine whose context holds this exact scope object may wait; any other
        // caller fails before suspending.
        if (coroutineContext[Job.Key] !== scope) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        try {
            // The continuation resumes only when the callback passed to f runs.
            suspendCancellableCoroutine<Unit> { k -> (scope as mu.l_2<*>).f { k.resume(Unit) } }
        } finally {
            block()
        }
    }

    fun buildTypeSubstitution(from: ds.e_2, to: ds.e_2): ut.f0_2 {
        // Parameter counts are read but not compared.
        from.t().size
        to.t().size
        val fromParams = from.t().map { it.y() }
        val toParams = to.t().map { q2.u_2.p(it.o()) }
        // zip stops at the shorter list, so extra parameters on either side get no entry. If keys
        // repeat, toMap keeps the last pair.
        return ut.f0_2(1, fromParams.zip(toParams).toMap())
    }
    fun combineScopes(debugName: String, scopes: List<nt.o_2>): nt.o_2 {
        val children = du.f_2<nt.o_2>()
        for (scope in scopes) {
            when (scope) {
                // Instances equal to nt.n_2.b add no children and are skipped.
                nt.n_2.b -> {}
                is nt.a_2 -> zq.t_2.S(children, scope.c)
                else -> children.add(scope)
            }
        }
        // With no children left, nt.n_2.b itself is returned. A single child is returned
        // unwrapped, not inside nt.a_2.
        return when (children.I) {
            0 -> nt.n_2.b
            1 -> children[0]
            else -> nt.a_2(debugName, children.toTypedArray())
        }
    }

    @Composable
    fun MediaPreviewIcon(mediaType: ConfigHolder, content: @Composable BoxScope.() -> Unit) {
        Box {
            // Content comes first so the icon after it draws on top.
            content()
            // Only ordinals 0 and 1 have an icon; any other ordinal throws.
            val icon = when (mediaType.ordinal) {
                0 -> R.drawable.journey_photo_preview_icon
                1 -> R.drawable.journey_video_preview_icon
                else -> throw NoWhenBranchMatchedException()
            }
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).offset(x = (-20).dp, y = (-21).dp).size(42.dp),
            )
        }
    }

    fun c.i0_2.registerCallback(handler: c.r_2, callback: Function1<Any?, Unit>) {
        a(handler, ba.t_2(callback))
    }

    @Composable
    fun LoseSection2() {
        var selected by remember { mutableStateOf("lose") }
        var target by remember { mutableStateOf(72) }

        Box(modifier = Modifier.padding(18.dp)) {
            GoalOptionPicker(selected, { selected = it }, goalOptions, target, { target = it })
        }
    }

    fun recordSentryMessage(message: String) {
        u4_2.d().a(message)
    }

    fun loadDayRecapPreference(context: Context): DayRecapPreference = DayRecapPreferenceStorage(context).load()

    /** Fast cube-root estimate refined by two Newton steps. */
    fun cbrtApprox(f1: Float): Float {
        val bits = java.lang.Float.floatToRawIntBits(f1)
        // Integer-dividing the raw float bits by 3 roughly divides the exponent by 3, giving a
        // starting guess for the cube root.
        val guess = java.lang.Float.intBitsToFloat(((bits.toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Newton step for x³ = f: x - (x - f/x²)/3, the same as (2x + f/x²)/3. With f = 8 and x =
        // 2 it stays at 2.
        val n1 = guess - (guess - f1 / (guess * guess)) * 0.33333334f
        return n1 - (n1 - f1 / (n1 * n1)) * 0.33333334f
    }

    @Composable
    fun StatsRow3(streak: Int, day: Int, habits: Int) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                StatCell(streak.toString(), "DAY STREAK", Modifier.weight(1f))
                StatCell(day.toString(), "PROGRAM DAY", Modifier.weight(1f))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                StatCell(0.toString(), "TASKS DONE", Modifier.weight(1f))
                StatCell(habits.toString(), "SCHEDULED HABITS", Modifier.weight(1f))
            }
        }
    }

    fun getChevronLeftIcon(): ImageVector {
        // The vector is built on the first call and reused after that.
        cachedChevronLeft?.let { return it }
        cachedChevronLeft = ImageVector.Builder(
            name = "Filled.ChevronLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(15.41f, 7.41f)
                lineTo(14.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(10.83f, 12.0f)
                close()
            }
        }.build()
        // This cannot be null, because it was assigned just above.
        return cachedChevronLeft!!
    }
}
