/*
 * Runs one of many callback bodies, chosen by the constructor index, so a single Function1 class
 * stands in for many lambdas. Each branch casts arg to the type it expects and throws if arg has
 * another type. The later branches convert values to and from AnimationVector1D or
 * AnimationVector2D, splitting a 64-bit long into a high half as x and a low half as y.
 */
package app.nav

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import kotlinx.serialization.json.JsonBuilder
import libbridge.DpBridge
import androidx.compose.ui.semantics.contentDescription
import kotlinx.coroutines.CoroutineDispatcher

public class ActionCallbacks(public val index: Int) : Function1<Any?, Any?> {
  public override fun invoke(arg: Any?): Any? {
    return when (index) {
      0 -> {
        // The cast is the only effect: it throws when arg is not a String, and otherwise the
        // branch returns Unit; indices 1 to 7 repeat this.
        arg as String
        Unit
      }
      1 -> {
        arg as String
        Unit
      }
      2 -> {
        arg as String
        Unit
      }
      3 -> {
        arg as String
        Unit
      }
      4 -> {
        arg as String
        Unit
      }
      5 -> {
        arg as String
        Unit
      }
      6 -> {
        arg as String
        Unit
      }
      7 -> {
        arg as String
        Unit
      }
      8 -> {
        val configuration = arg as SemanticsConfiguration
        configuration.contentDescription = "Add"
        Unit
      }
      9 -> {
        val builder = arg as JsonBuilder
        builder.c = true
        Unit
      }
      // Index 10 never reads arg, so it accepts null or a value of any type.
      10 -> Unit
      11 -> {
        val builder = arg as JsonBuilder
        builder.c = true
        builder.a = false
        Unit
      }
      12 -> {
        val builder = arg as JsonBuilder
        builder.a = true
        builder.d = true
        builder.k = true
        builder.l = true
        builder.e = false
        Unit
      }
      13 -> {
        val element = arg as CoroutineContext.Element
        // The safe cast makes the element itself the result when it is a CoroutineDispatcher, and
        // null otherwise; the cast on the line above still throws when arg is not an Element.
        element as? kotlinx.coroutines.CoroutineDispatcher
      }
      14 -> {
        arg as androidx.compose.animation.core.AnimationScope<*, *>
        Unit
      }
      15 -> {
        val transition = arg as l1.a1_2
        // k0 is captured before the observer's d call so that a change made during that call can
        // be detected.
        val previousDuration = transition.k0
        ((l1.w1_2.b as Lazy<*>).value as SnapshotStateObserver).d(transition, l1.w1_2.a, transition.l0)
        val newDuration = transition.k0
        // Only react when the observed duration actually changed
        if (previousDuration != newDuration) {
          val seekState = transition.s0
          if (seekState != null) {
            // If s0 is present and its a exceeds the new k0, u1 runs. Otherwise g takes the new
            // k0, and only while b is null, h becomes P0 of (1 − e.a(0)) × k0; for example, e.a(0)
            // = 0.25 and k0 = 400 give P0(300.0).
            if (seekState.a > newDuration) {
              transition.u1()
            } else {
              seekState.g = newDuration
              if (seekState.b == null) {
                seekState.h = pr.a_2.P0((1.0 - seekState.e.a(0)) * transition.k0)
              }
            }
          } else if (newDuration != 0L) {
            // Without s0, x1 runs only when the new k0 is nonzero, so a change down to 0 does
            // nothing here.
            transition.x1()
          }
        }
        Unit
      }
      16 -> {
        (arg as Function0<*>).invoke()
        Unit
      }
      17 -> {
        val floatValue = arg as Float
        AnimationVector1D(floatValue)
      }
      18 -> {
        val intValue = arg as Int
        AnimationVector1D(intValue.toFloat())
      }
      // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
      19 -> (arg as AnimationVector1D).a.toInt()
      20 -> {
        val dp = arg as Dp
        AnimationVector1D(dp.value)
      }
      21 -> {
        val value = (arg as AnimationVector1D).a
        DpBridge.box(value)
      }
      22 -> {
        // x and y are packed into one long and unpacked again, so the vector gets them bit for
        // bit; for example, DpOffset(1.5.dp, 2.dp) gives (1.5f, 2f). Masking y with 0xffffffffL
        // keeps the sign bits of a negative y out of the x half.
        val packed = (arg as androidx.compose.ui.unit.DpOffset).let { (it.x.value.toRawBits().toLong() shl 32) or (it.y.value.toRawBits().toLong() and 0xffffffffL) }
        AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()),
        )
      }
      23 -> {
        val vector = arg as AnimationVector2D
        val x = vector.a
        val y = vector.b
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        androidx.compose.ui.unit.DpOffset(androidx.compose.ui.unit.Dp(x), androidx.compose.ui.unit.Dp(y))
      }
      24 -> {
        val packed = (arg as Size).a
        AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()),
        )
      }
      25 -> {
        val vector = arg as AnimationVector2D
        val x = vector.a
        val y = vector.b
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // The long is rebuilt in the same layout that branch 24 reads, so a Size converted there
        // and back keeps both floats exactly.
        Size(packed)
      }
      26 -> {
        val packed = (arg as Offset).a
        AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()),
        )
      }
      27 -> {
        val vector = arg as AnimationVector2D
        val x = vector.a
        val y = vector.b
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        Offset(packed)
      }
      28 -> {
        val packed = (arg as e5.j).a
        // Here the halves are integers, not float bits: (3L shl 32) or 7L gives (3f, 7f), and a
        // low half of 0xffffffff gives -1f.
        AnimationVector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
      }
      else -> {
        val vector = arg as AnimationVector2D
        // Reached by every index other than 0 to 28. Each component is rounded to an Int, and y is
        // masked so that a negative value stays out of x: (2.6f, -1.4f) rounds to 3 and -1 and
        // packs to 0x00000003FFFFFFFF, which branch 28 decodes as (3f, -1f).
        val packed = (Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL)
        e5.j(packed)
      }
    }
  }
}
