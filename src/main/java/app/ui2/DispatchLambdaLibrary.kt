/*
 * Gives DispatchLambda one body per kind for library work, chosen by the `when` on kind. Each
 * branch casts the stored target and the argument p1 to the types its kind expects, so a wrong
 * pairing throws ClassCastException. Kinds 6, 10, 13, 18 and 26 return a value (a float, a
 * boolean, a string, a string, true), and so does the fallback branch. Every other kind runs for
 * its side effect on the builder, observer, channel or node it is given and returns Unit.
 */
package app.ui2

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable

import androidx.compose.ui.semantics.SemanticsConfiguration

import build.designand.cyvaro.data.program.ProgressData

import app.toast.ToastQueue
import app.featureflags.FeatureFlagManager
import app.goal.GoalActionHandler
import app.goal.GoalItemState
import app.lambda.ItemGroup
import app.books.MoodOption
import app.focus.SocialApp
import app.day.TaskComposables
import app.theme.AppColors

import java.util.LinkedHashMap

import kotlin.reflect.typeOf
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.serialization.PolymorphicSerializer
import com.russhwolf.settings.SharedPreferencesSettings
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.SettingsSessionManager
import libbridge.ColorBridge
import androidx.compose.ui.semantics.contentDescription
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Library lambdas R8 merged into DispatchLambda: postgrest request building (4), foundation text
 * handle semantics (5) and scroll clamping (6), kotlinx-serialization descriptor builders (7, 8, 13,
 * 17, 18, 19, 28), saveable checks (10), the snapshot state observer (14), ktor percent-encoding and
 * channel close (16, 22), compose-ui node callbacks (23-26) and the old default.
 */
@Suppress("UNCHECKED_CAST")
internal fun DispatchLambda.invokeLibraryCopy(p1: Any?): Any? =
        when (kind) {
                // Copies the request into the builder in a fixed order: method, the request's
                // headers, then a Prefer header whose values are joined by commas, so two
                // preferences a and b are sent as "a,b".
                4 -> {
                    val request = target as gp.b_2
                    val builder = p1 as cq.c_2
                    builder.d(request.method)
                    kj.e_2.q0(
                        builder,
                        gq.b_2.c
                    )
                    val headers = builder.c
                    headers.P0(request.a())
                    headers.Q(
                        "Prefer",
                        request.q().joinToString(",")
                    )
                    // Each query parameter becomes a one-element list, so a table {select=*} is
                    // passed on as {select=[*]}. The copy is sized through zq.c0_2.N from the
                    // table's size, and keys keep the table's iteration order.
                    val parameters = builder.a.j
                    val table = request.i()
                    val capacity = zq.c0_2.N(table.size)
                    val copied = LinkedHashMap<String, List<String>>(
                        capacity
                    )
                    for (entry in table.entries) {
                        copied[entry.key] = listOf(entry.value)
                    }
                    rm.b_2.q0(
                        parameters.V as gq.d0_2,
                        gq.e0_2(copied, 0)
                    )
                    // A null body leaves the builder's body as it is. A present body is stored
                    // together with type information for JsonElement, built from both its class
                    // and its reified type.
                    val body = request.s()
                    if (body != null) {
                        builder.d = body
                        val bodyClass = kotlinx.serialization.json.JsonElement::class
                        builder.b(android.support.v4.media.session.b_2.o0(
                            ur.j0_2.e0(bodyClass),
                            typeOf<kotlinx.serialization.json.JsonElement>(),
                            bodyClass
                        ))
                    }
                    // A blank profile sends neither header. Otherwise the builder's method picks
                    // the header: Accept-Profile for the two methods compared here, and
                    // Content-Profile for every other method.
                    if (!request.e().isBlank()) {
                        val httpMethod = builder.b
                        if (httpMethod == gq.x_2.b || httpMethod == gq.x_2.f) {
                            builder.header("Accept-Profile", request.e())
                        } else {
                            builder.header("Content-Profile", request.e())
                        }
                    }
                    Unit
                }
                5 -> {
                    val handle = target as o2.i_2
                    val configuration = p1 as SemanticsConfiguration
                    val key = o2.z_2.c
                    val cursor = d2.o0_2.Cursor
                    val position = handle.a()
                    val middle = o2.x_2.Middle
                    configuration.h(
                        key,
                        o2.y(cursor, position, middle, true)
                    )
                    Unit
                }
                6 -> {
                    // Clamps the delta so the offset stays within [0, max]
                    val bounds = target as d2.y1_2
                    // Returns the delta actually applied. With offset 90, max 100 and delta 20,
                    // the sum 110 is over max, so the delta becomes 10 and the offset ends at 100.
                    // With offset 5 and delta -8, the sum -3 is below zero, so -5 is applied and
                    // the offset ends at 0.
                    var floatValue = p1 as Float
                    val offset = bounds.a
                    val f = offset.k() + floatValue
                    val max = bounds.b
                    if (f > max.k()) {
                        floatValue = max.k() - offset.k()
                    } else if (f < 0.0f) {
                        floatValue = -offset.k()
                    }
                    offset.l(offset.k() + floatValue)
                    floatValue
                }
                7 -> {
                    target as dv.a_2
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    // The target is cast only to check its type. The class descriptor gets an
                    // empty annotation list.
                    builder.annotations = emptyList()
                    Unit
                }
                8 -> {
                    val holder = target as PolymorphicSerializer<Any?>
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    // The polymorphic descriptor has two elements, "type" and "value". The value's
                    // descriptor is named "kotlinx.serialization.Polymorphic<" + holder.a.e() +
                    // ">" with no element descriptors of its own.
                    builder.element(
                        "type",
                        hv.n1_2.b
                    )
                    builder.element(
                        "value",
                        kotlinx.serialization.descriptors.buildSerialDescriptor(
                            "kotlinx.serialization." +
                                "Polymorphic<" + holder.a.e() + ">",
                            fv.j.f,
                            *emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>()
                        )
                    )
                    builder.annotations = emptyList()
                    Unit
                }
                10 -> {
                    val holder = target as f3.c_2
                    val saver = holder.X
                    // A holder with no saver reports every value as savable; otherwise the saver
                    // decides.
                    saver?.canBeSaved(p1) ?: true
                }
                13 -> {
                    val descriptor = target as fv.h_2
                    val intValue = p1 as Int
                    // Produces "name: text" for element p1. The name comes from descriptor.f, and
                    // the text comes from a() on that element's entry in descriptor.g. An index
                    // outside either array throws.
                    descriptor.f[intValue] + ": " + descriptor.g[intValue].a()
                }
                14 -> {
                    val observer = target as SnapshotStateObserver
                    // All reads and writes of the scope map happen under the lock on observer.g.
                    // The `!!` means this must run only while a map and its current scope are set;
                    // otherwise it throws NullPointerException.
                    synchronized(observer.g) {
                        val scopeMap = observer.i
                        val currentScope = scopeMap!!.b!!
                        val token = scopeMap.d
                        // The value set for the current scope is created on first use. It is then
                        // stored both as the map's current set and under the current scope in
                        // scopeMap.f, so later reads in the same scope reuse it.
                        val values = scopeMap.c
                            ?: i1.c0_2().also {
                                scopeMap.c = it
                                scopeMap.f.m(currentScope, it)
                            }
                        scopeMap.c(p1, token, currentScope, values)
                    }
                    Unit
                }
                16 -> {
                    // Percent-encodes one byte
                    val builder = target as StringBuilder
                    val boxed = p1 as Byte
                    val byteValue = boxed
                    // A space is always written as "%20", never as "+".
                    if (byteValue == 32.toByte()) {
                        builder.append("%20")
                    } else if (byteValue !in gq.a_2.a
                        && byteValue !in gq.a_2.c
                    ) {
                        // A byte in neither gq.a_2.a nor gq.a_2.c is escaped through gq.a_2.h.
                        // Bytes in either set are appended as the character of their own code.
                        builder.append(gq.a_2.h(byteValue))
                    } else {
                        builder.append(byteValue.toInt().toChar())
                    }
                    Unit
                }
                17 -> {
                    val holder = target as dv.a_2
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    // The cast to List<Annotation> is unchecked, so a list holding other element
                    // types fails only later, when an element is read as an annotation.
                    val annotations = holder.c as (List<Annotation>)
                    builder.annotations = annotations
                    Unit
                }
                18 -> {
                    target.let { serialDescriptor ->
                        p1.let { index ->
                            ((serialDescriptor as hv.a1_2).e)[
                                (index as Int)
                            ] +
                                ": " + serialDescriptor.i(
                                index
                            ).a()
                        }
                    }
                }
                19 -> {
                    val serializer = target as hv.o1_2
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    // The triple descriptor lists its three parts in order as first, second and
                    // third, each taking the descriptor of its own serializer.
                    builder.element(
                        "first",
                        serializer.a.descriptor
                    )
                    builder.element(
                        "second",
                        serializer.b.descriptor
                    )
                    builder.element(
                        "third",
                        serializer.c.descriptor
                    )
                    Unit
                }
                22 -> {
                    val channel = target as io.ktor.utils.io.k_2
                    val cause = p1 as Throwable?
                    if (cause != null) {
                        val valueBoolean = channel.j()
                        if (!valueBoolean) {
                            channel.a(cause)
                        }
                    }
                    Unit
                }
                23 -> {
                    val action = target as n1.w_2
                    action.invoke()
                    Unit
                }
                24 -> {
                    val node = target as j2.b_2
                    val scope = p1 as f2.a_2
                    // Calls the node's v0 function with the given scope and the node's current
                    // value of LocalContext.
                    node.v0.invoke(
                        scope,
                        node.currentValueOf(LocalContext)
                    )
                    Unit
                }
                25 -> {
                    val host = target as f2.a_2
                    (p1 as (f2.a_2) -> Unit)
                        .invoke(host)
                    Unit
                }
                26 -> {
                    val self = target as DispatchLambda
                    val node = p1 as androidx.compose.ui.node.TraversableNode
                    if (node !is j2.a_2) {
                        throw IllegalStateException(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to instances of " +
                                "TextContextMenuDataNode."
                        )
                    }
                    // On a matching node, self is invoked with the node's t0, and the branch
                    // returns true for that node.
                    self.invoke(node.t0)
                    true
                }
                28 -> {
                    val encoder = target as jv.x_2
                    val node = p1 as kotlinx.serialization.json.JsonElement
                    // The element is encoded through encoder.M, together with the nullable string
                    // that zq.n_2.t0 yields from encoder.a_3.
                    encoder.M(
                        node,
                        zq.n_2.t0(
                            encoder.a_3
                        ) as String?
                    )
                    Unit
                }
                else -> {
                    // Every kind not listed above lands here, including 9, 11, 12 and others. It
                    // ignores p1, requires the target to be a k2.c_2 and returns whatever d.b_2(9,
                    // holder) returns.
                    val holder = target as k2.c_2
                    d.b_2(
                        9,
                        holder
                    )
                }
            }
