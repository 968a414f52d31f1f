/*
 * Holds helpers for walking type markers and working out nullability. These include a preorder
 * flattener of tree-shaped values, a reader of nullability from a type's lower and upper bounds,
 * and a combiner of Java type-parameter bounds. collectTypes merges default qualifiers with a root
 * type's annotations, then flattens its type-argument tree through collectRecursively. Instances
 * store five fields set by either of two constructors. collectTypes needs containerContext to be a
 * ResolverContext, which only the second constructor stores; the first stores the name string
 * there.
 */
package kotlinreflect

import android.content.Context

import androidx.room.z_2

import descriptorutils.qualifiedNameOf
import descriptors.ClassDeclaration
import descriptors.TypeParameter
import javadescriptors.JavaTypeParameter
import javaqualifiers.QualifierTarget
import names.QualifiedName
import qualifiers.Nullability
import qualifiers.NullabilityInfo
import qualifiers.TypeWithQualifiers
import resolution.ResolverContext
import signatures.TypeContainer
import typemodel.TypeMarker
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import types.enhancementOf
import typesystem.TypeSystem

class TypeUtils {
    companion object {
        /**
         * Preorder depth-first walk that adds each value before its children, and a null child
         * list marks a leaf. For example, with A having children B and D, and B having child C,
         * the result is [A, B, C, D].
         */
        @JvmStatic
        fun <T> collectRecursively(
            value: T,
            accumulator: ArrayList<T>,
            traversal: (T) -> Iterable<T>?
        ) {
            accumulator.add(value)
            val nestedValues = traversal(value)
            nestedValues?.forEach { nestedValue ->
                collectRecursively(nestedValue, accumulator, traversal)
            }
        }

        @JvmStatic
        fun TypeParameter.boundsNullability(): NullabilityInfo? {
            if (this !is JavaTypeParameter) return null
            val upperBounds = upperBounds
            // Only bounds that are not all errors carry a usable nullability
            if (upperBounds.all { TypeSystem.isError(it) }) return null
            val bounds: List<TypeMarker> = if (upperBounds.any { it.nullability() != null }) {
                upperBounds
            } else if (upperBounds.any { enhancementOf(it) != null }) {
                upperBounds.mapNotNull { enhancementOf(it) }
            } else {
                return null
            }
            val nullability = if (bounds.all { TypeSystem.isNullable(it) }) {
                Nullability.NULLABLE
            } else {
                Nullability.NOT_NULL
            }
            return NullabilityInfo(nullability, bounds !== upperBounds)
        }

        @JvmStatic
        fun classQualifiedName(type: SimpleType): QualifiedName? {
            // Gives a name only when the type constructor's declaration is a ClassDeclaration, and
            // null for any other declaration.
            val classDeclaration = type.typeConstructor().declaration() as? ClassDeclaration
            if (classDeclaration != null) {
                return qualifiedNameOf(classDeclaration)
            }
            return null
        }

        @JvmStatic
        fun TypeMarker.nullability(): Nullability? {
            val lower = TypeSystem.asFlexible(this)?.let { TypeSystem.lowerBound(it) }
                ?: TypeSystem.asSimple(this)!!
            if (TypeSystem.isMarkedNullable(lower)) {
                return Nullability.NULLABLE
            }
            val upper = TypeSystem.asFlexible(this)?.let { TypeSystem.upperBound(it) }
                ?: TypeSystem.asSimple(this)!!
            if (!TypeSystem.isMarkedNullable(upper)) {
                return Nullability.NOT_NULL
            }
            return null
        }
    }
    val callback: Any?
    val hasDefault: Boolean
    val isOpen: Boolean
    val containerContext: Any?
    val owner: Any?

    constructor(context: Context?, name: String?, callback: z_2, hasDefault: Boolean, isOpen: Boolean) {
        this.owner = context
        this.containerContext = name
        this.callback = callback
        this.hasDefault = hasDefault
        this.isOpen = isOpen
    }
    constructor(
        context: TypeContainer?,
        hasDefault: Boolean,
        containerContext: ResolverContext,
        callback: QualifierTarget?,
        isOpen: Boolean
    ) {
        this.owner = context
        this.hasDefault = hasDefault
        this.containerContext = containerContext
        this.callback = callback
        this.isOpen = isOpen
    }

    fun collectTypes(type: TypeMarker): ArrayList<TypeWithQualifiers> {
        // Throws ClassCastException on an instance built by the first constructor, where
        // containerContext holds the name.
        val context = containerContext as ResolverContext
        val defaultQualifiers = context.defaultQualifiers.value
        val qualifierResolver = context.components.qualifierResolver
        // Default and annotation qualifiers are merged for the root type only; nested nodes get
        // theirs from typeArguments.
        val qualifiers = qualifierResolver.mergeDefaultQualifiers(defaultQualifiers, (type as types.Type).annotations)
        val root = TypeWithQualifiers(type, qualifiers, null)
        val result = ArrayList<TypeWithQualifiers>(1)
        // The result begins with the root, followed by its type arguments in preorder.
        collectRecursively(root, result) { node -> node.typeArguments(this) }
        return result
    }
}
