package app.dispatch

import android.content.Context
import android.net.Uri
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import checks.TrackedChecks
import collection.UriCollection
import app.dayitem.AppHelpers
import editmedia.EditEntity
import app.editmedia.EditStep
import entities.TrackedEntity
import entitylookup.EntityLookup
import androidx.compose.ui.graphics.Color
import graphics.ColorFilterHolder
import icons.FlashAutoIconCache
import icons.FlashOffIconCache
import app.media.FlashMode
import modules.TypeModule
import pathutil.PathHelpers
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlinx.serialization.Serializer
import serializers.BuiltinSerializers
import kotlinx.serialization.internal.CollectionSerializer
import serializers.MapSerializer
import kotlinx.serialization.internal.PairSerializer
import serializers.SerializerHelper
import kotlinx.serialization.internal.TripleSerializer
import androidx.compose.runtime.MutableState
import tracked.TrackedIds
import typelookup.SerializerLookup
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType

object AppUtil {
    /**
     * These readers cast without checking, so a state holding another type throws
     * ClassCastException.
     */
    fun readBoolean(state: MutableState<*>) = state.value as Boolean

    /**
     * Fraction 0 gives start exactly and 1 gives stop exactly. For example, 10 to 20 at 0.25 gives
     * 12.5.
     */
    fun lerp(
        start: Float,
        stop: Float,
        fraction: Float,
    ) = (start * (1 - fraction) + stop * fraction)

    fun clearUris(uris: UriCollection) {
        // Every element must be a Uri or the cast throws. If a delete throws, the collection is
        // left uncleared.
        for (uri in uris) {
            deleteTempFile(uri as Uri)
        }

        // Clearing happens only after the loop, so every entry is visited first.
        uris.clear()
    }

    /**
     * The lookup only runs once the entity passes the trackable check.
     */
    fun isInTrackedSet(entity: TrackedEntity) =
        TrackedChecks.isTrackable(entity) && TrackedIds.trackedSet.contains(EntityLookup.findByEntity(entity)?.id())

    fun setBooleanValue(
        state: MutableState<Boolean>,
        value: Boolean,
    ) {
        state.value = value
    }

    /**
     * AUTO and ON share one colour. The exhaustive when forces a new branch whenever FlashMode
     * gains a value.
     */
    fun toHexColor(flashMode: FlashMode): String =
        when (flashMode) {
            FlashMode.AUTO, FlashMode.ON -> "#FFD700"
            FlashMode.OFF -> "#666666"
        }

    fun serializerOrThrow(kclass: KClass<*>): Serializer =
        findSerializer(kclass) ?: SerializerHelper.throwNotSerializable(kclass)

    /**
     * Rounds the scaled difference instead of truncating it. For example, start 0, stop 3 and
     * fraction 0.5 gives round(1.5) = 2. A fraction outside 0..1 extrapolates past the ends.
     */
    fun lerpInt(
        fraction: Float,
        start: Int,
        stop: Int,
    ) = start + Math.round((stop - start).toDouble() * fraction).toInt()

    /**
     * Folds the two 32-bit halves together. For example, 0x0000000100000002 gives 1 xor 2 = 3, and
     * -1L gives 0.
     */
    fun hashLong(value: Long): Int {
        val upper = (value shr 32).toInt()
        val lower = value.toInt()

        return upper xor lower
    }

    fun readEntityValue(state: MutableState<*>) = state.value as EditEntity

    fun readConfigValue(state: MutableState<*>) = state.value as EditStep

    fun setBooleanState(
        state: MutableState<Boolean>,
        value: Boolean,
    ) {
        state.value = value
    }

    // Icons are built once and cached for later calls
    fun getFlashIcon(flashMode: FlashMode): ImageVector =
        when (flashMode) {
            // The path is only built when nothing is cached yet, and the first result is stored
            // for later calls.
            FlashMode.AUTO ->
                FlashAutoIconCache.cached ?: run {
                    val builder = ImageVectorBuilder("Filled.FlashAuto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = ColorFilterHolder(Color.defaultFill)
                    val pathBuilder = PathBuilder(4)
                    pathBuilder.moveTo(3.0f, 2.0f)
                    pathBuilder.verticalLineToRelative(12.0f)
                    pathBuilder.horizontalLineToRelative(3.0f)
                    pathBuilder.verticalLineToRelative(9.0f)
                    pathBuilder.lineToRelative(7.0f, -12.0f)
                    pathBuilder.lineTo(9.0f, 11.0f)
                    pathBuilder.lineToRelative(4.0f, -9.0f)
                    pathBuilder.lineTo(3.0f, 2.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(19.0f, 2.0f)
                    pathBuilder.horizontalLineToRelative(-2.0f)
                    pathBuilder.lineToRelative(-3.2f, 9.0f)
                    pathBuilder.horizontalLineToRelative(1.9f)
                    pathBuilder.lineToRelative(0.7f, -2.0f)
                    pathBuilder.horizontalLineToRelative(3.2f)
                    pathBuilder.lineToRelative(0.7f, 2.0f)
                    pathBuilder.horizontalLineToRelative(1.9f)
                    pathBuilder.lineTo(19.0f, 2.0f)
                    pathBuilder.close()
                    pathBuilder.moveTo(16.85f, 7.65f)
                    pathBuilder.lineTo(18.0f, 4.0f)
                    pathBuilder.lineToRelative(1.15f, 3.65f)
                    pathBuilder.horizontalLineToRelative(-2.3f)
                    pathBuilder.close()
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, 14336)
                    builder.build().also { FlashAutoIconCache.cached = it }
                }
            // The ON icon comes from AppHelpers and is not cached here.
            FlashMode.ON -> AppHelpers.flashOnIcon()
            FlashMode.OFF ->
                FlashOffIconCache.cached ?: run {
                    val builder = ImageVectorBuilder("Filled.FlashOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = ColorFilterHolder(Color.defaultFill)
                    val pathBuilder = PathBuilder(4)
                    pathBuilder.moveTo(3.27f, 3.0f)
                    pathBuilder.lineTo(2.0f, 4.27f)
                    pathBuilder.lineToRelative(5.0f, 5.0f)
                    pathBuilder.verticalLineTo(13.0f)
                    pathBuilder.horizontalLineToRelative(3.0f)
                    pathBuilder.verticalLineToRelative(9.0f)
                    pathBuilder.lineToRelative(3.58f, -6.14f)
                    pathBuilder.lineTo(17.73f, 20.0f)
                    PathHelpers.lineToTwice(pathBuilder, 19.0f, 18.73f, 3.27f, 3.0f)
                    pathBuilder.moveTo(17.0f, 10.0f)
                    pathBuilder.horizontalLineToRelative(-4.0f)
                    pathBuilder.lineToRelative(4.0f, -8.0f)
                    pathBuilder.horizontalLineTo(7.0f)
                    pathBuilder.verticalLineToRelative(2.18f)
                    pathBuilder.lineToRelative(8.46f, 8.46f)
                    pathBuilder.lineTo(17.0f, 10.0f)
                    pathBuilder.close()
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, 14336)
                    builder.build().also { FlashOffIconCache.cached = it }
                }
        }

    fun readUri(state: MutableState<*>) = state.value as Uri

    fun readUriValue(state: MutableState<*>) = state.value as Uri

    fun saveDayRecapPreference(
        context: Context,
        pref: DayRecapPreference,
    ) {
        // A new storage instance is created on every call.
        val storage = DayRecapPreferenceStorage(context)

        System.out.println("Rise (save day recap preference): $pref")
        storage.save(pref)
    }

    fun setBooleanFlag(
        state: MutableState<Boolean>,
        value: Boolean,
    ) {
        state.value = value
    }

    fun readFlag(state: MutableState<*>) = state.value as Boolean

    fun findSerializer(kclass: KClass<*>): Serializer? =
        SerializerHelper.serializerForClass(kclass) ?: BuiltinSerializers.serializerMap[kclass]

    fun readStringValue(state: MutableState<*>) = state.value as String

    fun readString(state: MutableState<*>) = state.value as String

    // Built-in collection, map, entry, pair, triple and array serializers; otherwise one built from the type arguments
    @Suppress("UNCHECKED_CAST")
    fun createSerializer(
        kclass: KClass<*>,
        typeArgs: ArrayList<Serializer>,
        token: () -> Any?,
    ): Serializer? {
        val builtin: Serializer? =
            when (kclass) {
                // Each branch reads typeArgs by position, so the list must hold one serializer per
                // type parameter: one for collections and arrays, two for maps, entries and pairs,
                // three for Triple. A shorter list throws IndexOutOfBoundsException.
                Collection::class, List::class, MutableList::class, ArrayList::class -> CollectionSerializer(typeArgs[0], 0)
                HashSet::class -> CollectionSerializer(typeArgs[0], 1)
                Set::class, MutableSet::class, LinkedHashSet::class -> CollectionSerializer(typeArgs[0], 2)
                HashMap::class -> MapSerializer(typeArgs[0], typeArgs[1], 0)
                Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(typeArgs[0], typeArgs[1], 1)
                Map.Entry::class -> PairSerializer(typeArgs[0], typeArgs[1], 0)
                Pair::class -> PairSerializer(typeArgs[0], typeArgs[1], 1)
                Triple::class -> TripleSerializer(typeArgs[0], typeArgs[1], typeArgs[2])
                else ->
                    if (kclass.java.isArray) {
                        AppHelpers.createCollectionSerializer(token() as KClass<Any>, typeArgs[0])
                    } else {
                        null
                    }
            }

        // Every class not matched above, including arrays when the helper returns null, falls back
        // to a serializer built from the type arguments.
        return builtin ?: SerializerHelper.constructSerializer(kclass, *typeArgs.toTypedArray())
    }

    fun serializerForType(
        module: TypeModule,
        type: KType,
    ): Serializer? = SerializerLookup.mapKotlinTypeToJava(module, type, false)

    fun typeSerializers(
        module: TypeModule,
        typeArguments: List<KType>,
        allowNullableElements: Boolean,
    ): List<Serializer>? =
        if (allowNullableElements) {
            // When nullable elements are allowed, an unresolved argument throws instead of giving
            // null.
            typeArguments.map {
                SerializerLookup.mapKotlinTypeToJava(module, it, true)
                    ?: SerializerHelper.throwNotSerializable(SerializerHelper.kotlinTypeOf(it))
            }
        } else {
            // This return leaves typeSerializers itself, so one unresolved argument makes the
            // whole result null instead of a shorter list.
            typeArguments.map { serializerForType(module, it) ?: return null }
        }
}
