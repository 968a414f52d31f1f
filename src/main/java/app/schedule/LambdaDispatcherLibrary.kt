/*
 * Runs the library branches of a dispatcher. LambdaDispatcher.invokeLibraryCopy picks a branch by
 * the dispatcher's kind, casts its stored target and source and the argument p0 to what that
 * branch needs, and returns the branch's value. An unlisted kind returns null. The key branches
 * return whether the event was consumed, the lookup branches return a found descriptor or null,
 * and the side-effect branches return Unit. LambdaDispatcherCallback holds a continuation in its
 * source and resumes it when an okhttp call ends.
 */
package app.schedule

import android.view.InputDevice
import androidx.compose.ui.platform.SoftwareKeyboardController
import android.view.KeyEvent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

import api.RegionSettings

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot


import ui.frame.j2_2

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import io.ktor.util.reflect.TypeInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Library lambdas R8 merged into LambdaDispatcher: text-field key handling (kinds 3, 4), Kotlin
 * reflection's class and annotation lookups (5, 6, 16-18, 23, 26, 27), the edge-function request's
 * region header (19), an okhttp call cancel (22) and Room's invalidation tracker (28).
 */
internal fun LambdaDispatcher.invokeLibraryCopy(p0: Any?): Any? {
        // Each branch's last expression is the function's result. Kinds 26 and 27 can also return
        // from inside their branch, which leaves the whole function early.
        return when (kind) {
            3 -> {
                // Back key while text is selected clears the selection
                val keyEvent = (p0 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                // A false result leaves the key event unconsumed, so it stays false unless every
                // condition below holds.
                var handled = false
                // All three checks must pass: the target's state equals Selection, the key is
                // Back, and the event is the key-up. The matching key-down therefore returns false
                // here.
                if ((target as d2.a1_2).a() == d2.p0_2.Selection && keyEvent.keyCode == KeyEvent.KEYCODE_BACK && androidx.compose.ui.input.key.KeyEvent(keyEvent).type == KeyEventType.KeyUp) {
                    (source as TextFieldSelectionManager).g(null)
                    handled = true
                }
                handled
            }
            4 -> {
                // D-pad navigation from a physical, non-keyboard device
                val keyEvent = (p0 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val focusManager = target as FocusManager
                val device = keyEvent.device
                var handled = false
                // Only a non-null device that reports a d-pad source and is not virtual is
                // considered, and only for a key-down whose source is not the plain keyboard
                // source. Anything else returns false.
                if (device != null && (device.supportsSource(InputDevice.SOURCE_DPAD)
                        && (!device.isVirtual && (androidx.compose.ui.input.key.KeyEvent(keyEvent).type == KeyEventType.KeyDown && keyEvent.source != InputDevice.SOURCE_KEYBOARD)))) {
                    // Each arrow key maps to the matching focus direction, and the result is
                    // whatever moveFocus reports, so an arrow key with nowhere to move returns
                    // false.
                    if (d2.w0.l(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                        handled = focusManager.moveFocus(FocusDirection.Up)
                    } else if (d2.w0.l(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                        handled = focusManager.moveFocus(FocusDirection.Down)
                    } else if (d2.w0.l(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        handled = focusManager.moveFocus(FocusDirection.Left)
                    } else if (d2.w0.l(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                        handled = focusManager.moveFocus(FocusDirection.Right)
                    } else if (d2.w0.l(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                        // The center key shows the software keyboard when the source holds one,
                        // and it counts as handled even when it holds none.
                        val keyboard: j2_2? = (source as d2.a1_2).c
                        if (keyboard != null) {
                            (keyboard as SoftwareKeyboardController).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            5 -> {
                val second = p0 as ds.c_2
                (target as ft.k_2).d(source as ds.c_2, second)
                Unit
            }
            6 -> {
                val idSet = p0 as g3.m_2
                // The id is read and the counter is advanced inside one synchronized block on one
                // lock object, so two callers of this branch never get the same id. The id used is
                // the value before the increment: a counter at 5 gives id 5 and leaves 6.
                val id = synchronized(g3.p_2.c) {
                    val current = g3.p_2.e
                    g3.p_2.e = 1 + current
                    current
                }
                g3.c_2(id, idSet, target as (Any?) -> Any?, source as (Any?) -> Any?)
            }
            16 -> {
                val scope = target as qs.p_2
                val c = source as b0.l_2
                val name = p0 as Name
                val knownClassNames = scope.r
                val owner = scope.n
                var result: Any? = null
                // Three lookups are tried in order. A name in the first set is loaded as a nested
                // class of the owner through the class loader. A name in the second set comes from
                // the generated list. Any other name is looked up in the map of Java classes. The
                // result stays null when none of these applies.
                if ((knownClassNames.invoke() as Set<*>).contains(name)) {
                    val classFinder = (c.V as ps.a_2).b
                    val classId = kt.d_2.f(owner)!!
                    val nestedClassId = classId.d(name)
                    val packageFqName = nestedClassId.a
                    // Java binary names join nested classes with '$', so a relative name
                    // Outer.Inner becomes Outer$Inner. When packageFqName.d() is false, the
                    // package name and a dot are put in front, e.g. a.b gives a.b.Outer$Inner.
                    val relativeName = nestedClassId.b.b().replace('.', '$')
                    val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val cls = kj.e_2.P0(classFinder.V as ClassLoader, className)
                    val javaClass = if (cls != null) js.n_2(cls) else null
                    if (javaClass != null) {
                        result = qs.j(c, owner, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val builder = q2.i_2.p()
                    val generated = q2.i_2.o(builder)
                    val count = generated.a()
                    // Zero generated classes leaves the result null, exactly one is returned as
                    // the descriptor, and more than one throws.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException(("Multiple classes with same name are generated: " + generated)
                                .toString())
                        }
                        result = generated.single() as ClassDescriptor
                    }
                } else {
                    val javaClass = (scope.t.invoke() as Map<*, *>)[name] as js.t_2?
                    if (javaClass != null) {
                        val components = c.V as ps.a_2
                        val storageManager = components.a
                        val computation = qs.l_2(scope, 2)
                        val lazyValue = tt.i_2(storageManager as tt.k_2, computation)
                        result = gs.r_2.q(components.a, scope.n, name, lazyValue, e0.p_2.e1(c, javaClass), components.j.c(javaClass))
                    }
                }
                result
            }
            17 -> {
                val property = target as gs.m0_2
                val scope = source as qs.p_2
                val accessorName = p0 as Name
                // If the property's own name matches, the property alone is the answer. Otherwise
                // the results of scope.N and scope.O for that name are joined, N's first.
                if (property.getName() == accessorName) listOf(property) else scope.N(accessorName).plus(scope.O(accessorName))
            }
            18 -> {
                val scope = target as qs.w_2
                val ownerContext = scope.b
                val c = source as b0.l_2
                val components = c.V as ps.a_2
                val request = p0 as qs.s_2
                val owner = scope.o
                val requestClassId = ClassId(owner.Z, request.a)
                var javaClass = request.b
                val kotlinClass: r3.c_2?
                if (javaClass != null) {
                    val finder = components.c
                    (ownerContext.V as ps.a_2).d.c().c
                    val outerFqName = javaClass.c()
                    kotlinClass = if (outerFqName != null) {
                        val cls = kj.e_2.P0(finder.I as ClassLoader, outerFqName.b())
                        if (cls != null) {
                            val binaryClass = kl.a_2.a0(cls)
                            if (binaryClass != null) r3.c_2(16, binaryClass) else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val finder = components.c
                    (ownerContext.V as ps.a_2).d.c().c
                    kotlinClass = finder.a(requestClassId, bt.f_2.g)
                }
                val binaryClass = if (kotlinClass != null) kotlinClass.V as `is`.b_2 else null
                val classId = if (binaryClass != null) js.c_2.a(binaryClass.a) else null
                var result: Any? = null
                // Resolution is attempted only when no class id was found, or when the found id
                // passes both checks in this condition. Any other id leaves the result null.
                if (classId == null || classId.b.e().d() && !classId.c) {
                    // The starting outcome leads to the class-loader lookup further down. A header
                    // of kind CLASS that has class data and yields a descriptor replaces it with
                    // the wrapped descriptor. A header of any other kind replaces it with the
                    // outcome that leaves the result null.
                    var kotlinResult: q2.v_2 = qs.u_2.d
                    if (binaryClass != null) {
                        if (binaryClass.b.d as KotlinClassHeader.Kind == KotlinClassHeader.Kind.CLASS) {
                            val resolver = (ownerContext.V as ps.a_2).d
                            val classData = resolver.f(binaryClass)
                            val descriptor: ClassDescriptor? = if (classData == null) {
                                null
                            } else {
                                resolver.c().t.a(js.c_2.a(binaryClass.a), classData)
                            }
                            if (descriptor != null) {
                                kotlinResult = qs.t_2(descriptor)
                            }
                        } else {
                            kotlinResult = qs.v_2.d
                        }
                    }
                    if (kotlinResult is qs.t_2) {
                        result = kotlinResult.d
                    } else if (kotlinResult !is qs.v_2) {
                        if (kotlinResult !is qs.u_2) {
                            // An outcome of any type not handled above is an error rather than a
                            // silent null.
                            throw NoWhenBranchMatchedException()
                        }
                        // Without a Java class from the request, one is loaded by its binary name,
                        // built the same way as in kind 16.
                        if (javaClass == null) {
                            val classFinder = components.b
                            val packageFqName = requestClassId.a
                            val relativeName = requestClassId.b.b().replace('.', '$')
                            val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                            val cls = kj.e_2.P0(classFinder.V as ClassLoader, className)
                            javaClass = if (cls != null) js.n_2(cls) else null
                        }
                        val fqName = javaClass?.c()
                        // The class is wrapped only when its name passes the check and its e()
                        // part equals owner.Z. That is the same value the requested class id was
                        // built from.
                        if (fqName != null && !fqName.d() && fqName.e() == owner.Z) {
                            result = qs.j(c, owner, javaClass!!, null)
                        }
                    }
                }
                result
            }
            19 -> {
                val request = p0 as cq.c_2
                request.d(gq.x_2.c)
                kj.e_2.q0(request, gq.b_2.c)
                // The request body is the text form of the JSON object held in source.
                request.d = (source as JsonObject).toString()
                val type = String::class
                var kType: KType? = null
                // A failure from typeOf is swallowed, and TypeInfo then carries the String class
                // with a null type.
                try {
                    kType = typeOf<String>()
                } catch (e: Throwable) {
                }
                request.b(io.ktor.util.reflect.TypeInfo(type, kType))
                // Each request built here carries the region from the target settings in the
                // x-region header.
                request.header("x-region", (target as RegionSettings).region)
                Unit
            }
            22 -> {
                // Any exception from cancel is ignored, so this branch never throws, whatever
                // state the call is in.
                try {
                    (target as okhttp3.Call).cancel()
                } catch (t: Throwable) {
                }
                Unit
            }
            23 -> {
                val enumEntries = target as hb.i_2
                val owner = source as st.h_2
                val context = owner.q0
                val name = p0 as Name
                // A name with no entry in the map yields null. Otherwise the entry's descriptor is
                // built lazily, and its work is deferred to a DeferredDispatcher of kind 22 that
                // holds the entry.
                val entryProto = (enumEntries.V as LinkedHashMap<*, *>).get(name) as xs.s_2?
                if (entryProto != null) {
                    gs.r_2.q(
                        (context.a as qt.i_2).a,
                        owner,
                        name,
                        enumEntries.Y as tt.i_2,
                        st.a_2((context.a as qt.i_2).a, DeferredDispatcher(owner, 22, entryProto)),
                        ds.o0_2.P)
                } else {
                    null
                }
            }
            26 -> {
                val resolver = target as ra.b_2
                val c = resolver.d as b0.l_2
                val annotationOwner = source as us.a_2
                val typeParameter = annotationOwner.a
                val annotated = p0 as es.b_2
                // An annotated element of this type returns true at once when its g is set or the
                // resolver's applicability is TYPE_PARAMETER_BOUNDS.
                if (annotated is qs.f_2) {
                    if (annotated.g || resolver.e as AnnotationQualifierApplicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                var result = false
                // Otherwise the result is true only when there is a type parameter, its classifier
                // passes the check, and the annotation's target list contains "TYPE". Any step
                // that fails leaves false.
                if (typeParameter != null) {
                    val classifier = (typeParameter as KotlinType).x().a()
                    if (classifier != null && `as`.i_2.q(classifier) != null) {
                        val targetAnnotation = ms.b_2.c(annotated, `as`.o_2.t)
                        if (targetAnnotation != null) {
                            val targets = ms.b_2.a(targetAnnotation, false)
                            if (targets.any { (it as String) == "TYPE" }) {
                                result = true
                            }
                        }
                    }
                }
                result
            }
            27 -> {
                val overrides = target as us.o_2?
                val defaults = source as Array<us.d_2>
                val index = (p0 as Number).toInt()
                // An entry in the overrides takes precedence over the defaults. A null overrides
                // or a null entry falls back to the defaults, and an index outside them gives
                // us.d_2.e, e.g. index 5 with 3 defaults.
                if (overrides != null) {
                    val value = overrides.a[index] as us.d_2?
                    if (value != null) {
                        return value
                    }
                }
                if (index >= 0 && index < defaults.size) defaults[index] else us.d_2.e
            }
            28 -> {
                val tracker = target as androidx.room.n_2
                val lock = tracker.b
                val continuation = source as CancellableContinuationImpl<*>
                // The continuation is removed while holding the lock object read from tracker.b,
                // so the removal cannot interleave with other code that locks the same object.
                synchronized(lock) {
                    (tracker.c as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            else -> null
        }
}

/** okhttp3.Callback side of the merged class: resumes the waiting continuation with the call's result. */
internal class LambdaDispatcherCallback(@JvmField val source: Any?) : okhttp3.Callback {
    // Resumes the waiting continuation with the response of the call.
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // The response is passed on as it is, so reading and closing its body is left to the
        // resumed code.
        @Suppress("UNCHECKED_CAST")
        (source as CancellableContinuationImpl<okhttp3.Response>).resumeWith(Result.success(response))
    }

    // A failure is only reported when the call was not cancelled.
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        if (!call.isCanceled()) {
            @Suppress("UNCHECKED_CAST")
            (source as CancellableContinuationImpl<okhttp3.Response>).resumeWith(Result.failure(e))
        }
    }

}
