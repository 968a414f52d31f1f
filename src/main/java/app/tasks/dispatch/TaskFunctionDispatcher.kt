/*
 * Routes one untyped argument to one of 29 fixed behaviours picked by the integer passed at
 * construction, with a fallback for every other integer. Selectors 0 to 10 feed ProgressData to a
 * task-specific progress function. The rest return constants or negations, set flags on JSON
 * builders, semantics or graphics layers, look up serializers, filter text-processing activities,
 * issue draw calls or build strings. Only selector is stored and it never changes, so one instance
 * always takes the same branch.
 */
package app.tasks.dispatch

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.lambda.ItemGroup
import app.ui4.ComposableLambdaHolder
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.utils.tasks.alcoholProgress
import build.designand.cyvaro.data.utils.tasks.basketballProgress
import build.designand.cyvaro.data.utils.tasks.cyclingProgress
import build.designand.cyvaro.data.utils.tasks.fapProgress
import build.designand.cyvaro.data.utils.tasks.meditateProgress
import build.designand.cyvaro.data.utils.tasks.readProgress
import build.designand.cyvaro.data.utils.tasks.screentimeProgress
import build.designand.cyvaro.data.utils.tasks.situpProgress
import build.designand.cyvaro.data.utils.tasks.smokeProgress
import build.designand.cyvaro.data.utils.tasks.waterProgress
import build.designand.cyvaro.data.utils.tasks.jumpProgress
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.JsonBuilder
import libbridge.AnimationSpecKtBridge
import libbridge.ColorBridge
import androidx.compose.ui.semantics.contentDescription
import kotlinx.serialization.builtins.nullable
import androidx.compose.animation.ContentTransform
import kotlin.reflect.KClass

/**
 * Single-argument function whose behaviour is chosen by [selector].
 */
class TaskFunctionDispatcher(val selector: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p0 to the type it needs, so an argument of the wrong type fails with a
     * cast exception instead of returning; any selector outside 0 to 28 wraps a Map argument in
     * ComposableLambdaHolder.
     */
    override fun invoke(p0: Any?): Any? = when (selector) {
        0 -> readProgress(p0 as ProgressData)
        1 -> waterProgress(p0 as ProgressData)
        2 -> alcoholProgress(p0 as ProgressData)
        3 -> meditateProgress(p0 as ProgressData)
        4 -> screentimeProgress(p0 as ProgressData)
        5 -> situpProgress(p0 as ProgressData)
        6 -> fapProgress(p0 as ProgressData)
        7 -> smokeProgress(p0 as ProgressData)
        8 -> basketballProgress(p0 as ProgressData)
        9 -> cyclingProgress(p0 as ProgressData)
        10 -> jumpProgress(p0 as ProgressData)
        // Returns the negated Int, so 5 gives -5; Int.MIN_VALUE negates to itself through
        // overflow.
        11 -> -(p0 as Int)
        12 -> -(p0 as Int)
        // The cast only checks that the argument is an Int; its value is ignored and the constant
        // is returned.
        13 -> { p0 as Int; 20 }
        14 -> { p0 as Int; 10 }
        15 -> {
            // Sets the builder's c property to true and returns Unit; case 26 sets both c and a.
            val builder = p0 as JsonBuilder
            builder.c = true
            Unit
        }
        16 -> {
            val configuration = p0 as SemanticsConfiguration
            // Sets the semantics content description to the fixed text Close and returns Unit.
            configuration.contentDescription = "Close"
            Unit
        }
        17 -> {
            val type = p0 as kotlin.reflect.KClass<Any>
            // Uses PolymorphicSerializer only when a0.f_2.x0 gives null and hv.y0_2.h accepts the type; otherwise
            // the result is null.
            a0.f_2.x0(type) ?: if (hv.y0_2.h(type)) PolymorphicSerializer(type) else null
        }
        18 -> {
            val type = p0 as kotlin.reflect.KClass<Any>
            // Same lookup as case 17; a found serializer is wrapped with nullable, and a null
            // lookup result stays null.
            val serializer = a0.f_2.x0(type) ?: if (hv.y0_2.h(type)) PolymorphicSerializer(type) else null
            serializer?.let { it.nullable }
        }
        19 -> {
            val context = p0 as Context
            // Queries activities that handle PROCESS_TEXT for plain text with flags 0, then keeps
            // only those the app may launch.
            val list = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            list.filter inv@{ info ->
                val activityInfo = info.activityInfo
                // Activities in the app's own package are kept even when not exported; others must
                // be exported and either declare no permission or one this app holds, since 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (context.packageName == activityInfo.packageName) return@inv true
                if (!activityInfo.exported) return@inv false
                val str = activityInfo.permission
                str == null || context.checkSelfPermission(str) == 0
            }
        }
        20 -> { p0 as Int; 40 }
        21 -> {
            p0 as GraphicsLayerScope
            // Passes 2f to j on the layer scope; cases 22 and 24 pass -2f the same way, and case
            // 25 passes 0.35f to a.
            p0.j(2.0f)
        }
        22 -> {
            p0 as GraphicsLayerScope
            p0.j(-2.0f)
        }
        23 -> {
            p0 as k1.p_2
            // The argument is only cast; the result pairs a fade-in and a fade-out, each built
            // from the same tween(150, 0, null, 6) spec.
            val enter = fadeIn(AnimationSpecKtBridge.tween(150, 0, null, 6) as FiniteAnimationSpec<Float>)
            val exit = fadeOut(AnimationSpecKtBridge.tween(150, 0, null, 6) as FiniteAnimationSpec<Float>)
            ContentTransform(enter, exit)
        }
        24 -> {
            p0 as GraphicsLayerScope
            p0.j(-2.0f)
        }
        25 -> {
            p0 as GraphicsLayerScope
            p0.a(0.35f)
        }
        26 -> {
            val builder = p0 as JsonBuilder
            builder.c = true
            builder.a = true
            Unit
        }
        27 -> {
            val drawScope = p0 as DrawScope
            // drawScope.f() yields one long holding two float bit patterns; the high half becomes
            // width and the low half height.
            val width = Float.fromBits((drawScope.f() shr 32).toInt())
            val height = Float.fromBits((drawScope.f() and 0xffffffffL).toInt())
            // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
            val outerCenter = (drawScope.h0(8.0f).toRawBits().toLong() shl 32) or
                (drawScope.h0(8.0f).toRawBits().toLong() and 0xffffffffL)
            // Both halves of arcCenter hold h0(3f); arcSize shrinks each dimension by that amount,
            // so with h0(3f) = 9 and a 100 by 60 scope it packs 91 and 51.
            val arcCenter = (drawScope.h0(3.0f).toRawBits().toLong() shl 32) or
                (drawScope.h0(3.0f).toRawBits().toLong() and 0xffffffffL)
            val arcSize = ((width - drawScope.h0(3.0f)).toRawBits().toLong() shl 32) or
                ((height - drawScope.h0(3.0f)).toRawBits().toLong() and 0xffffffffL)
            // All three g0 calls share arcSize and outerCenter; the first and third pass white
            // with a Stroke of width h0(1f) and 224, at arcCenter and 0L respectively, while the
            // second passes ColorBridge.copy of white with 0.1f, no stroke and 240.
            DrawScope.g0(drawScope, ColorBridge.getWhite(), arcCenter, arcSize, outerCenter, Stroke(drawScope.h0(1.0f), 0.0f, 0, 0, null, 30), 224)
            DrawScope.g0(drawScope, ColorBridge.copy(ColorBridge.getWhite(), 0.1f), 0L, arcSize, outerCenter, null, 240)
            DrawScope.g0(drawScope, ColorBridge.getWhite(), 0L, arcSize, outerCenter, Stroke(drawScope.h0(1.0f), 0.0f, 0, 0, null, 30), 224)
        }
        28 -> {
            // Joins tag and label with a slash, so tag "a" and label "b" give "a/b".
            val itemGroup = p0 as ItemGroup
            "${itemGroup.tag}/${itemGroup.label}"
        }
        else -> ComposableLambdaHolder(p0 as Map<*, *>)
    }
}
