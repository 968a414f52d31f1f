/*
 * Runs one of many unrelated actions, chosen by caseIndex, when the object is invoked as a
 * no-argument function. Each action reads its inputs from first and second and casts them to the
 * types that case needs. The cases range from Compose UI callbacks that write a MutableState or
 * pass a field to a lambda, through Kotlin reflection work that builds class, constructor and type
 * descriptors or picks a function by its JVM signature, to a loop that reads frames after a
 * required SETTINGS preface. Both constructors only store the values, so a mismatched input fails
 * only when invoke casts it. Cases that act for effect return Unit, and the rest return the value
 * they build.
 */
package app.schedule

import app.alarm.BlockedApp
import app.options.OptionItem
import build.designand.cyvaro.data.IdentityStatementCategory
import build.designand.cyvaro.data.database.Achievement
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.season.LeaderboardEntry
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable
import java.io.IOException
import java.util.Collections
import xr.x1_2
import androidx.compose.runtime.MutableState
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

class TimelineTaskActions : () -> Any? {
    /**
     * Any value outside 1 to 27, including 0 and negatives, falls to the else branch and runs the
     * frame-reading loop.
     */
    @JvmField val caseIndex: Int
    /**
     * first and second are untyped, and each branch gives them its own meaning through its casts.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?

    // The flag only distinguishes this constructor's signature.
    constructor(caseIndex: Int, second: Any?, first: Any?, flag: Boolean) {
        this.caseIndex = caseIndex
        this.second = second
        this.first = first
    }

    /**
     * Takes the same values as the four-argument constructor, but in the order first, caseIndex,
     * second, so callers must pass them in the order of the constructor they call.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Kind 0 (the timeline card's Reschedule on a TimelineStore and a DayItem) is
            // StoreItemAction, built.
            1 -> {
                val owner = first as cs.g_2
                val storage = second as tt.k_2
                val factory = owner.b
                val module = owner.a
                val container = factory.invoke(module) as ds.k_2
                // The new class is an abstract interface whose only listed supertype comes from
                // module.Y.e().
                val classDescriptor = gs.k_2(
                    container,
                    cs.g_2.g,
                    ds.y.ABSTRACT,
                    kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE,
                    listOf(module.Y.e()),
                    storage
                )
                // cs.a_2 needs the finished descriptor, so it can only be attached by this q call
                // after construction, before the descriptor is returned.
                classDescriptor.q(cs.a_2(storage, classDescriptor), emptySet<Any?>(), null)
                classDescriptor
            }
            2 -> {
                val builtIns = first as cs.k_2
                val storage = second as tt.k_2
                val module = builtIns.k()
                val settingsFactory = cs.h_2(0, builtIns)
                cs.p_2(module, storage, settingsFactory)
            }
            3 -> {
                val settings = first as cs.p_2
                val storage = second as tt.k_2
                val module = settings.g().a
                val classId = cs.g_2.h
                val ownerModule = settings.g().a
                ds.w_2.f(module, classId, hb.i_2(storage, ownerModule)).o()
            }
            4 -> {
                val classDescriptor = first as qs.j
                val containingClass = second as ClassDescriptor
                val resolverContext = classDescriptor.o0
                val components = resolverContext.V as ps.a_2
                // Builds a new ps.a_2 from 22 of the parent's fields, a through w but skipping g,
                // so the child context below gets its own components object instead of the
                // parent's instance.
                val copiedComponents = ps.a_2(
                    components.a, components.b, components.c, components.d, components.e,
                    components.f, components.h, components.i, components.j, components.k,
                    components.l, components.m, components.n, components.o, components.p,
                    components.q, components.r, components.s, components.t, components.u,
                    components.v, components.w
                )
                val childContext = b0.l_2(
                    copiedComponents,
                    resolverContext.X as ps.e_2,
                    resolverContext.Y as Lazy<*>
                )
                // The new qs.j keeps the original's l_3() and m0 but resolves through the child
                // context and the given containing class.
                qs.j(childContext, classDescriptor.l_3(), classDescriptor.m0, containingClass)
            }
            // Cases 5, 7 and 13 write into the MutableState passed as second, and Compose then
            // recomposes whatever reads it. Case 13 wraps the single Achievement in a one-element
            // list.
            5 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            // Cases 6, 8, 12, 14, 21 and 25 call the lambda in first, passing either second itself
            // or one of its fields: id, value or packageName.
            6 -> {
                (first as (IdentityStatementCategory) -> Unit)(second as IdentityStatementCategory)
                Unit
            }
            7 -> {
                (second as MutableState<Any?>).value = (first as UserProfileUnlockable).id
                Unit
            }
            8 -> {
                (first as (Any?) -> Unit)((second as LeaderboardEntry).id)
                Unit
            }
            9 -> {
                val attributes = ut.g0_2.X
                val constructor = (second as gs.h_2).y()
                val scopeFactory = cs.h_2(5, this)
                val memberScope = nt.k_2(tt.k_2.e, scopeFactory)
                ut.c_2.u(Collections.emptyList<Any?>(), memberScope, attributes, constructor, false)
            }
            10 -> {
                val result = du.f_2()
                // Maps every element of second.m() through f_4 with the substitutor in first, so
                // an empty collection gives an empty result.
                for (function in (second as gs.u_2).m() as Collection<*>) {
                    result.add((function as ds.u_2).f_4(first as ut.q0_2))
                }
                result
            }
            11 -> {
                val typeAlias = first as gs.p0_2
                val underlying = second as gs.i_2
                val storage = typeAlias.I0
                val aliasDescriptor = typeAlias.J0
                val annotations = (underlying as c6.h_2).getAnnotations()
                val original = underlying as gs.u_2
                val kind = original.g()
                val descriptor = typeAlias.J0
                val source = (descriptor as gs.n_2).r()
                val constructor: gs.u_2 =
                    gs.p0_2(storage, aliasDescriptor, underlying, typeAlias, annotations, kind, source)
                val deserialized = descriptor as st.s_2
                // When r1() is null there is no substitutor, and the case returns null without
                // initializing the constructor built above.
                val substitutor = if (deserialized.r1() == null) null else ut.q0_2.d(deserialized.s1())
                if (substitutor == null) {
                    null
                } else {
                    // The safe call leaves the dispatch receiver null when the original has none.
                    // Context receivers are each substituted in order.
                    val dispatchReceiver = original.o0?.f(substitutor)
                    val contextReceivers = (original.o0() as Iterable<*>).map { (it as gs.v_2).f(substitutor) }
                    val aliasClass = descriptor as gs.f_2
                    // typeAlias.l0 must be non-null here, or the !! throws NullPointerException.
                    constructor.w1(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        aliasClass.t(),
                        typeAlias.b0(),
                        typeAlias.l0!!,
                        ds.y.FINAL,
                        aliasClass.k0
                    )
                    // w1 fills in the constructor in place, so the same object is returned.
                    constructor
                }
            }
            12 -> {
                (first as (String) -> Unit)(second as String)
                Unit
            }
            13 -> {
                (second as MutableState<Any?>).value = listOf(first as Achievement)
                Unit
            }
            14 -> {
                (first as (Any?) -> Unit)((second as OptionItem).value)
                Unit
            }
            15 -> {
                val context = first as b0.l_2
                val typeName = second as ns.b_2
                (context.V as ps.a_2).o.k().i(typeName.a).o()
            }
            // Cases 16 and 17 make the same call. Case 16 first reads the annotations from a
            // ds.g_2, while case 17 receives them directly. Reading Z forces its lazy value.
            16 -> {
                val context = first as b0.l_2
                val annotations = (second as ds.g_2).getAnnotations()
                (context.V as ps.a_2).q.b((context.Z as Lazy<*>).value as ms.u_2, annotations)
            }
            17 -> {
                val context = first as b0.l_2
                val annotations = second as es.h_2
                (context.V as ps.a_2).q.b((context.Z as Lazy<*>).value as ms.u_2, annotations)
            }
            18 -> {
                val owner = first as ps.d_2
                val javaClass = second as js.x_2
                qs.r_2(owner.a, javaClass)
            }
            19 -> {
                val context = first as b0.l_2
                val packageFragment = second as qs.w_2
                // The package lookup never finds anything here.
                val finder = (context.V as ps.a_2).b
                val packageName = packageFragment.o.Z
                null
            }
            20 -> {
                val deserializer = first as qt.b0_2
                val property = second as xs.p0_2
                val context = deserializer.a
                (context.a as qt.i_2).e.C(property, context.b as zs.e_2)
            }
            21 -> {
                (first as (MotivationalQuoteCardData) -> Unit)(second as MotivationalQuoteCardData)
                Unit
            }
            22 -> {
                val classDescriptor = first as st.h_2
                // The result of e.k is copied with toList, so callers get a List.
                val proto = second as xs.s_2
                ((classDescriptor.q0.a as qt.i_2).e.k(classDescriptor.A0, proto)).toList()
            }
            23 -> {
                val checker = first as vt.f_2
                val type = (second as ut.x_2).X.invoke() as xt.d_2
                type as KotlinType
            }
            24 -> {
                val refinedConstructor = first as vt.i_2
                val checker = second as vt.f_2
                // A null lazy value is treated as no supertypes and gives an empty list. Otherwise
                // each supertype is refined with the checker.
                val supertypes = ((refinedConstructor.e as Lazy<*>).value as List<*>?) ?: emptyList<Any?>()
                supertypes.map { (it as ut.v0_2).U(checker) }
            }
            25 -> {
                (first as (String) -> Unit)((second as BlockedApp).packageName)
                Unit
            }
            26 -> {
                val function = first as xr.h0_2
                val name = second as String
                val container = function.l0
                val signature = function.m0
                // Returns the one member of the container whose computed JVM signature equals the
                // function's m0 signature.
                val members: Iterable<*>
                val matches: List<*>
                // <init> is the JVM name of constructors, so they are listed from container.o()
                // instead of being looked up by name.
                if (name == "<init>") {
                    members = (container.o() as Iterable<*>).toList()
                    matches = members.filter { member ->
                        val constructor = member as ds.j
                        val jvmSignature: String
                        if (constructor.C()) {
                            val owner = constructor.l()
                            if (ft.f_2.d(owner)) {
                                // Inline class constructors carry the boxed class in their JVM signature.
                                val descriptorSignature = x1_2.c(constructor).B()
                                // require throws IllegalArgumentException with this message unless
                                // the signature starts with constructor-impl and ends with )V.
                                require(
                                    descriptorSignature.startsWith("constructor-impl") &&
                                        descriptorSignature.endsWith(")V")
                                ) { "Invalid signature of $constructor: $descriptorSignature" }
                                val ownerClass = constructor.l()
                                val classId = kt.d_2.f(ownerClass)!!
                                // Example: constructor-impl(I)V loses only its trailing V, giving
                                // constructor-impl(I), and the string bt.b_2.b builds from the
                                // class id is appended in its place.
                                jvmSignature = descriptorSignature.removeSuffix("V") + bt.b_2.b(classId.b())
                            } else {
                                jvmSignature = x1_2.c(constructor).B()
                            }
                        } else {
                            jvmSignature = x1_2.c(constructor).B()
                        }
                        jvmSignature == signature
                    }
                } else {
                    // Other names are looked up directly, and a member is kept only if its
                    // computed signature matches exactly.
                    members = container.p(Name.e(name)) as Iterable<*>
                    matches = members.filter { x1_2.c(it as ds.u_2).B() == signature }
                }
                // Zero matches and several matches both fail. The error lists every candidate on
                // its own line, rendered by xr.b_2.o0, or says no members found when that joined
                // text is empty.
                if (matches.size != 1) {
                    val allMembers = members.joinToString("\n", transform = xr.b_2.o0 as (Any?) -> CharSequence)
                    throw KotlinReflectionInternalError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            if (allMembers.length == 0) " no members found" else "\n$allMembers"
                    )
                }
                matches.single() as ds.u_2
            }
            27 -> {
                val type = first as xr.p1_2
                val computeJavaType = second as (() -> Any?)?
                val arguments = type.I.q() as List<*>
                // With no type arguments, the case returns an empty list without creating the lazy
                // value.
                if (arguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // PUBLICATION lets racing threads compute the value, but every argument then
                    // shares the first stored result.
                    val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, xr.o1_2(type, 1))
                    arguments.mapIndexed { index, argument ->
                        val projection = argument as ut.m0_2
                        // Star projections map straight to KTypeProjection.STAR. Every other
                        // argument gets its own xr.p1_2 type.
                        if (projection.c()) {
                            KTypeProjection.STAR
                        } else {
                            // The Java type supplier is built only when computeJavaType is
                            // non-null, and it reads its entry by the argument's index.
                            val argumentType = xr.p1_2(
                                projection.b(),
                                if (computeJavaType == null) null
                                else wd.n_2(type, index, parameterizedTypeArguments, 2)
                            )
                            // Ordinals 0, 1 and 2 give invariant, in and out projections. For
                            // example, the arguments [*, out T] give [STAR, an OUT projection of
                            // T].
                            when (projection.a().ordinal) {
                                0 -> KTypeProjection.invariant(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            else -> {
                val connection = second as xv.n_2
                val reader = first as xv.r_2
                try {
                    // The first read, made with true, must succeed. Otherwise the IOException
                    // raised here is handled by the catch below like any other read failure.
                    if (!reader.b(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Keep reading frames until the stream ends.
                    while (reader.b(false, this)) {
                    }
                } catch (e: IOException) {
                    // Each exit reports to connection.b with its own pair of codes and then
                    // releases the reader through rv.b_2.d. An IOException is reported with its
                    // cause and swallowed, and a normal end of the loop reports 1 and 9.
                    connection.b(2, 2, e)
                    rv.b_2.d(reader)
                    return Unit
                } catch (e: Throwable) {
                    // Any other Throwable is still reported and the reader released before the
                    // Throwable is rethrown.
                    connection.b(3, 3, null)
                    rv.b_2.d(reader)
                    throw e
                }
                connection.b(1, 9, null)
                rv.b_2.d(reader)
                Unit
            }
        }
    }
}
